/*
 * Performs one delayed tutorial step chosen by mAction, and acts only if the tutorial is still on
 * the step it expects; otherwise the run does nothing.
 */
package com.welritia.bidwhistoffline;

public final class TutorialStepRunnable implements Runnable {
    public final TutorialHost mHost;
    public final int mAction;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mAction) {
            case 0: {
                VideoTutorial tutorial = this.mHost.tutorial;
                // The step check makes a run that arrives after the tutorial has moved on a no-op.
                if (tutorial.currentStep == 12) {
                    tutorial.playingFrame.bringToFront();
                    tutorial.refreshMainFrame();
                    tutorial.tableFrame.invalidate();
                }
                return;
            }
            // Every action value other than 0 lands here and plays the scripted card, but only on
            // step 13.
            default: {
                VideoTutorial tutorial = this.mHost.tutorial;
                if (tutorial.currentStep == 13) {
                    tutorial.playMyCard("F-3-0");
                }
                return;
            }
        }
    }

    public TutorialStepRunnable(TutorialHost tutorialHost, int action) {
        this.mAction = action;
        this.mHost = tutorialHost;
    }
}
