/*
 * Declares a single operation that returns a Cursor of results for a given Uri.
 */
package com.welritia.bidwhistoffline;

import android.database.Cursor;
import android.net.Uri;

public interface CursorQuery {
    Cursor query(Uri uri);
}
