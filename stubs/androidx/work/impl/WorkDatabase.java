// Stand-in for WorkManager's internal database (the app's code calls it under its shrunk member
// names, which the served WorkManager does not have): the two DAOs the app's tasks use.
package androidx.work.impl;

import androidx.room.RoomDatabase;

import com.welritia.bidwhistoffline.WorkProgressDao;
import com.welritia.bidwhistoffline.WorkSpecDao;

public abstract class WorkDatabase extends RoomDatabase {
    /** The work specs. */
    public abstract WorkSpecDao OooOo0o();

    /** The progress rows of running work. */
    public abstract WorkProgressDao OooOo0O();
}
