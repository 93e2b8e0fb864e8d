/*
 * Runs small dashboard actions picked by taskId, such as updating views from DashBoard and
 * gameState, loading ads through AppLovinAds, opening dialogs and screens, and reading or writing
 * preferences. Many cases chain by posting another DashBoardTask to the UI thread with a new id,
 * so one action can lead to several others. The default case, which handles any id outside 0–27,
 * decides whether to offer a rate-us prompt from the stored last-prompt date, the install date and
 * the number of games played. It then routes to case 6 or 8, which may prompt, or to a case that
 * calls continueAfterRateUs. Shared state is kept on the DashBoard, notably rateUsShown,
 * pendingRewardChips, rewardDialog, adAssets and currentAd.
 */
package com.welritia.bidwhistoffline;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.data.Advertise;
import com.data.AppLovinAds;
import com.melsatro.BindingClass;
import com.utils.PreferenceManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

// Runs one of the dashboard's deferred actions, chosen by taskId.
public final class DashBoardTask implements Runnable {
    /**
     * Ids 0–27 have their own cases; any other value falls through to default, which runs the
     * rate-us scheduling.
     */
    public final int taskId;
    public final DashBoard board;

    public DashBoardTask(DashBoard board, int taskId) {
        this.taskId = taskId;
        this.board = board;
    }

