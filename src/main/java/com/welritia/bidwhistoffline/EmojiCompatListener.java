/*
 * Holds the switch view only weakly, so this callback does not keep it alive, and notifies it
 * through onEmojiCompatInitializedForSwitchText.
 */
package com.welritia.bidwhistoffline;

import java.lang.ref.WeakReference;

/* Notifies the switch view once EmojiCompat initialization has ended. */
public final class EmojiCompatListener extends EmojiCompatCallback {

    public final WeakReference ownerRef;

    public EmojiCompatListener(SwitchView switchView) {
        this.ownerRef = new WeakReference(switchView);
    }

    @Override
    public final void onInitialized() {
        SwitchView switchView = (SwitchView) this.ownerRef.get();
        if (switchView != null) {
            switchView.onEmojiCompatInitializedForSwitchText();
        }
    }

    @Override
    public final void onFailed() {
        // Failure takes the same path as success, so the view is notified either way; a view that
        // has already been collected is skipped.
        SwitchView switchView = (SwitchView) this.ownerRef.get();
        if (switchView != null) {
            switchView.onEmojiCompatInitializedForSwitchText();
        }
    }
}
