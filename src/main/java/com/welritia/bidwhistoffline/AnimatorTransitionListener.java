/*
 * Transition listener whose reaction is chosen by mode and applied to the owning transition. Mode
 * 0 acts only on cancel, mode 1 on start and end, mode 2 only on end, and any other mode ignores
 * every callback.
 */
package com.welritia.bidwhistoffline;

public final class AnimatorTransitionListener extends BaseTransition {
    public Transition owner;
    public final int mode;

    public AnimatorTransitionListener() {
        // The no-argument constructor leaves owner null, so owner must be assigned before a mode 1
        // callback runs, since those callbacks dereference it.
        this.mode = 1;
    }

    public AnimatorTransitionListener(Transition transition, int mode) {
        this.mode = mode;
        this.owner = transition;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        switch (this.mode) {
            case 0:
                // Drops the cancelled transition from the owner's list; once no animators remain
                // it notifies third listeners, marks the owner ended, then notifies second
                // listeners, in that order.
                TileList fragment = (TileList)this.owner;
                fragment.transitions.remove(transition);
                if (!fragment.hasAnimators()) {
                    fragment.notifyListeners(Dispatcher.third, false);
                    fragment.mEnded = true;
                    fragment.notifyListeners(Dispatcher.second, false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 1:
                TileList fragment = (TileList)this.owner;
                // Counts down pending child transitions; when the last one ends (pendingCount 1
                // becomes 0), started is cleared and end() fires once for the whole set.
                int i = fragment.pendingCount - 1;
                fragment.pendingCount = i;
                if (i == 0) {
                    fragment.started = false;
                    fragment.end();
                }
                // Detaches itself so later ends of the same transition do not decrement the count
                // again.
                transition.removeListener(this);
                return;
            case 2:
                // Starts the owner's animators once this transition finishes, then detaches.
                this.owner.runAnimators();
                transition.removeListener(this);
                return;
            default:
                return;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1:
                TileList fragment = (TileList)this.owner;
                // The started flag makes start() fire only for the first child that starts, not
                // once per child.
                if (!fragment.started) {
                    fragment.start();
                    fragment.started = true;
                }
                return;
            default:
                return;
        }
    }
}
