package com.welritia.bidwhistoffline;

import io.reactivex.functions.Consumer;

/** Shows each magic bonus countdown text ("mm:ss", then "Claim") on the winner screen's bonus label. */
public final class MagicTimerConsumer implements Consumer<String> {
    public final WinnerScreen screen;

    public MagicTimerConsumer(WinnerScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(String text) {
        screen.runOnUiThread(() -> screen.binding.magicBonusText.setText(text));
    }
}
