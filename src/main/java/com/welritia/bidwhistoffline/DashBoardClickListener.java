/*
 * Handles taps on the dashboard's buttons and dialogs, choosing what to do from the action code
 * given at construction: closing dialogs, opening sub-activities or the store, starting an online
 * game after a network check, sharing, and claiming a reward. Each branch works on fields of the
 * DashBoard passed in, chiefly its sound manager, its dialogs and lastClickTime. Branches 0, 7, 8
 * and the default share lastClickTime as a debounce, so a tap accepted on one of these buttons
 * also blocks the others until its window ends. The remaining branches act on every tap.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.utils.PreferenceManager;

public final class DashBoardClickListener
        implements View.OnClickListener
{
    /**
     * Selects the branch in onClick. Values 0 to 8 have their own case, and any other value,
     * including negatives, runs the reward-claim default.
     */
    public final int action;
    public final DashBoard board;

    public DashBoardClickListener(DashBoard paramDashBoard, int paramInt)
    {
        this.action = paramInt;
        this.board = paramDashBoard;
    }

    /**
     * The boolean argument is not read, so this constructor always builds the exit-dialog
     * listener, action 1.
     */
    public DashBoardClickListener(DashBoard paramDashBoard, boolean paramBoolean)
    {
        this.action = 1;
        this.board = paramDashBoard;
    }

    @Override
    public final void onClick(View paramView)
    {
        DashBoard localDashBoard = this.board;
        switch (this.action)
        {
            case 0:
            {
                // Accepts the tap only once 800 ms have passed since the last accepted debounced
                // tap. For example, with lastClickTime 5000, a tap at 5600 is ignored, and one at
                // 5800 goes through and stores 5800.
                if (SystemClock.elapsedRealtime() >= localDashBoard.lastClickTime + 800L) {
                    localDashBoard.lastClickTime = SystemClock.elapsedRealtime();
                    localDashBoard.appConfig.playButtonClick();
                    Dialog localDialog = localDashBoard.popupDialog;
                    GameState2.closeDialog(localDashBoard, localDialog);
                }
                return;
            }
            case 1:
            {
                // Cases 1 to 5 and the default check appConfig for null before playing the click
                // sound, while cases 0, 7 and 8 call it directly.
                SoundPoolManager appConfig5 = localDashBoard.appConfig;
                if (appConfig5 != null) {
                    appConfig5.playButtonClick();
                }
                // The exit dialog is dismissed only while the activity is neither finishing nor
                // destroyed and the dialog is showing. The preference callback below runs in every
                // case.
                if ((!localDashBoard.isFinishing())
                        && (!localDashBoard.isDestroyed())
                        && (localDashBoard.exitDialog != null)
                        && (localDashBoard.exitDialog.isShowing())) {
                    localDashBoard.exitDialog.dismiss();
                }
                PreferenceManager.onExitDialogClosed();
                return;
            }
            case 2:
            {
                SoundPoolManager appConfig2 = localDashBoard.appConfig;
                if (appConfig2 != null) {
                    appConfig2.playButtonClick();
                }
                localDashBoard.startActivity(new Intent(
                        localDashBoard,
                        SpadesSubActivity.class));
                return;
            }
            case 3:
            {
                SoundPoolManager appConfig3 = localDashBoard.appConfig;
                if (appConfig3 != null) {
                    appConfig3.playButtonClick();
                }
                localDashBoard.navigateTo("vip_store_click", true);
                return;
            }
            case 4:
            {
                SoundPoolManager appConfig4 = localDashBoard.appConfig;
                if (appConfig4 != null) {
                    appConfig4.playButtonClick();
                }
                localDashBoard.startActivity(new Intent(
                        localDashBoard,
                        BidwhistSubAct.class));
                return;
            }
            case 5:
            {
                // The analytics event is logged only when the logger holds an analytics instance,
                // and the network check and game start below run either way.
                AnalyticsLogger tracker = AnalyticsLogger.getInstance(localDashBoard);
                Bundle bundle = new Bundle();
                if (tracker.analytics != null) {
                    bundle.toString();
                    tracker.analytics.logEvent("social_media_dashborad_button", bundle);
                }
                // Online play needs a connection. Without one, the no-internet alert is shown with
                // its title, details and OK text, and no game starts.
                if (GameState2.isNetworkAvailable(localDashBoard)) {
                    localDashBoard
                            .startGame(true);
                } else {
                    localDashBoard.gameState
                            .showAlertDialog(
                                    localDashBoard,
                                    localDashBoard
                                            .getResources()
                                            .getString(R.string.NoInternetAvailable),
                                    localDashBoard
                                            .getResources()
                                            .getString(R.string.NoInternetDetails),
                                    localDashBoard
                                            .getResources()
                                            .getString(R.string.ok),
                                    "", false,
                                    false,
                                    false,
                                    null);
                }
                return;
            }
            case 6:
            {
                // The share URL is tracked before the share sheet opens, and only when a
                // connection is available. Offline taps get the same no-internet alert as action
                // 5.
                if (GameState2.isNetworkAvailable(localDashBoard)) {
                    AdTracker.trackAdClick(localDashBoard, localDashBoard.shareUrl);
                    localDashBoard
                            .openShare(null);
                } else {
                    localDashBoard.gameState
                            .showAlertDialog(
                                    localDashBoard, localDashBoard
                                            .getResources()
                                            .getString(R.string.NoInternetAvailable),
                                    localDashBoard
                                            .getResources()
                                            .getString(R.string.NoInternetDetails),
                                    localDashBoard
                                            .getResources()
                                            .getString(R.string.ok),
                                    "", false,
                                    false,
                                    false,
                                    null);
                }
                return;
            }
            case 7:
            {
                // Same 800 ms window as action 0, written as a difference. The analytics event is
                // logged only for accepted taps.
                if (SystemClock.elapsedRealtime() - localDashBoard.lastClickTime >= 800L) {
                    localDashBoard.lastClickTime = SystemClock.elapsedRealtime();
                    localDashBoard.appConfig
                            .playButtonClick();
                    AnalyticsLogger.logEvent(
                            FirebaseAnalytics.getInstance(localDashBoard),
                            "social_media_popup_close_button");
                    Dialog localDialog = localDashBoard.socialDialog;
                    // The null check covers a tap arriving before the social dialog was ever
                    // created.
                    if ((localDialog != null)
                            && (localDialog.isShowing())) {
                        localDashBoard.socialDialog.dismiss();
                    }
                }
                return;
            }
            case 8:
            {
                // This path uses a longer 1000 ms window. The collect dialog is dismissed
                // before the network check, so it closes even when the offline alert follows.
                if (SystemClock.elapsedRealtime() - localDashBoard.lastClickTime >= 1000L) {
                    localDashBoard.lastClickTime = SystemClock.elapsedRealtime();
                    localDashBoard.appConfig
                            .playButtonClick();
                    localDashBoard.rewardDialog.dismiss();
                    if (GameState2.isNetworkAvailable(localDashBoard)) {
                        localDashBoard
                                .startGame(true);
                    } else {
                        localDashBoard.gameState
                                .showAlertDialog(
                                        localDashBoard,
                                        localDashBoard
                                                .getResources()
                                                .getString(R.string.NoInternetAvailable),
                                        localDashBoard
                                                .getResources()
                                                .getString(R.string.NoInternetDetails),
                                        localDashBoard
                                                .getResources()
                                                .getString(R.string.ok),
                                        "", false,
                                        false,
                                        false,
                                        null);
                    }
                }
                return;
            }
            default:
            {
                // Reward claims use a 1000 ms window. For example, after an accepted tap at 10000,
                // taps before 11000 are ignored. The press animation starts before lastClickTime
                // is updated.
                if (SystemClock.elapsedRealtime() - localDashBoard.lastClickTime >= 1000L) {
                    GameState2.beginPress(paramView);
                    SoundPoolManager appConfig = localDashBoard.appConfig;
                    if (appConfig != null) {
                        appConfig.playButtonClick();
                    }
                    localDashBoard.lastClickTime = SystemClock.elapsedRealtime();
                    localDashBoard.gameState.claimReward();
                    AdTracker navigator = AdTracker.getInstance();
                    // The callback code 12 and the task arguments are passed through to the
                    // classes that read them. claimReward on the game state has already run before
                    // this task is built.
                    DashBoardCallbacks callback = new DashBoardCallbacks(localDashBoard, 12);
                    CallableTask task = new CallableTask(navigator, 1, Boolean.TRUE, callback);
                    // runs the task on the background scheduler and delivers the result on the main one
                    io.reactivex.Single.fromCallable(task)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
                }
                return;
            }
        }
    }
}
