// Stand-in for WorkManager's generated database class (work-runtime is served, but the app's lambda groups call
// WorkManager's internals under shrunk names and forms that the published classes lack): the type the work-tag
// query (PacketReconstructor.getWorkTags) runs on.
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends WorkDatabase {
}
