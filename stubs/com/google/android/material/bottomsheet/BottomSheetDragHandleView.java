// Stand-in for Material Components' BottomSheetDragHandleView (material is served, but the app's lambda groups call
// members under shrunk names that the published classes lack, and the versions with search bars, carousels and side
// sheets need an androidx.core that Debian's aapt rejects): the handle that expands or collapses its sheet.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

public class BottomSheetDragHandleView extends View {
    public boolean expanded;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    /** The accessibility action: toggles the sheet and reports it handled. */
    public static boolean OooO0OO(BottomSheetDragHandleView handle, View view) {
        handle.expanded = !handle.expanded;
        return true;
    }
}
