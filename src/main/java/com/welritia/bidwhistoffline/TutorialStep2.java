/*
 * Tutorial animation step that acts on a TutorialAnimatorListener's VideoTutorial. Kind 0 only
 * turns the first bid suit button green. Any other kind hides the animated cards and shows the
 * bottom bid arrow and text sliding up. It also hides the uptown, no-trump and message views, then
 * schedules the next tutorial task.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class TutorialStep2 implements Runnable {
	public TutorialStep2(TutorialAnimatorListener tutorialAnimatorListener, int kind) {
		this.kind = kind;
		this.host = tutorialAnimatorListener;
	}

	@Override
	public final void run() {
		TutorialAnimatorListener listener = this.host;
		switch (this.kind) {
			case 0:
				listener.tutorial.bidSuitButtons[0]
						.setBackgroundResource(R.drawable.btn_green);
				return;
			default: {
				VideoTutorial tutorial = listener.tutorial;
				tutorial.hideAnimCards();
				tutorial.bottomBidText.setText("BID 4 : ");
				tutorial.bidBottomImage.setBackgroundResource(R.drawable.uparrow);
				tutorial.bidBottomImage.setVisibility(View.VISIBLE);
				tutorial.bidBottomFrame.setVisibility(View.VISIBLE);
				// Slide the arrow up into place
				Animation animation = new TranslateAnimation(0.0F, 0.0F, 37.0F, 0.0F);
				animation.setFillAfter(true);
				animation.setDuration(2000L);
				tutorial.bidBottomFrame.startAnimation(animation);
				tutorial.uptownLayout.setVisibility(View.GONE);
				tutorial.noTrumpLayout.setVisibility(View.GONE);
				tutorial.bidMsgText.setVisibility(View.GONE);
				// The static handler may be null, and then no further task is scheduled. The 2000
				// ms delay equals the slide duration.
				Handler handler = VideoTutorial.handler;
				if (handler != null) {
					handler.postDelayed(new VideoTutorialTask(tutorial, 5), 2000L);
				}
				return;
			}
		}
	}

	public final int kind;
	public final TutorialAnimatorListener host;
}
