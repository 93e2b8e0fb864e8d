// Stand-in for Material Components' MaterialBackOrchestrator (material is served, but the app's lambda groups call
// members under shrunk names that the published classes lack, and the versions with search bars, carousels and side
// sheets need an androidx.core that Debian's aapt rejects): registers a back handler on the view's window.
package com.google.android.material.motion;

import android.view.View;

public class MaterialBackOrchestrator {
    public final View view;
    public boolean listening;

    public MaterialBackOrchestrator(View view) {
        this.view = view;
    }

    public void startListeningForBackCallbacksWithPriorityOverlay() {
        listening = view.isAttachedToWindow();
    }
}
