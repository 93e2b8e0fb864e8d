/*
 * Builds each dialog as an AppCompatDialog with the fragment's theme. setupDialog applies the
 * style code to such dialogs itself and hands any other dialog to the superclass.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class GameDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new androidx.appcompat.app.AppCompatDialog(getContext(), getTheme());
    }

    public void setupDialog(@NonNull Dialog dialog, int i) {
        if (dialog instanceof androidx.appcompat.app.AppCompatDialog) {
            androidx.appcompat.app.AppCompatDialog dialog2 = (androidx.appcompat.app.AppCompatDialog) dialog;
            // Styles 1 and 2 request window feature 1. Style 3 first adds window flags 24 and then
            // falls through to the same request. Any other style does nothing and skips the
            // superclass.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    dialog.getWindow().addFlags(24);
                }
                dialog2.supportRequestWindowFeature(1);
                return;
            }
            dialog2.supportRequestWindowFeature(1);
            return;
        }
        // Reached only for dialogs that are not AppCompatDialog.
        super.setupDialog(dialog, i);
    }

    public GameDialogFragment() {
    }

    public GameDialogFragment(int i) {
        super(i);
    }
}
