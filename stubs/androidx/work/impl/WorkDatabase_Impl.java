// Stand-in for WorkManager's generated database class (androidx.work is not served here: it is on
// Google's repository only): the type the work-tag query (PacketReconstructor.getWorkTags) runs on.
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends WorkDatabase {
}
