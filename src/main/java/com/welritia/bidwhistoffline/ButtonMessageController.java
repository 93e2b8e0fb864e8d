package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** The play, stop and pause buttons of a sound control, each with the message a click sends. */
public final class ButtonMessageController {
    public View playButton;
    public View stopButton;
    public View pauseButton;
    public Message playMessage;
    public Message stopMessage;
    public Message pauseMessage;
    public Handler handler;
    public int soundId;
}
