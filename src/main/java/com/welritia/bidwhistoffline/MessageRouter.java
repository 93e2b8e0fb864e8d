/*
 * Routes Handler messages to the screen it was built for: the int type picks the class the target
 * is cast to, and within that branch message.what picks a task, mostly posted with runOnUiThread
 * so the work runs on that activity's UI thread. Codes a branch does not list are dropped. Types
 * 2, 10 and 14 and any unlisted type hand the message to a static method elsewhere and return its
 * result; every other branch returns false, which lets the Handler's own handleMessage run as
 * well. A target of the wrong class fails the cast with ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.welritia.spades.OnlineScoreBoard;
import com.welritia.spades.OnlineWinnerScreen;
import com.welritia.spades.team.MainActivity;
import com.welritia.spades.team.ResponseCode;
import com.welritia.spades.team.WinnerScreen_spadeteam;
import com.welritia.spades.views.NewPlayingSpades;
import com.welritia.spades.views.SpadesScoreBoard;
import com.utils.PreferenceManager;

import java.util.Objects;

public final class MessageRouter implements Handler.Callback {

    public final int type;
    public final Object target;

    public MessageRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Object o = target;
        switch (type) {
            case 0: {
                BidwhistSubAct act = (BidwhistSubAct) o;
                int what = message.what;
                // Codes 2018, 5567, 5572 and the remove-ads code each post ActivityTask2 with a
                // fixed mode (1, 4, 5 and 6); code 2009 takes its mode from arg1, 2 when arg1 is 1
                // and 3 otherwise.
                if (what == 2018) {
                    act.runOnUiThread(new ActivityTask2(act, 1));
                } else if (what == 2009) {
                    if (message.arg1 == 1) {
                        act.runOnUiThread(new ActivityTask2(act, 2));
                        // ignore further taps for two seconds
                        act.mLastClickTime = SystemClock.elapsedRealtime() + 2000L;
                    } else {
                        act.runOnUiThread(new ActivityTask2(act, 3));
                    }
                } else if (what == 5567) {
                    act.runOnUiThread(new ActivityTask2(act, 4));
                } else if (what == 5572) {
                    act.runOnUiThread(new ActivityTask2(act, 5));
                } else if (what == ResponseCode.ShowRemoveAdsDialog) {
                    Objects.toString(act.gameData.removeAdsState);
                    act.runOnUiThread(new ActivityTask2(act, 6));
                }
                return false;
            }
            case 1: {
                DashBoard board = (DashBoard) o;
                int what = message.what;
                // Each listed code posts DashBoardTask with its own mode, except that 2026 and
                // 2047 write preferences on this thread first and 2019 posts ActionRunnable with
                // the whole Message.
                if (what == 5566) {
                    board.runOnUiThread(new DashBoardTask(board, 11));
                } else if (what == 2028) {
                    board.runOnUiThread(new DashBoardTask(board, 14));
                } else if (what == 3333) {
                    board.runOnUiThread(new DashBoardTask(board, 15));
                } else if (what == 4444) {
                    board.runOnUiThread(new DashBoardTask(board, 16));
                } else if (what == 2018) {
                    board.runOnUiThread(new DashBoardTask(board, 17));
                } else if (what == 2026) {
                    // The chip count is written and committed before the menu refreshes, so
                    // preference reads from there already see 0. Unlike the other codes, this
                    // branch runs directly on the handler's thread and not through runOnUiThread.
                    PreferenceManager.editor.putLong("MagicChips", 0L);
                    PreferenceManager.commit();
                    board.refreshDashboard();
                } else if (what == 4875) {
                    board.runOnUiThread(new DashBoardTask(board, 18));
                } else if (what == 2019) {
                    board.runOnUiThread(new ActionRunnable(0, board, message));
                } else if (what == 2047) {
                    // The collect time and its year, month, date and day-of-year are copied from
                    // isLoading into preferences and committed together before CollectHelper
                    // updates and task 19 is posted, so both run after the values are stored.
                    PreferenceManager.setCollectTime(board.isLoading.collectTime);
                    int collectYear = board.isLoading.year;
                    PreferenceManager.editor.putInt("COLLECT_YEAR", collectYear);
                    int collectMonth = board.isLoading.month;
                    PreferenceManager.editor.putInt("COLLECT_MONTH", collectMonth);
                    int collectDate = board.isLoading.date;
                    PreferenceManager.editor.putInt("COLLECT_DATE", collectDate);
                    int collectDay = board.isLoading.dayOfYear;
                    PreferenceManager.editor.putInt("COLLECT_DAY", collectDay);
                    PreferenceManager.commit();
                    CollectHelper.getInstance(board).update();
                    board.runOnUiThread(new DashBoardTask(board, 19));
                } else if (what == 5568) {
                    board.runOnUiThread(new DashBoardTask(board, 20));
                } else if (what == 5569) {
                    board.runOnUiThread(new DashBoardTask(board, 21));
                } else if (what == 5570) {
                    board.runOnUiThread(new DashBoardTask(board, 12));
                } else if (what == ResponseCode.ShowRemoveAdsDialog) {
                    Objects.toString(board.isLoading.removeAdsState);
                    board.runOnUiThread(new DashBoardTask(board, 13));
                }
                return false;
            }
            case 2:
                // MainActivity handles the message itself; its return value decides whether the
                // Handler's own handleMessage still runs.
                return MainActivity.onHandlerMessage((MainActivity) o, message);
            case 3: {
                NewPlaying playing = (NewPlaying) o;
                int what = message.what;
                int arg1 = message.arg1;
                if (what == 2028) {
                    // Most codes post PlayingRunnable with a fixed mode; 2046 and 10017 carry arg1
                    // to NewPlayingUiTask with modes 5 and 6, and 5572 ends the screen.
                    playing.runOnUiThread(new PlayingRunnable(playing, 23));
                } else if (what == 2049) {
                    playing.runOnUiThread(new PlayingRunnable(playing, 24));
                } else if (what == 2022) {
                    playing.runOnUiThread(new PlayingRunnable(playing, 25));
                } else if (what == 2046) {
                    // arg1 is copied into the task here, so the task gets the value as it was when
                    // the message was handled.
                    playing.runOnUiThread(new NewPlayingUiTask(playing, arg1, 5));
                } else if (what == 2009) {
                    playing.runOnUiThread(new PlayingRunnable(playing, 26));
                } else if (what == 10017) {
                    playing.runOnUiThread(new NewPlayingUiTask(playing, arg1, 6));
                } else if (what == 2027) {
                    playing.runOnUiThread(new PlayingRunnable(playing, 27));
                } else if (what == 2018) {
                    playing.runOnUiThread(new PlayingRunnable(playing, 28));
                } else if (what == 5572) {
                    // The skip flag is raised only when at least three games were played and the
                    // stored user name is empty or equals "Guset": with 3 games and an empty name
                    // it becomes true, with 2 games it is left as is.
                    if (playing.gameState.gamesPlayed >= 3 && (PreferenceManager.getUserName().isEmpty()
                            || PreferenceManager.getUserName().equals("Guset"))) {
                        playing.gameState.skipPlay = Boolean.TRUE;
                    }
                    // The code is forwarded to BidwhistSubAct's static handler, skipped when that
                    // handler is null, before this screen finishes.
                    Handler handler = BidwhistSubAct.threadHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(5572);
                    }
                    playing.finish();
                }
                return false;
            }
            case 4: {
                NewPlayingSpades spades = (NewPlayingSpades) o;
                int what = message.what;
                int arg1 = message.arg1;
                // Every message is first handed to ScreenUpdateRunnable with mode 0, whatever its code.
                // The code-specific task is queued after it, so off the UI thread both run in that
                // order.
                spades.runOnUiThread(new ScreenUpdateRunnable(what, arg1, 0, spades));
                if (what == 2009) {
                    spades.runOnUiThread(new NewPlayingSpadesTask(spades, 18));
                } else if (what == 10017) {
                    spades.runOnUiThread(new SpadesUpdateTask(spades, arg1, 0));
                } else if (what == 2048) {
                    spades.runOnUiThread(new NewPlayingSpadesTask(spades, 19));
                } else if (what == 2027) {
                    spades.runOnUiThread(new NewPlayingSpadesTask(spades, 20));
                } else if (what == 2018) {
                    spades.runOnUiThread(new NewPlayingSpadesTask(spades, 21));
                    int timerIndex = spades.gameSettings.magicTimerIndex;
                }
                return false;
            }
            case 5: {
                OnlineScoreBoard board = (OnlineScoreBoard) o;
                int what = message.what;
                // Codes 770077, 2012 and 2018 map to BoardFinisher modes 0, 1 and 2; type 7 below
                // has the same shape with ScoreBoardTask.
                if (what == 770077) {
                    board.runOnUiThread(new BoardFinisher(board, 0));
                } else if (what == 2012) {
                    board.runOnUiThread(new BoardFinisher(board, 1));
                } else if (what == 2018) {
                    board.runOnUiThread(new BoardFinisher(board, 2));
                }
                return false;
            }
            case 6: {
                Activity activity = (OnlineWinnerScreen) o;
                if (message.what == 2046) {
                    // Only code 2046 is acted on; the task receives the whole Message together
                    // with mode 13.
                    activity.runOnUiThread(new DelayedTouchTask(13, activity, message));
                }
                return false;
            }
            case 7: {
                ScoreBoard board = (ScoreBoard) o;
                int what = message.what;
                if (what == 770077) {
                    board.runOnUiThread(new ScoreBoardTask(board, 0));
                } else if (what == 2012) {
                    board.runOnUiThread(new ScoreBoardTask(board, 1));
                } else if (what == 2018) {
                    board.runOnUiThread(new ScoreBoardTask(board, 2));
                }
                return false;
            }
            case 8: {
                SpadesScoreBoard board = (SpadesScoreBoard) o;
                int what = message.what;
                if (what == 770077) {
                    // Unlike types 5 and 7, codes 770077 and 2012 finish the board directly on the
                    // handler's thread; 2012 checks isFinishing first, 770077 does not.
                    board.finish();
                } else if (what == 2012) {
                    if (!board.isFinishing()) {
                        board.finish();
                    }
                } else if (what == 2018) {
                    board.runOnUiThread(new TaskRunnable6(board, 7));
                }
                return false;
            }
            case 9: {
                SpadesSubActivity activity = (SpadesSubActivity) o;
                int what = message.what;
                int arg1 = message.arg1;
                if (what == 2018) {
                    activity.runOnUiThread(new ActivityTask(activity, 1));
                } else if (what == 2009) {
                    // Code 2009 passes arg1 on to the task together with mode 12.
                    activity.runOnUiThread(new DispatchRunnable8(arg1, 12, activity));
                } else if (what == 5567) {
                    activity.runOnUiThread(new ActivityTask(activity, 2));
                } else if (what == 5572) {
                    activity.runOnUiThread(new ActivityTask(activity, 3));
                } else if (what == ResponseCode.ShowRemoveAdsDialog) {
                    Objects.toString(activity.gameManager.removeAdsState);
                    activity.runOnUiThread(new ActivityTask(activity, 4));
                }
                return false;
            }
            case 10:
                // Delegates to the static handler of the team WinnerScreen and returns its result,
                // as type 2 does.
                return com.welritia.spades.team.WinnerScreen.handleMessageResult((com.welritia.spades.team.WinnerScreen) o, message);
            case 11: {
                Activity activity = (WinnerScreen) o;
                int what = message.what;
                int arg1 = message.arg1;
                // No code filter: every message is posted to ScreenUpdateRunnable with mode 3,
                // carrying its what and arg1.
                activity.runOnUiThread(new ScreenUpdateRunnable(what, arg1, 3, activity));
                return false;
            }
            case 12: {
                Activity activity = (WinnerScreenSolo) o;
                if (message.what == 2046) {
                    // Only code 2046 is acted on; the whole Message goes to the task with mode 26.
                    activity.runOnUiThread(new WinnerMessageTask(26, activity, message));
                }
                return false;
            }
            case 13: {
                Activity activity = (WinnerScreen_online) o;
                // Every message, whatever its code, goes to WinnerMessageTask with mode 28
                // together with the Message.
                activity.runOnUiThread(new WinnerMessageTask(28, activity, message));
                return false;
            }
            case 14:
                return WinnerScreen_spadeteam.onHandlerMessage((WinnerScreen_spadeteam) o, message);
            default:
                // Any other type casts the target to com.applovin.impl.gc and returns what its
                // static OooO00o returns.
                return com.applovin.impl.gc.OooO00o((com.applovin.impl.gc) o, message);
        }
    }
}
