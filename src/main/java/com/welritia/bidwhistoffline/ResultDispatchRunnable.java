/*
 * Runnable whose mode picks one of four jobs. Modes 0 and 1 finish a card animation sequence. They
 * act only for the last view in an ImageView array, hide a waiting view and, if a callback was
 * supplied, open a winner screen: mode 0 for the OnlinePlaying screen, mode 1 for the
 * OnlinePlayingSpades screen. Mode 2 forwards to Uploader, and any other mode to com.ironsource.x,
 * each through a static method that takes the stored fields.
 */
package com.welritia.bidwhistoffline;

import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.widget.ImageView;

import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.OnlineWinnerScreen;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import org.json.JSONObject;

public final class ResultDispatchRunnable implements Runnable {
    /**
     * In modes 0 and 1 this is the position of the finished view; in the forwarding modes it is a
     * plain int argument.
     */
    public final int index;
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * The two constructors take arguments in different orders: this one takes the index second and
     * the ImageView array third, while the general constructor takes secondary before index.
     */
    public ResultDispatchRunnable(AnimatorListenerAdapter animatorListenerAdapter, int i, ImageView[] imageViewArr, Object obj, int i2) {
        this.mode = i2;
        this.primary = animatorListenerAdapter;
        this.index = i;
        this.secondary = imageViewArr;
        this.extra = obj;
    }

    public ResultDispatchRunnable(Object obj, Object obj2, int i, Object obj3, int i2) {
        this.mode = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.index = i;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        CallbackDispatcher3 spadesDispatcher;
        switch (this.mode) {
            case 0:
                CardAnimationListener2 cardAnimationListener2 = (CardAnimationListener2) this.primary;
                // Only the call for the last view does anything, so the screen change happens once
                // per sequence and earlier indices return at once. Example: with 4 views, only
                // index 3 proceeds.
                if (this.index == ((ImageView[]) this.secondary).length - 1) {
                    ((OnlinePlaying) ((AnimationStarter) cardAnimationListener2.target).activity).waitingIcon.spinner.setVisibility(8);
                    ExitDialogClickListener exitDialogClickListener = (ExitDialogClickListener) this.extra;
                    if (exitDialogClickListener != null) {
                        DispatchHolder currentDispatcher = OnlinePlaying.actionHandler;
                        OnlinePlaying onlinePlaying = exitDialogClickListener.playing;
                        onlinePlaying.resetScores();
                        Intent intent2 = new Intent(onlinePlaying, (Class<?>) WinnerScreen_online.class);
                        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if a WinnerScreen_online
                        // already runs in the task, the activities above it are closed.
                        intent2.addFlags(67108864);
                        String str = exitDialogClickListener.title;
                        // The title is passed on unchanged as DATA, and the code below also parses
                        // it.
                        intent2.putExtra("DATA", str);
                        intent2.putExtra("My", onlinePlaying.mySeat);
                        intent2.putExtra("Table", onlinePlaying.tableId);
                        intent2.putExtra("isMultiplayer", true);
                        intent2.putExtra("PlayWithFriends", "true");
                        try {
                            // Expects JSON with an integer time under data. Example: a title of
                            // {"data":{"time":30}} yields a message whose data holds time 30 and
                            // playing true, with en set to GS.
                            int i = new JSONObject(str).getJSONObject("data").getInt("time");
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("time", i);
                            jSONObject.put("playing", true);
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("data", jSONObject);
                            jSONObject2.put("en", "GS");
                            DispatchHolder onlineDispatcher = OnlinePlaying.actionHandler;
                            // The GS message goes to OnlinePlaying.actionHandler when that is set,
                            // otherwise to OnlinePlayingSpades.game when that is set, and is
                            // dropped when neither is set.
                            if (onlineDispatcher != null) {
                                onlineDispatcher.showText("GS", jSONObject2.toString());
                            } else {
                                spadesDispatcher = OnlinePlayingSpades.game;
                                if (spadesDispatcher != null) {
                                    spadesDispatcher.showMessage("GS", jSONObject2.toString());
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        onlinePlaying.startActivity(intent2);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CardAnimationListener2 cardAnimationListener22 = (CardAnimationListener2) this.primary;
                if (this.index == ((ImageView[]) this.secondary).length - 1) {
                    ((OnlinePlayingSpades) ((AnimationStarter) cardAnimationListener22.target).activity).gameViews.messageFrame.setVisibility(8);
                    ActionCallback actionCallback = (ActionCallback) this.extra;
                    if (actionCallback != null) {
                        spadesDispatcher = OnlinePlayingSpades.game;
                        OnlinePlayingSpades onlinePlayingSpades = (OnlinePlayingSpades) actionCallback.target;
                        Intent intent3 = new Intent(onlinePlayingSpades, OnlineWinnerScreen.class);
                        intent3.addFlags(67108864);
                        intent3.putExtra("My", onlinePlayingSpades.bottomSeatId);
                        intent3.putExtra("Table", onlinePlayingSpades.tableId);
                        intent3.putExtra("DATA", (String) actionCallback.payload);
                        onlinePlayingSpades.startActivity(intent3);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Passes primary, secondary, index and extra in that order, so this mode needs the
                // general constructor.
                Uploader.OooO((Uploader) this.primary, (TransportContext) this.secondary, this.index, (Runnable) this.extra);
                return;
            default:
                com.ironsource.x.OooO00o((com.ironsource.x) this.primary, (AdapterErrorType) this.secondary, this.index, (String) this.extra);
                return;
        }
    }
}
