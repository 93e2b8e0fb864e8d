/*
 * Runnable that performs one view job on an OnlinePlaying screen, chosen by mode. The jobs are:
 * recording reference coordinates for the table image or the bottom seat icon; building pass-icon
 * fly-in animations toward four target layouts; showing the discard popup and resetting card
 * slots; setting the dragging flag; or raising the pass icon. Several modes share a body: modes 0,
 * 1 and 10 act alike, and so do modes 2 to 5. The run reads view positions and sizes, which mean
 * something only after layout, and it changes views, so it must run on the UI thread.
 */
package com.welritia.bidwhistoffline;

import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public final class OnlinePlayingTask implements Runnable {
    /**
     * Selects the branch taken in run; any value below 0 or above 12 falls to the default branch.
     */
    public final int mode;
    public final OnlinePlaying playing;

    public OnlinePlayingTask(OnlinePlaying onlinePlaying, int i) {
        this.mode = i;
        this.playing = onlinePlaying;
    }

    @Override
    public final void run() {
        int width;
        int width2;
        int height;
        int height2;
        int height3;
        OnlinePlaying onlinePlaying;
        ScaleAnimation scaleAnimation;
        switch (this.mode) {
            case 0:
                // Stores whatever OnlinePlaying.menuPanel and menuIcon return for cardTableImage
                // into bubbleX and bubbleY.
                this.playing.bubbleX = OnlinePlaying.menuPanel(this.playing.cardTableImage);
                onlinePlaying = this.playing;
                onlinePlaying.bubbleY = OnlinePlaying.menuIcon(onlinePlaying.cardTableImage);
                return;
            case 1:
                this.playing.bubbleX = OnlinePlaying.menuPanel(this.playing.cardTableImage);
                onlinePlaying = this.playing;
                onlinePlaying.bubbleY = OnlinePlaying.menuIcon(onlinePlaying.cardTableImage);
                return;
            case 2:
                // Modes 2 to 5 do the same for bottomSeatIcon, writing the results to leadTargetX
                // and leadTargetY.
                this.playing.leadTargetX = OnlinePlaying.menuPanel(this.playing.bottomSeatIcon);
                onlinePlaying = this.playing;
                onlinePlaying.leadTargetY = OnlinePlaying.menuIcon(onlinePlaying.bottomSeatIcon);
                return;
            case 3:
                this.playing.leadTargetX = OnlinePlaying.menuPanel(this.playing.bottomSeatIcon);
                onlinePlaying = this.playing;
                onlinePlaying.leadTargetY = OnlinePlaying.menuIcon(onlinePlaying.bottomSeatIcon);
                return;
            case 4:
                this.playing.leadTargetX = OnlinePlaying.menuPanel(this.playing.bottomSeatIcon);
                onlinePlaying = this.playing;
                onlinePlaying.leadTargetY = OnlinePlaying.menuIcon(onlinePlaying.bottomSeatIcon);
                return;
            case 5:
                this.playing.leadTargetX = OnlinePlaying.menuPanel(this.playing.bottomSeatIcon);
                onlinePlaying = this.playing;
                onlinePlaying.leadTargetY = OnlinePlaying.menuIcon(onlinePlaying.bottomSeatIcon);
                return;
            case 6:
                // The starting offset puts the pass icon's centre on the target's centre. Example:
                // an icon at (100, 200) sized 40 by 40 and a bottomLayout at (300, 600) sized 200
                // by 100 give x = 200 - 20 + 100 = 280 and y = 400 - 20 + 50 = 430. Shifted by
                // that offset, the icon's centre lands at (400, 650), the layout's centre. Integer
                // division drops half a pixel on odd sizes.
                int[] iArr = new int[2];
                int[] iArr2 = new int[2];
                this.playing.passIcon.getLocationOnScreen(iArr);
                this.playing.bottomLayout.getLocationOnScreen(iArr2);
                width = (iArr2[0] - iArr[0]) - this.playing.passIcon.getWidth() / 2;
                width2 = this.playing.bottomLayout.getWidth() / 2;
                height = (iArr2[1] - iArr[1]) - this.playing.passIcon.getHeight() / 2;
                height2 = this.playing.bottomLayout.getHeight() / 2;
                height3 = height + height2;
                // The move ends at offset 0, so the icon travels from the target back to the place
                // where it is laid out.
                this.playing.cardMove1 = new TranslateAnimation((float) (width + width2), (float) 0, (float) height3, (float) 0);
                // Scales from 0 to full size. Pivot type 1 is Animation.RELATIVE_TO_SELF, so the
                // 0.5 pivots sit at the icon's own centre.
                scaleAnimation = new ScaleAnimation((float) 0, (float) 1, (float) 0, (float) 1, 1, 0.5f, 1, 0.5f);
                // Both animations join cardAnimSet1 and share its 1000 ms duration, and fillAfter
                // keeps the final transformation applied once the set ends. Nothing is started
                // here.
                this.playing.cardAnimSet1.addAnimation(scaleAnimation);
                this.playing.cardAnimSet1.addAnimation(this.playing.cardMove1);
                this.playing.cardAnimSet1.setFillAfter(true);
                this.playing.cardAnimSet1.setDuration(1000);
                // The listener is attached to the translation only, with tag 2; modes 7, 8 and 9
                // use tags 3, 4 and 5 for their own sets.
                this.playing.cardMove1.setAnimationListener(new AnimationTagListener(this, 2));
                return;
            case 7:
                // Same construction as mode 6, aimed at playArea and stored in cardMove2 and
                // cardAnimSet2.
                int[] iArr3 = new int[2];
                int[] iArr4 = new int[2];
                this.playing.passIcon.getLocationOnScreen(iArr3);
                this.playing.playArea.getLocationOnScreen(iArr4);
                width = (iArr4[0] - iArr3[0]) - this.playing.passIcon.getWidth() / 2;
                width2 = this.playing.playArea.getWidth() / 2;
                height = (iArr4[1] - iArr3[1]) - this.playing.passIcon.getHeight() / 2;
                height2 = this.playing.playArea.getHeight() / 2;
                height3 = height + height2;
                this.playing.cardMove2 = new TranslateAnimation((float) (width + width2), 0.0f, (float) height3, 0.0f);
                scaleAnimation = new ScaleAnimation((float) 0, (float) 1, (float) 0, (float) 1, 1, 0.5f, 1, 0.5f);
                this.playing.cardAnimSet2.addAnimation(scaleAnimation);
                this.playing.cardAnimSet2.addAnimation(this.playing.cardMove2);
                this.playing.cardAnimSet2.setFillAfter(true);
                this.playing.cardAnimSet2.setDuration(1000);
                this.playing.cardMove2.setAnimationListener(new AnimationTagListener(this, 3));
                return;
            case 8:
                // Same construction as mode 6, aimed at leftLayout and stored in cardMove3 and
                // cardAnimSet3.
                int[] iArr5 = new int[2];
                int[] iArr6 = new int[2];
                this.playing.passIcon.getLocationOnScreen(iArr5);
                this.playing.leftLayout.getLocationOnScreen(iArr6);
                width = (iArr6[0] - iArr5[0]) - this.playing.passIcon.getWidth() / 2;
                width2 = this.playing.leftLayout.getWidth() / 2;
                height = (iArr6[1] - iArr5[1]) - this.playing.passIcon.getHeight() / 2;
                height2 = this.playing.leftLayout.getHeight() / 2;
                height3 = height + height2;
                this.playing.cardMove3 = new TranslateAnimation((float) (width + width2), (float) 0, (float) height3, (float) 0);
                scaleAnimation = new ScaleAnimation((float) 0, (float) 1, (float) 0, (float) 1, 1, 0.5f, 1, 0.5f);
                this.playing.cardAnimSet3.addAnimation(scaleAnimation);
                this.playing.cardAnimSet3.addAnimation(this.playing.cardMove3);
                this.playing.cardAnimSet3.setFillAfter(true);
                this.playing.cardAnimSet3.setDuration(1000);
                this.playing.cardMove3.setAnimationListener(new AnimationTagListener(this, 4));
                return;
            case 9:
                // Same construction as mode 6, aimed at bidRootLayout and stored in cardMove4 and
                // cardAnimSet4.
                int[] iArr7 = new int[2];
                int[] iArr8 = new int[2];
                this.playing.passIcon.getLocationOnScreen(iArr7);
                this.playing.bidRootLayout.getLocationOnScreen(iArr8);
                width = (iArr8[0] - iArr7[0]) - this.playing.passIcon.getWidth() / 2;
                width2 = this.playing.bidRootLayout.getWidth() / 2;
                height = (iArr8[1] - iArr7[1]) - this.playing.passIcon.getHeight() / 2;
                height2 = this.playing.bidRootLayout.getHeight() / 2;
                height3 = height + height2;
                this.playing.cardMove4 = new TranslateAnimation((float) (width + width2), (float) 0, (float) height3, (float) 0);
                scaleAnimation = new ScaleAnimation((float) 0, (float) 1, (float) 0, (float) 1, 1, 0.5f, 1, 0.5f);
                this.playing.cardAnimSet4.addAnimation(scaleAnimation);
                this.playing.cardAnimSet4.addAnimation(this.playing.cardMove4);
                this.playing.cardAnimSet4.setFillAfter(true);
                this.playing.cardAnimSet4.setDuration(1000);
                this.playing.cardMove4.setAnimationListener(new AnimationTagListener(this, 5));
                return;
            case 10:
                this.playing.bubbleX = OnlinePlaying.menuPanel(this.playing.cardTableImage);
                onlinePlaying = this.playing;
                onlinePlaying.bubbleY = OnlinePlaying.menuIcon(onlinePlaying.cardTableImage);
                return;
            case 11:
                // 0 is View.VISIBLE. The popup appears above a card container dimmed to 40 percent
                // opacity, and cardsVisible records this state.
                this.playing.discardPopup.setVisibility(0);
                this.playing.cardContainer.setAlpha(0.4f);
                this.playing.cardsVisible = true;
                this.playing.discardPopup.bringToFront();
                this.playing.waitingIcon.centerBubble.setVisibility(0);
                this.playing.waitingIcon.centerBubble.bringToFront();
                // Every border view loses its image and is set to 4, View.INVISIBLE.
                for (int i = 0; i < this.playing.cardBorderViews.length; i++) {
                    this.playing.cardBorderViews[i].setImageResource(0);
                    this.playing.cardBorderViews[i].setVisibility(4);
                }
                // The size check keeps the loop from indexing past the end of cardViews. When
                // there are more bidNames than card views, no slot is reset at all. Example: 13
                // card views and 4 bid names mark slots 0 to 3 as empty.
                if (this.playing.cardViews.length >= this.playing.bidNames.size()) {
                    // height3 is reused here as the loop counter.
                    for (height3 = 0; height3 < this.playing.bidNames.size(); height3++) {
                        this.playing.cardViews[height3].setTag("empty");
                        this.playing.cardViews[height3].setBackgroundResource(0);
                    }
                    return;
                }
                return;
            case 12:
                this.playing.dragging = true;
                return;
            default:
                // Any unlisted mode only raises passIcon above its siblings.
                this.playing.passIcon.bringToFront();
                return;
        }
    }
}
