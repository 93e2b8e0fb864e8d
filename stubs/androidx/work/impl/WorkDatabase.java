// Stand-in for WorkManager's database (work-runtime is served, but the app's lambda groups call WorkManager's
// internals under shrunk names and forms that the published classes lack): the Room database of work specs and
// their progress; the app names its shrunk DAO getters (MultiTaskRunnable, WorkProgressUpdater).
package androidx.work.impl;

import com.welritia.bidwhistoffline.PreferenceDao;
import com.welritia.bidwhistoffline.RoomDatabaseRef;
import com.welritia.bidwhistoffline.WorkProgressDao;
import com.welritia.bidwhistoffline.WorkSpecDao;
import com.welritia.bidwhistoffline.WorkTagDao;

public abstract class WorkDatabase extends RoomDatabaseRef {
    /** The work specs. */
    public abstract WorkSpecDao OooOo0o();

    /** The tags of work specs (CallableTask). */
    public abstract WorkTagDao OooOo();

    /** The progress of running work. */
    public abstract WorkProgressDao OooOo0O();

    /** The key/value preferences (CallableTask2). */
    public abstract PreferenceDao preferenceDao();
}
