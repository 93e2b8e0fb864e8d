package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

/**
 * Runs once the winner screen is laid out: puts the magic timer dialog's pointer under the magic
 * bonus button, centred on it, in screen coordinates.
 */
public final class MagicDialogPositioner implements Runnable {
    public final WinnerScreen screen;
    public final ImageView pointer;

    public MagicDialogPositioner(WinnerScreen screen, ImageView pointer) {
        this.screen = screen;
        this.pointer = pointer;
    }

    @Override
    public void run() {
        if (pointer == null) {
            return;
        }
        View button = screen.binding.magicBonusButton;
        pointer.setX(screen.getAbsoluteLeft(button) + (button.getWidth() - pointer.getWidth()) / 2f);
        pointer.setY(screen.getAbsoluteTop(button) + button.getHeight());
    }
}
