/*
 * Adapts one captured target, an extra value and a spadesMode flag to four callback shapes: a
 * Firebase messaging continuation, an AppLovin mapping function, a Remote Config success
 * continuation, and the app's ResponseListener. The library paths cast target and extra and
 * forward them with spadesMode to static helpers. Only onResponse uses kind. onResponse treats the
 * response string as the offline bot list and, on success, starts a game screen with it as an
 * extra; on failure it ends the progress indicator and shows a toast.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.widget.Toast;

import com.welritia.spades.team.MainActivity;
import com.welritia.spades.views.NewPlayingSpades;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class StartGameCallback implements SuccessContinuation, ResponseListener, Continuation, MappingFunction {

    public final Object target;
    public final int kind;
    public final Object extra;
    public final boolean spadesMode;

    public StartGameCallback(Object target, Parcelable extra, boolean spadesMode, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.spadesMode = spadesMode;
    }

    public StartGameCallback(Object target, boolean spadesMode, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.spadesMode = spadesMode;
        this.extra = extra;
    }

    /**
     * Valid only when target is a Context and extra an Intent.
     */
    @Override
    public Object then(Task task) {
        return FcmBroadcastProcessor.OooO00o((Context) target, (Intent) extra, spadesMode, task);
    }

    @Override
    public Object apply(Object tl) {
        return com.applovin.impl.sdk.ad.b.OooOo00((com.applovin.impl.sdk.ad.b) target, (MotionEvent) extra, spadesMode, (com.applovin.impl.tl) tl);
    }

    /**
     * The Void argument is the completed task's result; extra must be a ConfigContainer.
     */
    @Override
    public Task then(Object o) {
        return ConfigCacheClient.OooO00o((ConfigCacheClient) target, spadesMode, (ConfigContainer) extra, (Void) o);
    }

    @Override
    public void onResponse(String str) {
        // Kind 3 expects a PrivateTableSpade and kind 1 a DashBoard; any other kind is treated as
        // a SpadesSubActivity.
        switch (kind) {
            case 3 -> {
                PrivateTableSpade activity = (PrivateTableSpade) target;
                GameState2 gameState = activity.viewModel;

                // Success needs a non-null string that does not contain "err"; a response such as
                // "error" takes the toast branch.
                if (str != null && !str.contains("err")) {
                    // Spades mode always starts NewPlayingSpades in solo mode; otherwise the
                    // cached entries are cleared and MainActivity starts with extra read as the
                    // modetype String.
                    if (spadesMode) {
                        Intent i = new Intent(activity, NewPlayingSpades.class);
                        i.putExtra("tablePosition", 0);
                        i.putExtra("offlineBotList", str);
                        i.putExtra("isSoloMode", true);
                        i.putExtra("isSpadesMode", true);
                        activity.startActivity(i);
                        gameState.dismissProgress();
                    } else {
                        // Clears the static GameState.cachedEntries, so MainActivity starts with
                        // that list empty.
                        GameState.cachedEntries.clear();
                        Intent i = new Intent(activity, MainActivity.class);
                        i.putExtra("modetype", (String) extra);
                        i.putExtra("tablePosition", 0);
                        i.putExtra("offlineBotList", str);
                        activity.startActivity(i);
                        gameState.dismissProgress();
                    }
                    // Only this branch finishes its activity on success; the DashBoard and
                    // SpadesSubActivity branches leave theirs open.
                    activity.finish();
                } else {
                    // On failure this branch calls hideProgress, while the success paths call
                    // dismissProgress.
                    gameState.hideProgress();
                    Toast.makeText(activity, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            case 1 -> {
                DashBoard activity = (DashBoard) target;

                // Unlike the other branches, DashBoard accepts any non-null string, even one
                // containing "err", and hides progress before the game starts.
                if (str != null) {
                    activity.gameState.hideProgress();

                    Intent intent = spadesMode
                            ? new Intent(activity, NewPlayingSpades.class)
                            : new Intent(activity, NewPlaying.class);

                    intent.putExtra("tablePosition", 0);
                    intent.putExtra("offlineBotList", str);
                    // Here extra must be a Boolean for the solo flag, whereas the other branches
                    // read it as the modetype String.
                    intent.putExtra("isSoloMode", (Boolean) extra);
                    intent.putExtra("isSpadesMode", spadesMode);
                    activity.startActivity(intent);
                } else {
                    activity.gameState.hideProgress();
                    Toast.makeText(activity, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            default -> {
                SpadesSubActivity activity = (SpadesSubActivity) target;

                if (str != null && !str.contains("err")) {
                    if (spadesMode) {
                        Intent i = new Intent(activity, NewPlayingSpades.class);
                        i.putExtra("tablePosition", 0);
                        i.putExtra("offlineBotList", str);
                        i.putExtra("isSoloMode", true);
                        i.putExtra("isSpadesMode", true);
                        activity.startActivity(i);
                        activity.gameManager.dismissProgress();
                    } else {
                        // The non-spades path again clears the shared cachedEntries before
                        // MainActivity starts, as in the kind 3 branch.
                        GameState.cachedEntries.clear();
                        Intent i = new Intent(activity, MainActivity.class);
                        i.putExtra("modetype", (String) extra);
                        i.putExtra("tablePosition", 0);
                        i.putExtra("offlineBotList", str);
                        activity.startActivity(i);
                        activity.gameManager.dismissProgress();
                    }
                } else {
                    // On failure this branch calls dismissProgress rather than hideProgress.
                    activity.gameManager.dismissProgress();
                    Toast.makeText(activity, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