    @Override
    public final void run() {
        DashBoard board = this.board;
        switch (taskId) {
            // Fills panelText through gameState; reached directly or after case 18 has checked
            // that gameState is non-null.
            case 0:
                board.gameState.populateAdView(board.bindings.panelText, board);
                break;
            case 1:
                // Scrolls the strip to its right end (case 23) only when the earn-reward count
                // exceeds 4, e.g. 5 scrolls while 4 does nothing.
                if (PreferenceManager.getEarnReward() > 4) {
                    board.runOnUiThread(new DashBoardTask(board, 23));
                }
                break;
            // Cases 2–5 are the default case's exits when a date is missing; like 7, 9 and 10 they
            // continue with true as the second argument.
            case 2:
                board.continueAfterRateUs(false, true);
                break;
            case 3:
                board.continueAfterRateUs(false, true);
                break;
            case 4:
                board.continueAfterRateUs(false, true);
                break;
            case 5:
                board.continueAfterRateUs(false, true);
                break;
            case 6:
                // The value read here is discarded; the next line reads the flag again.
                PreferenceManager.preferences.getBoolean("RATE", false);

                if (!PreferenceManager.preferences.getBoolean("RATE", false)) {
                    int bidwhistPlayed = PreferenceManager.getBidwhistPlayed();
                    int spadesPlayed = PreferenceManager.getSpadesPlayed();

                    int totalGamesPlayed = bidwhistPlayed + spadesPlayed;

                    totalGamesPlayed += PreferenceManager.getWhistPlayed();

                    // Compares the sum of the three game counters with the threshold, e.g. 3 + 2 +
                    // 1 = 6 against a threshold of 5 goes on to the DB_COUNT check.
                    if (totalGamesPlayed >= board.gameState.rateUsThreshold) {
                        int dashboardCount = PreferenceManager.preferences.getInt("DB_COUNT", 0);
                        boolean rateUsNever = PreferenceManager.preferences.getBoolean("RATEUS_NEVER", false);
                        // Prompts via case 24 unless DB_COUNT is exactly 3 or the user chose
                        // never; every non-prompt exit of case 6 continues with false as the
                        // second argument, unlike the other continue cases.
                        if (dashboardCount != 3 && rateUsNever == false) {
                            board.runOnUiThread(new DashBoardTask(board, 24));
                        } else {
                            board.continueAfterRateUs(false, false);
                        }
                    } else {
                        board.continueAfterRateUs(false, false);
                    }

                } else {
                    board.continueAfterRateUs(false, false);
                }
                break;
            case 7:
                board.continueAfterRateUs(false, true);
                break;

            case 8:
                // Shows the prompt only when the user has neither rated nor chosen never, and
                // passes TypedDispatcher id 10 as its handler.
                boolean rateUsNever = PreferenceManager.preferences.getBoolean("RATEUS_NEVER", false);
                if (!PreferenceManager.preferences.getBoolean("RATE", false) && rateUsNever == false) {
                    board.gameState.showPrompt(board, "Dashboard ", new TypedDispatcher(board, 10));
                } else {
                    board.continueAfterRateUs(false, true);
                }
                break;

            case 9:
                board.continueAfterRateUs(false, true);
                break;

            case 10:
                board.continueAfterRateUs(false, true);
                break;

            case 11:
                // Each badge is hidden when its count is zero or less, but its text is still set,
                // e.g. freeAdCount 0 gives a hidden "0".
                board.bindings.scoreText.setVisibility(board.gameState.freeAdCount > 0 ? View.VISIBLE : View.GONE);
                board.bindings.scoreText.setText(String.valueOf(board.gameState.freeAdCount));
                board.bindings.titleText.setVisibility(board.gameState.bonusCount > 0 ? View.VISIBLE : View.GONE);
                board.bindings.titleText.setText(String.valueOf(board.gameState.bonusCount));
                break;
            case 12:
                AppLovinAds.getInstance().loadRewardedAd(board);
                break;
            case 13:
                // Opens the remove-ads dialog with the cost and message held on the board, using
                // DashBoardCallbacks id 8 as the callback.
                board.removeAdsDialog(board.gameState.removeAdsCost, board.removeAdsMessage, new DashBoardCallbacks(board, 8));
                break;
            case 14:
                // Hides both icons and the ad image together.
                board.bindings.statusIconA.setVisibility(View.GONE);
                board.bindings.footerIconA.setVisibility(View.GONE);
                board.adImageView.setVisibility(View.GONE);
                break;
            case 15:
                board.toggleProgress(false);
                break;
            case 16:
                board.gameState.refreshBalance(board);
                break;
            case 17:
                // The chip total is shown formatted; the bonus animation is always cleared but
                // restarted only when the dashboard is the task root.
                board.bindings.headerText.setText(board.gameState.formatChips(PreferenceManager.getChips()));
                board.bindings.bonusView.clearAnimation();
                if (board.isTaskRoot()) {
                    board.bindings.bonusView.playAnimation();
                }
                break;
            case 18:
                // Case 0 dereferences gameState, so it is posted only when gameState exists.
                if (board.gameState != null) {
                    board.runOnUiThread(new DashBoardTask(board, 0));
                }
                break;
            case 19:
                // Publish the current chips to the bound layout
                BindingClass.chips = String.valueOf(PreferenceManager.getChips());
                // Must follow the assignment so that the listener's bound views read the new
                // static chips string.
                board.bindingListener.notifyPropertyChanged(3);
                // Offers the daily-bonus prompt only when the user has not chosen never and the
                // bonus has not yet been checked; otherwise goes on to the tutorial and bonus
                // checks.
                if (!PreferenceManager.preferences.getBoolean("RATEUS_NEVER", false) && !board.bonusChecked) {
                    // Show Daily Bonus
                    board.gameState.showPrompt(board, "Daily Bonus ", new TypedDispatcher(board, 10));
                } else {
                    if (board.gameState.shouldShowTutorial(board)) {
                        // tutorialShown keeps startTutorial from running again.
                        if (!board.tutorialShown) {
                            board.startTutorial();
                        }
                    }
                    int dashboardCount = PreferenceManager.preferences.getInt("DB_COUNT", 0);
                    String email_id = PreferenceManager.getEmailId();
                    // Shows the daily bonus on odd DB_COUNT values with no stored email, e.g.
                    // count 3 with "" shows it, while count 4 does not.
                    if (dashboardCount % 2 != 0 && email_id.isEmpty()) {
                        board.gameState.showDailyBonus(board);
                    }
                }

                break;
            case 20:
                AppLovinAds.getInstance().loadInterstitialAd(board);
                break;
            case 21:
                AppLovinAds.getInstance().loadAppOpenAd(board);
                break;
            case 22:
                board.bindings.headerText.setText(board.gameState.formatChips(board.gameState.chipBalance));

                AdTracker.getInstance().syncPreferences();
                // The amount is captured here because pendingRewardChips is reset to 0 once the
                // dialog is set up.
                long rewardChips=board.pendingRewardChips;
                board.gameState.isRewardPending = false;
                // Builds a dialog only when none is showing, so repeated posts do not stack
                // dialogs; in that case the pending amount is left as is.
                if (board.rewardDialog == null || !board.rewardDialog.isShowing()) {

                    board.rewardDialog = new Dialog(board, R.style.Theme_Transparent);
                    board.rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    board.rewardDialog.setContentView(R.layout.social_media_collect_dialog);
                    board.rewardDialog.setCancelable(false);

                    // The dialog is shown only while the activity is alive, yet its views are
                    // still wired and the pending amount still cleared.
                    if (!board.isDestroyed() && !board.isFinishing()) {
                        if (board.rewardDialog.getWindow() != null) {
                            // These flags keep the dialog full screen, with the status and
                            // navigation bars hidden and coming back only briefly on a swipe.
                            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                            board.rewardDialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                            board.rewardDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                        }
                        board.rewardDialog.show();
                    }

                    AppCompatTextView btn_continue = (AppCompatTextView) board.rewardDialog.findViewById(R.id.btn_continue);
                    AppCompatTextView takeReward = (AppCompatTextView) board.rewardDialog.findViewById(R.id.txtRewardedValue);
                    // The string resource receives the formatted reward amount as its argument.
                    takeReward.setText(board.getString(R.string.added_10_000_rewarded_chips, board.gameState.formatChips(rewardChips)));
                    // The continue button is handled by DashBoardClickListener id 8.
                    btn_continue.setOnClickListener(new DashBoardClickListener(board, 8));
                    board.pendingRewardChips=0;
                }
                break;
            case 23:
                ((android.widget.HorizontalScrollView) board.findViewById(R.id.scrollView2)).fullScroll(View.FOCUS_RIGHT);
                break;
            case 24:
                board.gameState.showPrompt(board, "Dashboard ", new RemoveAdsHandler(board));
                break;
            case 25:
                // Case 25 only forwards to case 27 on the UI thread.
                board.runOnUiThread(new DashBoardTask(board, 27));
                break;

            case 26:
                board.startActivity(new Intent(board, New_BuyChips.class));
                break;

            case 27:
                try {
                    // Once ads are removed the image is hidden; otherwise an ad is shown only when
                    // the third-party response and its data exist.
                    if (PreferenceManager.hasRemovedAds()) {
                        board.adImageView.setVisibility(View.GONE);
                    } else if (board.gameState.thirdPartyResponse != null && board.gameState.thirdPartyResponse.getData() != null) {
                        board.adAssets = board.gameState.thirdPartyResponse.getData().getDashButton();
                        board.adAssets.size();
                        // The ad shown is picked at random from the dashboard's button ads.
                        if (!board.adAssets.isEmpty()) {
                            try {
                                List adList = board.gameState.thirdPartyResponse.getData().getDashButton();
                                // nextInt(size) yields 0 to size − 1; the isEmpty check above
                                // ensures size is above zero, since nextInt(0) throws.
                                board.currentAd = (Advertise) adList.get(board.random.nextInt(adList.size()));

                                // The image URL is the S3 base URL joined to the ad's image path,
                                // and the loader animation is shown until it loads.
                                RequestCreator imageRequest = Picasso.get().load(board.gameState.thirdPartyResponse.getS3BaseUrl() + board.currentAd.getImage());
                                imageRequest.placeholder(R.drawable.progress_loader_anim);
                                imageRequest.into(board.adImageView, null);
                                // The impression is tracked and the view made visible right away,
                                // without waiting for the image to finish loading.
                                AdTracker.trackAdImpression(board, board.currentAd);
                                board.adImageView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                // With no stored prompt date, today's date is saved as the start of the interval
                // and the flow continues through case 2.
                Date lastRateUSDialogDate = PreferenceManager.parseDate(PreferenceManager.preferences.getString("LastRateUsDialogDate", null));
                if (lastRateUSDialogDate == null) {
                    Date currentDate = board.currentDate;
                    try {
                        // The date is stored with Date.toString and read back later through
                        // parseDate.
                        PreferenceManager.editor.putString("LastRateUsDialogDate", currentDate.toString());
                        PreferenceManager.saveChanges();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    board.runOnUiThread(new DashBoardTask(board, 2));
                } else {
                    try {
                        // Formats and parses the date again; a null result continues through case
                        // 3.
                        Date lastRateUsDate = PreferenceManager.parseDate(lastRateUSDialogDate.toString());
                        if (lastRateUsDate == null) {
                            board.runOnUiThread(new DashBoardTask(board, 3));
                            return;
                        }
                        Calendar modifiedDate = Calendar.getInstance();
                        modifiedDate.setTime(lastRateUsDate);

                        Calendar currentDate = Calendar.getInstance();
                        Date today = board.currentDate;
                        // A missing current date continues through case 4, and a missing install
                        // date through case 5.
                        if (today == null) {
                            board.runOnUiThread(new DashBoardTask(board, 4));
                            return;
                        }
                        currentDate.setTime(today);
                        Calendar installedDate = Calendar.getInstance();
                        Date installed = PreferenceManager.parseDate(PreferenceManager.preferences.getString("InstalledDate", null));
                        if (installed == null) {
                            board.runOnUiThread(new DashBoardTask(board, 5));
                            return;
                        } else {
                            installedDate.setTime(installed);
                        }
                        // This is a day-of-year difference plus the length of each year passed,
                        // e.g. from day 364 to day 2 of the next year gives 3.
                        int dayDifference = currentDate.get(Calendar.DAY_OF_YEAR) - modifiedDate.get(Calendar.DAY_OF_YEAR);
                        // Works on a clone so modifiedDate keeps its day; each earlier year adds
                        // its actual length of 365 or 366 days.
                        Calendar yearWalk = (Calendar) modifiedDate.clone();
                        while (yearWalk.get(Calendar.YEAR) < currentDate.get(Calendar.YEAR)) {
                            dayDifference += yearWalk.getActualMaximum(Calendar.DAY_OF_YEAR);
                            yearWalk.add(Calendar.YEAR, 1);
                        }
                        // Example: last prompt on day 100 and today day 107 gives 7, so the new
                        // date is saved, then case 6 runs if the user has not rated and no prompt
                        // was shown this session, else case 7.
                        if (dayDifference >= 7 || (dayDifference == 1 && modifiedDate.get(Calendar.DAY_OF_YEAR) != installedDate.get(Calendar.DAY_OF_YEAR))) {
                            Date currentDate2 = board.currentDate;
                            try {
                                PreferenceManager.editor.putString("LastRateUsDialogDate", currentDate2.toString());
                                PreferenceManager.saveChanges();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!PreferenceManager.preferences.getBoolean("RATE", false) && !board.rateUsShown) {
                                board.rateUsShown = true;
                                board.runOnUiThread(new DashBoardTask(board, 6));
                            } else {
                                board.runOnUiThread(new DashBoardTask(board, 7));
                            }
                        } else if (board.rateUsShown && (dayDifference < 0 || modifiedDate.get(Calendar.DAY_OF_YEAR) == installedDate.get(Calendar.DAY_OF_YEAR))) {
                            // Reached when a prompt was already handled this session and the
                            // difference is negative or the last prompt fell on the install
                            // day-of-year.
                            board.runOnUiThread(new DashBoardTask(board, 10));
                        } else {
                            // This branch marks the prompt as handled without saving a new date,
                            // then goes to case 8 when enough games were played, else to case 9.
                            board.rateUsShown = true;
                            int bidwhistPlayed = PreferenceManager.getBidwhistPlayed();
                            int spadesPlayed = PreferenceManager.getSpadesPlayed();
                            int whistPlayed = PreferenceManager.getWhistPlayed();

                            // Calculate the sum of bidwhistPlayed, spadesPlayed, and whistPlayed
                            int totalPlayed = bidwhistPlayed + spadesPlayed + whistPlayed;
                            if (totalPlayed >= board.gameState.rateUsThreshold) {
                                board.runOnUiThread(new DashBoardTask(board, 8));
                            } else {
                                board.runOnUiThread(new DashBoardTask(board, 9));
                            }
                        }

                    } catch (Exception e) {
                        // Any exception in the date logic is swallowed, and no follow-up task is
                        // posted.
                        e.getLocalizedMessage();
                    }
                }
                break;
        }
    }
}
