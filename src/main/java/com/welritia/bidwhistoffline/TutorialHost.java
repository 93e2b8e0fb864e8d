package com.welritia.bidwhistoffline;

/** Carries the video tutorial to the steps TaskRunnable6 (18, 19) and TutorialStepRunnable run. */
public final class TutorialHost {
    public final VideoTutorial tutorial;

    public TutorialHost(VideoTutorial tutorial) {
        this.tutorial = tutorial;
    }
}
