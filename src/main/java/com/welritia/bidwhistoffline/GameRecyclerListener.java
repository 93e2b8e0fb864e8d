/*
 * Final RecyclerListener subclass that adds and overrides nothing.
 */
package com.welritia.bidwhistoffline;

import com.melsatro.RecyclerListener;

public final class GameRecyclerListener extends RecyclerListener {
}
