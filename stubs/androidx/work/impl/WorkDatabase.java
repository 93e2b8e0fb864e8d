// Stand-in for WorkManager's database (androidx.work is not served here: it is on Google's repository
// only): the Room database of work specs and their progress; the app names its shrunk DAO getters
// (MultiTaskRunnable, WorkProgressUpdater).
package androidx.work.impl;

import androidx.room.RoomDatabase;

import com.welritia.bidwhistoffline.PreferenceDao;
import com.welritia.bidwhistoffline.WorkProgressDao;
import com.welritia.bidwhistoffline.WorkSpecDao;

public abstract class WorkDatabase extends RoomDatabase {
    /** The work specs. */
    public abstract WorkSpecDao OooOo0o();

    /** The progress of running work. */
    public abstract WorkProgressDao OooOo0O();

    /** The key/value preferences (CallableTask2). */
    public abstract PreferenceDao preferenceDao();
}
