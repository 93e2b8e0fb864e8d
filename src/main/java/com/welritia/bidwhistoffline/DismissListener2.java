/*
 * Forwards a dialog dismissal to the owning DialogFragment's onDismiss, but only while the
 * fragment still has a dialog; a fragment without one is left untouched.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final androidx.fragment.app.DialogFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        androidx.fragment.app.DialogFragment fragment = this.fragment;
        if (fragment.getDialog() != null) {
            fragment.onDismiss(fragment.getDialog());
        }

    }

    public DismissListener2(androidx.fragment.app.DialogFragment fragment) {
        this.fragment = fragment;
    }
}
