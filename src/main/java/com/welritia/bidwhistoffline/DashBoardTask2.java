/*
 * Runs one of two dashboard jobs on a DashBoard, chosen by taskId. Task 0 shows a non-cancelable
 * winner dialog with the placement as an ordinal, the formatted reward and the avatar, unless one
 * is already showing. Any other id first reads the launching intent: an invite-link flag is routed
 * to the current dashboard instance, while a launch with no extras runs the once-per-day
 * preference check, which can reset quest counters, open the daily bonus screen or fire an expired
 * special bonus. It then binds the shared model and the board as click listener into the home
 * screen binding, and wires press animations, touch listeners and a layout-ready listener. All
 * state lives in the board's fields and in PreferenceManager's shared preferences and editor, so
 * writes made here are seen by later runs.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.melsatro.BindingClass;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.Calendar;

public final class DashBoardTask2 implements Runnable {
    /**
     * Selects the branch in run: 0 builds the winner dialog, every other value runs the dashboard
     * setup.
     */
    public final int taskId;
    /**
     * Used as the Context for the dialog and the intents, and read and written in place
     * (winnerDialog, placement, dateState, flags, views).
     */
    public final DashBoard board;

    public DashBoardTask2(DashBoard board, int taskId) {
        this.taskId = taskId;
        this.board = board;
    }

    @Override
    public final void run() {
        DashBoard board = this.board;
        switch (taskId) {
            case 0:
                // A new dialog is built only when none exists or the last one is hidden, so
                // posting this task twice does not stack dialogs.
                if (board.winnerDialog == null || !board.winnerDialog.isShowing()) {
                    // The inflated binding is cast to ProfileScreenBinding, so the
                    // nlb_winner_declare layout must produce that binding type or the cast throws.
                    ProfileScreenBinding binding = (ProfileScreenBinding) BindingInflater.inflate(
                            board.getLayoutInflater(), R.layout.nlb_winner_declare, null, false);
                    board.winnerDialog = new Dialog(board, R.style.Theme_Transparent);
                    board.winnerDialog.setContentView(binding.root);
                    // Back key and outside touches cannot dismiss it; the image view's listener
                    // set below is the dialog's own handler.
                    board.winnerDialog.setCancelable(false);
                    board.winnerDialog.show();

                    // getWindow can return null, in which case the animation, system UI and focus
                    // changes are all skipped.
                    if (board.winnerDialog.getWindow() != null) {
                        board.winnerDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                        // Copies the activity's system UI visibility flags so the dialog shows the
                        // system bars the same way the activity does.
                        board.winnerDialog.getWindow().getDecorView().setSystemUiVisibility(board.getWindow().getDecorView().getSystemUiVisibility());
                        // Clearing FLAG_NOT_FOCUSABLE lets the dialog window take input focus.
                        board.winnerDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                    String str;
                    // Builds the ordinal suffix: 1, 2 and 3 get st, nd and rd; any other value
                    // appends th, so 4 gives 4th and 11 gives 11th.
                    if (board.placement == 1) {
                        str = "1st";
                    } else if (board.placement == 2) {
                        str = "2nd";
                    } else if (board.placement == 3) {
                        str = "3rd";
                    } else {
                        str = new StringBuilder().append(board.placement).append("th").toString();
                    }

                    binding.subtitleText.setText(board.getString(R.string.nlb_winner_txt, str));
                    // nameText gets the reward formatted by dateState, while titleText gets the
                    // bare placement number as text.
                    binding.nameText.setText(board.dateState.formatAmount(board.reward));
                    binding.titleText.setText(board.placement + "");
                    board.dateState.loadAvatar(binding.avatarImage, board);

                    binding.imageView.setOnClickListener(new DashBoardClickListener(board, 9));
                }
                return;
            default:
                Handler handler = DashBoard.handler;
                BaseBundle bundle = board.getIntent().getExtras();
                // The daily check and special bonus run only when the intent carries no extras at
                // all; with extras only the invite case is handled.
                if (bundle != null) {
                    // Needs the key present, its value true and a dashboard instance set; the
                    // "data" string is then passed on with the "WLPT" tag.
                    if (bundle.containsKey("fromInviteTableLink") && bundle.getBoolean("fromInviteTableLink") && DashBoard.dashboardInstance != null) {
                        board.fromInviteTableLink = true;
                        DashBoard.dashboardInstance.showText("WLPT", bundle.getString("data"));
                    }
                } else {
                    // Once a previous run has set fromInviteTableLink, the daily check is skipped
                    // for this board.
                    if (!board.fromInviteTableLink) {
                        try {
                            Calendar calendar = Calendar.getInstance();
                            board.dateState.date = calendar.get(Calendar.DAY_OF_MONTH);
                            // Calendar.MONTH is zero-based (January is 0), so adding 1 stores
                            // months as 1 to 12.
                            board.dateState.month = calendar.get(Calendar.MONTH) + 1;
                            board.dateState.year = calendar.get(Calendar.YEAR);
                            board.dateState.dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                            // Read before any preference writes below, so it reflects the state at
                            // launch.
                            boolean collectedToday = board.hasCollectedToday();
                            // FIRST_TIME defaults to 0 when absent; today is then recorded as the
                            // collect date in the editor, committed by a later commitChanges.
                            if (PreferenceManager.preferences.getInt("FIRST_TIME", 0) == 0) {
                                PreferenceManager.editor.putInt("COLLECT_YEAR", board.dateState.year);
                                PreferenceManager.editor.putInt("COLLECT_MONTH", board.dateState.month);
                                PreferenceManager.editor.putInt("COLLECT_DATE", board.dateState.date);
                                PreferenceManager.editor.putInt("COLLECT_DAY", board.dateState.dayOfYear);
                            }
                            // A new day is detected by day of month, day of year and year: stored
                            // DATE 5 against today 6 resets the daily quest counters.
                            if (board.dateState.date != PreferenceManager.preferences.getInt("DATE", 0)
                                    || board.dateState.dayOfYear != PreferenceManager.preferences.getInt("DATE_DAY", board.dateState.dayOfYear)
                                    || board.dateState.year != PreferenceManager.preferences.getInt("DATE_YEAR", board.dateState.year)) {
                                // Only DATE is written here; DATE_DAY and DATE_YEAR are written on
                                // every run below. DATE defaults to 0 and day of month is at least
                                // 1, so a first run always enters this block.
                                PreferenceManager.editor.putInt("DATE", board.dateState.date);
                                // Commits DATE and any pending COLLECT_* writes before the quest
                                // setters run.
                                PreferenceManager.commitChanges();
                                PreferenceManager.setQuestWonToday(0);
                                PreferenceManager.setQuestWhistWonToday(0);
                                PreferenceManager.setQuestWhistBostonWonToday(0);
                                PreferenceManager.setQuestBidwhistBostonWonToday(0);
                                // These zeroed claim and reward keys sit in the editor until the
                                // commit that follows the block.
                                PreferenceManager.editor.putInt("quest_won_calim_today", 0);
                                PreferenceManager.editor.putInt("quest_whistwon_calim_today", 0);
                                PreferenceManager.editor.putInt("quest_whistBostonwon_calim_today", 0);
                                PreferenceManager.editor.putInt("quest_bidwhistBostonwon_calim_today", 0);
                                PreferenceManager.editor.putInt("quest_spadewon_calim_today", 0);
                                PreferenceManager.editor.putInt("Reward_quest1", 0);
                                PreferenceManager.setQuestSpadesWonGame(0);
                                PreferenceManager.editor.putInt("quest_spadewon_calim_today", 0);
                                PreferenceManager.editor.putInt("Reward_quest", 0);
                                PreferenceManager.editor.putInt("Reward_quest1", 0);
                            }
                            // Stored on every run so the next launch compares against today's day
                            // of year and year.
                            PreferenceManager.editor.putInt("DATE_DAY", board.dateState.dayOfYear);
                            PreferenceManager.editor.putInt("DATE_YEAR", board.dateState.year);
                            // Commits the day and year and any claim and reward resets queued
                            // above.
                            PreferenceManager.commitChanges();
                            // The bonus screen opens only when all four hold: today's day of month
                            // differs from COLLECT_DATE, nothing was collected today, FIRST_TIME
                            // is not 0 and InstalledDay is not today. Example: COLLECT_DATE 5,
                            // today 6, FIRST_TIME 1, InstalledDay 3, not collected, so DailyBonus3
                            // launches.
                            if (!(board.dateState.date == PreferenceManager.preferences.getInt("COLLECT_DATE", 0) || collectedToday || PreferenceManager.preferences.getInt("FIRST_TIME", 0) == 0 || PreferenceManager.preferences.getInt("InstalledDay", 0) == board.dateState.date)) {
                                PreferenceManager.preferences.edit().putBoolean("isSocialMediaCommunity", true).commit();
                                // Both flags mark the bonus as in progress; the launcher delivers
                                // the result to whatever callback it was registered with.
                                board.dateState.pendingCollect = true;
                                board.bonusPending = true;
                                board.intentLauncher.launch(new Intent(board, DailyBonus3.class));
                            } else {
                                // Navigation is built only while menuReady is false, so a repeated
                                // run does not build it twice.
                                if (!board.menuReady) {
                                    board.initNavigation();
                                }
                                // A failure while loading sounds is printed and does not stop the
                                // tooltip step or the rest of the setup.
                                try {
                                    SoundLoader.loadSounds(board);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The tooltip flag is cleared once, after first launch (FIRST_TIME
                                // 1).
                                if (PreferenceManager.preferences.getInt("FIRST_TIME", 0) == 1 && PreferenceManager.preferences.getBoolean("isFirstTime_toolTips", true)) {
                                    PreferenceManager.editor.putBoolean("isFirstTime_toolTips", false);
                                    PreferenceManager.commitChanges();
                                }
                            }
                        } catch (Exception e2) {
                            // The message is read and dropped, so any exception in the daily check
                            // leaves the remaining setup to run.
                            e2.getMessage();
                        }
                    }
                    // SPECIAL_BONUS_DAY_7 holds a time in milliseconds, with -1 meaning none; once
                    // the current time is past it, the key is reset and committed before
                    // MagicBonus starts, so it fires a single time.
                    if (PreferenceManager.preferences.getLong("SPECIAL_BONUS_DAY_7", -1) != -1 && Calendar.getInstance().getTimeInMillis() > PreferenceManager.preferences.getLong("SPECIAL_BONUS_DAY_7", -1)) {
                        PreferenceManager.editor.putLong("SPECIAL_BONUS_DAY_7", -1);
                        PreferenceManager.commitChanges();
                        Intent intent = new Intent(board, MagicBonus.class);
                        intent.putExtra("isFrom", "Special_Bonus");
                        board.startActivity(intent);
                    }
                }
                // Runs for every nonzero task, whatever the intent extras were.
                BindingClass instance = BindingClass.getInstance();
                board.bindingModel = instance;
                // bind the model and the dashboard to the home screen layout
                HomeScreenBinding2 homeScreen = (HomeScreenBinding2) board.homeBinding;
                // Registers the model as observable field 0, sets dirty bit 1 under the binding's
                // lock, notifies the change and schedules a rebind.
                homeScreen.updateRegistration(0, instance);
                homeScreen.model = instance;
                synchronized (homeScreen) {
                    homeScreen.mDirtyFlags |= 1L;
                }
                homeScreen.notifyPropertyChanged(24);
                homeScreen.requestRebind();
                HomeScreenBinding2 homeScreen2 = (HomeScreenBinding2) board.homeBinding;
                // The board becomes the home screen's click listener, marked by dirty bit 2 and
                // rebound the same way.
                homeScreen2.buttonClickListener = board;
                synchronized (homeScreen2) {
                    homeScreen2.mDirtyFlags |= 2L;
                }
                homeScreen2.notifyPropertyChanged(30);
                homeScreen2.requestRebind();
                DataBindingListener bindingclass2 = board.bindingModel;
                String bindingclass3 = PreferenceManager.getUserProfile();
                // The profile image is stored statically, then property 80 is notified so views
                // bound to it refresh.
                BindingClass.userImage = bindingclass3;
                bindingclass2.notifyPropertyChanged(80);
                ConstraintLayout layout = board.findViewById(R.id.main_frame);
                board.versionText = board.findViewById(R.id.version);
                Group callback = board.findViewById(R.id.grp_reward);
                PackageInfo pInfo = null;
                try {
                    pInfo = board.getPackageManager().getPackageInfo(board.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e3) {
                    e3.printStackTrace();
                }
                // Appending an empty string turns a null versionName into the text "null".
                board.versionText.setText(pInfo.versionName + "");
                MagicTextView textView = board.findViewById(R.id.changr_avtar_tootl_tip);
                MagicTextView textView2 = board.findViewById(R.id.rate_tootl_tip);
                board.btnSpade = board.findViewById(R.id.btn_spade);
                board.btnBidwhist = board.findViewById(R.id.btn_bidwhist);
                board.btnVip = board.findViewById(R.id.btn_vip);
                // Each of the three buttons gets a press-scale animator, the default interpolator
                // for both press and release, and a DashBoardClickListener whose id (2, 3 or 4)
                // tells the buttons apart.
                PressScaleAnimator presser = PressScaleAnimator.attach(board.btnSpade);
                presser.activate();
                AccelerateDecelerateInterpolator pressScalInitor = PressScaleAnimator.DEFAULT_INTERPOLATOR;
                presser.releaseInterpolator = pressScalInitor;
                presser.pressInterpolator = pressScalInitor;
                presser.setClickListener(new DashBoardClickListener(board, 2));
                PressScaleAnimator presser2 = PressScaleAnimator.attach(board.btnVip);
                presser2.activate();
                presser2.releaseInterpolator = pressScalInitor;
                presser2.pressInterpolator = pressScalInitor;
                presser2.setClickListener(new DashBoardClickListener(board, 3));
                PressScaleAnimator presser3 = PressScaleAnimator.attach(board.btnBidwhist);
                presser3.activate();
                presser3.releaseInterpolator = pressScalInitor;
                presser3.pressInterpolator = pressScalInitor;
                presser3.setClickListener(new DashBoardClickListener(board, 4));
                // The label gets "earned/total" through sinagleValue, and the bar uses the same
                // figures: earned 30 and total 100 give "30/100" and a bar at 30 of 100. setMax
                // takes an int, so the total is cast.
                String string = board.getString(R.string.sinagleValue, PreferenceManager.getEarnReward() + "/" + PreferenceManager.getEarnTotalReward());
                board.homeBinding.tableText.setText(string);
                board.homeBinding.progressBar.setMax((int) PreferenceManager.getEarnTotalReward());
                board.homeBinding.progressBar.setProgress(PreferenceManager.getEarnReward());
                // One shared touch listener, navListener, is attached to all of these home screen
                // views.
                board.homeBinding.leftIcon.setOnTouchListener(board.navListener);
                board.homeBinding.topIcon.setOnTouchListener(board.navListener);
                board.homeBinding.bottomIcon.setOnTouchListener(board.navListener);
                board.homeBinding.centerIcon.setOnTouchListener(board.navListener);
                board.homeBinding.headerIcon.setOnTouchListener(board.navListener);
                board.homeBinding.headerText.setOnTouchListener(board.navListener);
                board.homeBinding.footerLayout.setOnTouchListener(board.navListener);
                board.homeBinding.footerIconA.setOnTouchListener(board.navListener);
                board.homeBinding.footerIconB.setOnTouchListener(board.navListener);
                board.homeBinding.cardIconA.setOnTouchListener(board.navListener);
                board.homeBinding.cardIconD.setOnTouchListener(board.navListener);
                board.homeBinding.panelBadgeIcon.setOnTouchListener(board.navListener);
                board.homeBinding.avatarImage.setOnTouchListener(board.navListener);
                board.homeBinding.nameIcon.setOnTouchListener(board.navListener);
                board.homeBinding.handText.setOnTouchListener(board.navListener);
                board.homeBinding.progressBar.setOnTouchListener(board.navListener);
                board.homeBinding.handIcon.setOnTouchListener(board.navListener);
                board.homeBinding.statusIconA.setOnTouchListener(board.navListener);
                board.homeBinding.tableText.setOnTouchListener(board.navListener);
                board.homeBinding.tableIcon.setOnTouchListener(board.navListener);
                // The more-games button has no field in the binding.
                board.findViewById(R.id.more_games_button).setOnTouchListener(board.navListener);
                // Replaces the shared dashboard instance; the invite branch above used whatever
                // value it held before this assignment.
                DashBoard.dashboardInstance = new DashBoardCallbacks(board, 7);
                ConstraintLayout layout1 = board.findViewById(R.id.main_frame);
                // LayoutReadyListener is called after main_frame is laid out and receives that
                // layout.
                layout1.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(board, layout1));
                // The label and bar are set again from freshly read values, matching the first
                // assignment unless the stored rewards changed in between.
                String string2 = board.getString(R.string.sinagleValue, PreferenceManager.getEarnReward() + "/" + PreferenceManager.getEarnTotalReward());
                board.homeBinding.tableText.setText(string2);
                board.homeBinding.progressBar.setMax((int) PreferenceManager.getEarnTotalReward());
                board.homeBinding.progressBar.setProgress(PreferenceManager.getEarnReward());
        }
    }
}
