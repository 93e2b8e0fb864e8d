/*
 * Packs many small deferred jobs into one Runnable: the id given at construction picks a branch of
 * run, and the stored target is cast to the type that branch expects. Branches cover process
 * lifecycle events, countdown text for score and winner screens, tutorial card plays, a reward
 * dialog, tracking of views after layout, and a tournament step that moves advancing players to
 * the next tables. Many branches only pass the target to one static helper. The tournament branch
 * schedules another instance with id 12 through TaskScheduler.runDelayed to start the timer.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.welritia.spades.views.SpadesScoreBoard;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.gson.Gson;
import com.melsatro.Player;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;

/** @noinspection deprecation*/
public final class TaskRunnable6 implements Runnable {
    /**
     * Chooses the branch of run; ids outside 0 to 28 fall to the default branch.
     */
    public final int taskId;
    /**
     * Each branch casts this object to its own type, so an id paired with the wrong target throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the id second.
     */
    public TaskRunnable6(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    /** @noinspection deprecation*/
    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.taskId) {
            // With no started activities it marks a resume as needed and dispatches ON_PAUSE;
            // then, if startedCounter is 0 and a resume is marked needed, it dispatches ON_STOP
            // and marks a pause as needed. With both counters at 0, one run sends ON_PAUSE then
            // ON_STOP.
            case 0:
                ProcessLifecycle androidxLifecycleProcessLifecycleOwner = (ProcessLifecycle) obj;
                NullChecks.checkParameterNotNull(androidxLifecycleProcessLifecycleOwner, "this$0");
                int i = androidxLifecycleProcessLifecycleOwner.activityStartCount;
                androidx.lifecycle.LifecycleRegistry lifecycleRegistry = androidxLifecycleProcessLifecycleOwner.registry;
                if (i == 0) {
                    androidxLifecycleProcessLifecycleOwner.dispatchResumeNeeded = true;
                    lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (androidxLifecycleProcessLifecycleOwner.startedCounter == 0 && androidxLifecycleProcessLifecycleOwner.dispatchResumeNeeded) {
                    lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    androidxLifecycleProcessLifecycleOwner.dispatchPauseNeeded = true;
                    return;
                }
                return;
            // Passes the target to one static helper; cases 5, 6, 10, 11, 15, 16, 17, 22 and 26
            // onward do likewise.
            case 1:
                ScarBannerContainer.OooO00o((ScarBannerContainer) obj);
                return;
            // StringUtils.appendIntAndString joins the seconds value into an HTML fragment, and
            // Html.fromHtml renders it so the number takes the font color; cases 3, 24 and 25
            // build the same kind of text.
            case 2:
                StringBuilder stringBuilder = new StringBuilder("New Round in <font color='#0CBD15'>");
                ScoreBoardOnline androidJniScoreBoardOnline_Bid = (ScoreBoardOnline) ((CountdownTask2) obj).target;
                String spannedString = StringUtils.appendIntAndString(androidJniScoreBoardOnline_Bid.remainingSeconds, "</font> Seconds...", stringBuilder);
                // Only this branch makes the text visible; case 3 sets the text and leaves
                // visibility as it is.
                androidJniScoreBoardOnline_Bid.gameStartText.setVisibility(View.VISIBLE);
                androidJniScoreBoardOnline_Bid.gameStartText.setText(Html.fromHtml(spannedString));
                return;
            case 3:
                stringBuilder = new StringBuilder("New Round in <font color='#0CBD15'>");
                ScoreBoardSoloOnline androidJniScoreBoardSoloOnline_Bid = (ScoreBoardSoloOnline) ((CountdownTask2) obj).target;
                spannedString = StringUtils.appendIntAndString(androidJniScoreBoardSoloOnline_Bid.remainingSeconds, "</font> Seconds...", stringBuilder);
                androidJniScoreBoardSoloOnline_Bid.gameStartText.setText(Html.fromHtml(spannedString));
                return;
            // Calls the completion callback on whichever thread runs this task.
            case 4:
                ((IUnityAdsInitializationListener) obj).onInitializationComplete();
                return;
            case 5:
                SearchBar.OooOOo0((SearchBar) obj);
                return;
            case 6:
                ShowOperationState.OooO00o((ShowOperationState) obj);
                return;
            case 7:
                // The current animation is cleared first, so a board that is not the task root
                // ends with it cleared and nothing replayed.
                SpadesScoreBoard scoreBoard = (SpadesScoreBoard) obj;
                scoreBoard.magicBonus.clearAnimation();
                if (scoreBoard.isTaskRoot()) {
                    scoreBoard.magicBonus.playAnimation();
                    return;
                }
                return;
            case 8:
                ((ActivityCallback) obj).onClick();
                return;
            case 9:
                VideoAdCallback bublesolitare_victoryAdsListener = (VideoAdCallback) obj;
                // The getClass call throws NullPointerException on a null listener before the
                // dialog is built.
                bublesolitare_victoryAdsListener.getClass();
                AlertDialogBuilder alertDialogBuilder_Bid = new AlertDialogBuilder();
                // The listener's activity must be a SpadesSubActivity; it supplies the title and
                // message strings and hosts the dialog.
                SpadesSubActivity premiumSubActivity_Bid = (SpadesSubActivity) bublesolitare_victoryAdsListener.activity;
                alertDialogBuilder_Bid.title = premiumSubActivity_Bid.getApplicationContext().getString(R.string.earn_reward_removeads_title);
                alertDialogBuilder_Bid.cancelable = true;
                alertDialogBuilder_Bid.message = premiumSubActivity_Bid.getApplicationContext().getString(R.string.earn_reward_removeads_description);
                // Action 8 answers the dialog's single Ok button. The dialog can be cancelled.
                DialogAction androidJniDialogAction_Bid = new DialogAction(8);
                alertDialogBuilder_Bid.topButtonText = "Ok";
                alertDialogBuilder_Bid.topButtonListener = androidJniDialogAction_Bid;
                alertDialogBuilder_Bid.create(premiumSubActivity_Bid).show();
                return;
            case 10:
                TextInputLayout.OooO00o((TextInputLayout) obj);
                return;
            case 11:
                ToolTipPopup.OooO0O0((ToolTipPopup) obj);
                return;
            // Reached when case 13 schedules a new instance through TaskScheduler.runDelayed with
            // 3000.
            case 12:
                int startIndex = TournamentActivity.START_INDEX;
                ((TournamentActivity) obj).startTimer();
                return;
            case 13:
                // The layout listener's target must be a TournamentActivity; a null winner list
                // passes the size check below.
                TournamentActivity winningSPToursActivity = (TournamentActivity) ((ScreenLayoutListener) obj).target;
                ArrayList arrayList = winningSPToursActivity.winnerInfo;
                // A winner list with fewer than two entries finishes the activity and skips the
                // round handling below.
                if (arrayList != null && arrayList.size() < 2) {
                    winningSPToursActivity.finish();
                    return;
                }
                // Level 1 with the user winning rebuilds the next round's seats, level 2 with the
                // user winning fills the final table, and every other case marks the activity and
                // refreshes table state.
                int isEliminationRound = winningSPToursActivity.gameManager.table.getLevel();
                if (isEliminationRound == 1 && winningSPToursActivity.isMeWinner) {
                    ArrayList<Player> tablePlayers = winningSPToursActivity.gameManager.table.getList();
                    winningSPToursActivity.gameManager.qualifiedPlayers.clear();
                    // New seats are numbered from 16 upward, two per old table, so the four tables
                    // fill seats 16 to 23.
                    int tempDimPosition = 16;
                    int isBotWinnerTableNo = winningSPToursActivity.winnerInfo.get(0).getTableNo();
                    // The user's next table: winners from tables 0 and 1 go to table 4 and from
                    // tables 2 and 3 to table 5, so a winner at table 3 gives 5.
                    int tableNo = 4;
                    if (isBotWinnerTableNo >= 2) {
                        tableNo = 5;
                    }
                    for (int k1 = 0; k1 < 4; ++k1) {
                        int totalPlayerSize = 4;
                        ArrayList<Integer> totalPlayerIndex = new ArrayList<>(totalPlayerSize);
                        // Table k1 owns seat indexes 4*k1 to 4*k1+3; for k1 = 2 the list is 8, 9,
                        // 10, 11.
                        int start = (k1 + 1) * 4;
                        for (int m = start - 4; m < start; ++m) {
                            totalPlayerIndex.add(m);
                        }
                        if (k1 != isBotWinnerTableNo) {
                            // remove takes an int index here, so each call pulls one random entry
                            // out and returns its seat index; the two entries left behind are the
                            // players dimmed next.
                            Integer playerIndex1 = totalPlayerIndex.remove(new Random().nextInt(totalPlayerIndex.size()));
                            Integer playerIndex2 = totalPlayerIndex.remove(new Random().nextInt(totalPlayerIndex.size()));
                            winningSPToursActivity.dimPlayerAvatar(tablePlayers.get(totalPlayerIndex.get(0)));
                            winningSPToursActivity.dimPlayerAvatar(tablePlayers.get(totalPlayerIndex.get(1)));
                            int targetTableNo = 4;
                            if (k1 >= 2) {
                                targetTableNo = 5;
                            }
                            // Each advancing player is copied by parsing its toString output with
                            // Gson, so Player.toString must produce JSON that maps onto Player;
                            // the copy, not the original entry, gets the new seat and table.
                            Player newPlayer1 = new Gson().fromJson(tablePlayers.get(playerIndex2).toString(), Player.class);
                            // playerIndex2 takes the lower new seat and playerIndex1 the next one,
                            // after which tempDimPosition advances by 2.
                            newPlayer1.setPosition(tempDimPosition);
                            newPlayer1.setTableNo(targetTableNo);
                            tablePlayers.add(newPlayer1);
                            winningSPToursActivity.animateSeatSwap(playerIndex2, newPlayer1.getPosition());
                            Player newPlayer2 = new Gson().fromJson(tablePlayers.get(playerIndex1).toString(), Player.class);
                            newPlayer2.setPosition(tempDimPosition + 1);
                            tempDimPosition += 2;
                            newPlayer2.setTableNo(targetTableNo);
                            tablePlayers.add(newPlayer2);
                            winningSPToursActivity.animateSeatSwap(playerIndex1, newPlayer2.getPosition());
                            // Only copies headed for the user's next table are recorded as
                            // qualified.
                            if (targetTableNo == tableNo) {
                                winningSPToursActivity.gameManager.qualifiedPlayers.add(newPlayer1);
                                winningSPToursActivity.gameManager.qualifiedPlayers.add(newPlayer2);
                            }
                        } else {
                            Player bot1 = winningSPToursActivity.winnerInfo.get(0);
                            winningSPToursActivity.animateSeatSwap(bot1.getPosition(), tempDimPosition);
                            // Integer.valueOf makes this a removal by value, dropping the winner's
                            // current seat so the two losers remain; a position outside this
                            // table's four indexes removes nothing.
                            totalPlayerIndex.remove(Integer.valueOf(bot1.getPosition()));
                            bot1.setPosition(tempDimPosition);
                            tempDimPosition++;
                            bot1.setTableNo(tableNo);
                            tablePlayers.add(bot1);
                            Player bot2 = winningSPToursActivity.winnerInfo.get(1);
                            winningSPToursActivity.animateSeatSwap(bot2.getPosition(), tempDimPosition);
                            totalPlayerIndex.remove(Integer.valueOf(bot2.getPosition()));
                            bot2.setPosition(tempDimPosition);
                            tempDimPosition++;
                            bot2.setTableNo(tableNo);
                            tablePlayers.add(bot2);
                            // A human first winner adds both winners at the front in list order;
                            // otherwise the two add(0) calls leave bot2 before bot1, giving [bot2,
                            // bot1, ...].
                            if (!bot1.isBot()) {
                                winningSPToursActivity.gameManager.qualifiedPlayers.addAll(0, winningSPToursActivity.winnerInfo);
                            } else {
                                winningSPToursActivity.gameManager.qualifiedPlayers.add(0, bot1);
                                winningSPToursActivity.gameManager.qualifiedPlayers.add(0, bot2);
                            }
                            winningSPToursActivity.dimPlayerAvatar(tablePlayers.get(totalPlayerIndex.get(0)));
                            winningSPToursActivity.dimPlayerAvatar(tablePlayers.get(totalPlayerIndex.get(1)));
                        }
                    }
                    // The rebuilt list is stored, and tournament data is requested both before and
                    // after task 12 is scheduled to call startTimer.
                    winningSPToursActivity.gameManager.table.setList(tablePlayers);
                    winningSPToursActivity.requestTournamentData(false);
                    TaskScheduler.runDelayed(new TaskRunnable6(winningSPToursActivity, 12), 3000L);
                    winningSPToursActivity.requestTournamentData(false);
                    return;
                } else if (winningSPToursActivity.gameManager.table.getLevel() == 2 && winningSPToursActivity.isMeWinner) {
                    ArrayList<Player> tablePlayers = new ArrayList<Player>(winningSPToursActivity.gameManager.table.getList());
                    // The table of the first qualified player (the user) is read before the list
                    // is cleared for the finalists. It throws if qualifiedPlayers is empty.
                    int isBotWinnerTableNo = winningSPToursActivity.gameManager.qualifiedPlayers.get(0).getTableNo();
                    winningSPToursActivity.gameManager.qualifiedPlayers.clear();
                    // The user's table (4: seats 16 to 19, 5: seats 20 to 23) sends its winners
                    // and the other table two random players, in seat order. The seat the first
                    // helper ends at is passed to the second.
                    if (isBotWinnerTableNo == 4) {
                        try {
                            int usedIndexes = winningSPToursActivity.addWinnersFromList(tablePlayers, 24, 20, 16);
                            winningSPToursActivity.addRandomPlayers(tablePlayers, usedIndexes, 24, 20);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            int usedIndexes = winningSPToursActivity.addRandomPlayers(tablePlayers, 24, 20, 16);
                            winningSPToursActivity.addWinnersFromList(tablePlayers, usedIndexes, 24, 20);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    winningSPToursActivity.gameManager.table.setList(tablePlayers);
                    winningSPToursActivity.requestTournamentData(false);
                    TaskScheduler.runDelayed(new TaskRunnable6(winningSPToursActivity, 12), 3000L);
                    winningSPToursActivity.requestTournamentData(false);
                    return;
                } else {
                    // Also reached at levels 1 and 2 when the user did not win.
                    winningSPToursActivity.launchedFromUsTour = true;
                    if (winningSPToursActivity.gameManager.table.getLevel() == 3) {
                        // At level 3 every qualified player that equals does not match to the
                        // first winner is dimmed; this reads winnerInfo.get(0), so the list must
                        // hold an entry.
                        for (int idx = 0; idx < winningSPToursActivity.gameManager.qualifiedPlayers.size(); ++idx) {
                            if (!winningSPToursActivity.gameManager.qualifiedPlayers.get(idx).equals(winningSPToursActivity.winnerInfo.get(0))) {
                                winningSPToursActivity.dimPlayerAvatar(winningSPToursActivity.gameManager.qualifiedPlayers.get(idx));
                            }
                        }
                    }
                    winningSPToursActivity.updateTableState();
                    return;
                }
            case 14:
                TournamentActivity winningSPToursActivity_Bid = (TournamentActivity) ((ActionTouchListener) obj).target;
                // getClass throws on a null gameManager before GameState.open runs.
                winningSPToursActivity_Bid.gameManager.getClass();
                GameState.open(winningSPToursActivity_Bid);
                return;
            case 15:
                TaskHelper.execute((TaskHelper) obj);
                return;
            case 16:
                UnityAdsImplementation.OooO00o((IUnityAdsTokenListener) obj);
                return;
            case 17:
                UserMetadata.OooO00o((UserMetadata) obj);
                return;
            case 18:
                VideoTutorial videoTutorialSpades = ((TutorialHost) obj).tutorial;
                int type = videoTutorialSpades.currentStep;
                // Step 12 plays the top card "S-14-0" and step 13 shows step 1; any other step
                // does nothing.
                if (type == 12) {
                    videoTutorialSpades.playTopCard("S-14-0");
                    return;
                } else if (type == 13) {
                    videoTutorialSpades.showStep(1);
                    return;
                } else {
                    return;
                }
            case 19:
                VideoTutorial SpadesTutorialVideo = ((TutorialHost) obj).tutorial;
                int spadesType = SpadesTutorialVideo.currentStep;
                // Uses the same steps as case 18, but both play the right card, each with its own
                // card string.
                if (spadesType == 12) {
                    SpadesTutorialVideo.playRightCard("S-4-0");
                    return;
                } else if (spadesType == 13) {
                    SpadesTutorialVideo.playRightCard("S-12-0");
                    return;
                } else {
                    return;
                }
            // Gives the fourth bid button, at index 3, the btn_green_squre drawable.
            case 20:
                ((TutorialAnimatorListener2) obj).tutorial.bidButtons[3].setBackgroundResource(R.drawable.btn_green_squre);
                return;
            case 21:
                ActivityLayoutListener incrementalChangeTracker_LayoutListener = (ActivityLayoutListener) obj;
                // Returns at once when CrashGuard has disabled this listener class.
                if (CrashGuard.isDisabled(ActivityLayoutListener.class)) {
                    return;
                }
                try {
                    // Failures outside the inner try, such as this null check, are reported to
                    // CrashGuard; exceptions during the view walk are dropped without a report.
                    NullChecks.checkParameterNotNull(incrementalChangeTracker_LayoutListener, "this$0");
                    Reference weakReference = incrementalChangeTracker_LayoutListener.activityRef;
                    try {
                        // The weak reference is read twice, and either read can be null once the
                        // activity is collected; the check below then skips the walk.
                        View rootView = BaseDispatcher.getRootView((Activity) weakReference.get());
                        Activity activity = (Activity) weakReference.get();
                        if (rootView != null && activity != null) {
                            Iterator<View> it = ((ArrayList<View>) ViewJsonEncoder.getChildren(rootView)).iterator();
                            while (it.hasNext()) {
                                View child = it.next();
                                // Only children that are not skipped and whose text has 1 to 300
                                // characters are attached to InteractionTracker under the
                                // activity's local class name.
                                if (!ViewJsonEncoder.shouldSkip(child)) {
                                    String gaLabel = ViewJsonEncoder.getText(child);
                                    if (gaLabel.length() > 0 && gaLabel.length() <= 300) {
                                        HashSet trackedViews = InteractionTracker.trackedViews;
                                        String activityClassName = activity.getLocalClassName();
                                        NullChecks.checkValueNotNull(activityClassName, "activity.localClassName");
                                        InteractionTracker.attach(child, rootView, activityClassName);
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Throwable th) {
                    CrashGuard.report(ActivityLayoutListener.class, th);
                    return;
                }
            // This WinnerScreen is the one in the spades team package, not the WinnerScreen cast
            // in case 23.
            case 22:
                com.welritia.spades.team.WinnerScreen.updateCountdown((com.welritia.spades.team.WinnerScreen) obj);
                return;
            case 23:
                WinnerScreen androidJniWinningScreen = (WinnerScreen) ((CountdownTask2) obj).target;
                // Concatenates directly, so countdownSeconds 3 yields "New Game starts in <font
                // color='#0CBD15'>3</font> Seconds..."; the two-argument fromHtml is given flags
                // 0.
                Spanned spanned = Html.fromHtml("New Game starts in <font color='#0CBD15'>" + androidJniWinningScreen.countdownSeconds + "</font> Seconds...", 0);
                androidJniWinningScreen.binding.countdownText.setText(spanned);
                return;
            case 24:
                stringBuilder = new StringBuilder("New Game starts in <font color='#0CBD15'>");
                WinnerScreenSolo androidJniWinningScreenSolo = (WinnerScreenSolo) ((CountdownTask2) obj).target;
                spannedString = StringUtils.appendIntAndString(androidJniWinningScreenSolo.time, "</font> Seconds...", stringBuilder);
                androidJniWinningScreenSolo.binding.timertxt.setText(Html.fromHtml(spannedString));
                return;
            case 25:
                stringBuilder = new StringBuilder("New Game starts in <font color='#0CBD15'>");
                WinnerScreen_online androidJniWinningScreen_Online = (WinnerScreen_online) ((CountdownTask2) obj).target;
                spannedString = StringUtils.appendIntAndString(androidJniWinningScreen_Online.remainingSeconds, "</font> Seconds...", stringBuilder);
                androidJniWinningScreen_Online.binding.timerText.setText(Html.fromHtml(spannedString));
                return;
            case 26:
                WorkInitializer.OooO0O0((WorkInitializer) obj);
                return;
            case 27:
                com.applovin.impl.sdk.b.OooO00o((com.applovin.impl.sdk.b) obj);
                return;
            case 28:
                com.applovin.exoplayer2.ui.b.OooO0O0((com.applovin.exoplayer2.ui.b) obj);
                return;
            // Every id not listed above, including negatives and values above 28, lands here and
            // forwards the target.
            default:
                com.applovin.impl.bm.OooO0O0((com.applovin.impl.bm) obj);
                return;
        }
    }
}
