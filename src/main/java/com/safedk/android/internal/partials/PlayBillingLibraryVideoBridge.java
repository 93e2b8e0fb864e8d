/*
 * Wraps MediaPlayer.start for the billing client library: the player is first reported to
 * CreativeInfoManager, and any Exception from that reporting is logged and dropped so playback
 * starts regardless.
 */
package com.safedk.android.internal.partials;

import android.media.MediaPlayer;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public class PlayBillingLibraryVideoBridge {
    public static void MediaPlayerStart(MediaPlayer medPlayer) throws IllegalStateException {
        Logger.d("PlayBillingLibraryVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/PlayBillingLibraryVideoBridge;->MediaPlayerStart(Landroid/media/MediaPlayer;)V");
        try {
            Logger.d("VideoBridge", "MediaPlayerStart: " + medPlayer);

            CreativeInfoManager.a("com.android.billingclient", medPlayer);
        } catch (Exception e) {
            Logger.d("VideoBridge", "exception in MediaPlayerStart: " + e.getMessage());
        }
        // start sits outside the try, so its IllegalStateException reaches the caller as declared.
        medPlayer.start();
    }
}
