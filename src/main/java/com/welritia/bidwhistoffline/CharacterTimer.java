package com.welritia.bidwhistoffline;

/**
 * A Runnable whose kind picks the target it works on. The US tour's kind waits for the tour screen's first layout
 * (ScreenLayoutListener's tour kind reads this timer's target and sizes the pager from it);
 * SpadesSubActivity (13), ToolbarActionBar (17) and TypeWriter (18) make one with their own kind,
 * which does nothing here.
 */
public final class CharacterTimer implements Runnable {
    public final Object target;
    public final int kind;

    public CharacterTimer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 13:
            case 17:
            case 18:
                break;
            default:
                ((UsTourActivity) this.target).binding.fullscreen.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ScreenLayoutListener(this, 8));
                break;
        }
    }
}
