/*
 * Puts a lazily created OpenHelper behind the SupportDatabase interface, keeping the constructor
 * arguments for the point when the helper is first built. Calls that only adjust or release the
 * helper check isInitialized first, so they never cause it to be created; getWritableDatabase does
 * create it on first use.
 */
package com.welritia.bidwhistoffline;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper2 implements SupportDatabase {

    public final Context context;
    public final String databaseName;
    public final SchemaOpenHelper callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLoss;
    // Opens the underlying helper only on first use.
    public final Lazy delegate;
    /**
     * Records the last requested setting whether or not the helper exists yet.
     */
    public boolean writeAheadLogging;


    public DatabaseHelper2(Context context,
                    String databaseName,
                    final SchemaOpenHelper callback,
                    boolean useNoBackupDirectory,
                    boolean allowDataLoss) {

        Preconditions2.requireNonNull(context, "context");
        Preconditions2.requireNonNull(callback, "callback");

        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLoss = allowDataLoss;

        // ProviderFunction receives this holder and the value 1; the Lazy runs it once, on the
        // first getValue call.
        delegate = LazyKt.lazy(new ProviderFunction(this, 1)
        );
    }


    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        // Before the helper exists the setting is only stored in the field below, not applied.
        if (delegate.isInitialized()) {
            SQLiteOpenHelper sQLiteOpenHelper = (OpenHelper) delegate.getValue();
            Preconditions2.requireNonNull(sQLiteOpenHelper, "sQLiteOpenHelper");

            sQLiteOpenHelper.setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLogging = enabled;
    }

    @Override
    public void close() {
        // Closing before any database use does nothing, rather than creating a helper just to
        // close it.
        if (delegate.isInitialized()) {
            ((OpenHelper) delegate.getValue()).close();
        }
    }

    @Override
    public DatabaseConnection2 getWritableDatabase() {
        // The first call here builds the helper through the lazy delegate; true is passed to
        // getDatabase.
        return ((OpenHelper) delegate.getValue()).getDatabase(true);
    }
}
