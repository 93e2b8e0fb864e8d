/*
 * Bundles five listener interfaces into one object bound to a SpadesSubActivity, where the int
 * type picks what onResponse and onClick do. onResponse either parses a weekly leaderboard reply
 * and opens its dialog, or passes the raw text to the activity's static pendingCallback. onClick
 * walks a chain of follow-up screens: remove-ads, more games, the spin wheel, the free reward
 * dialog, the account picker or buying chips. Several branches build a new ActivityCallback with
 * another type and hand it to a dialog, so that dialog's button continues the chain. The choices
 * read flags on activity.gameManager and values kept by PreferenceManager.
 */
package com.welritia.bidwhistoffline;

import android.content.Intent;

import com.google.android.gms.common.AccountPicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.OnDialogButtonCallBack;
import com.melsatro.OnDialogClick;
import com.melsatro.WeeklyLeaderboardModel;
import com.utils.PreferenceManager;

import java.util.Arrays;

/**
 * showText and perform ignore type; only onResponse and onClick switch on it.
 */
public final class ActivityCallback implements ResponseListener, ButtonAction, OnDialogButtonCallBack, OnDialogClick, ClickAction {
  public final SpadesSubActivity activity;
  // Selects which action this callback performs.
  public final int type;

  public ActivityCallback(SpadesSubActivity activity, int type) {
    this.activity = activity;
    this.type = type;
  }

  @Override
  public void showText(String tag, String payload) {
    SpadesSubActivity activity = this.activity;
    try {
      // Hands the text to a DispatchTask on the UI thread. An exception raised while posting it is
      // printed and dropped, as is one raised while running it when the call is already on that
      // thread.
      activity.runOnUiThread(new DispatchTask(activity, 0, payload, tag));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void perform() {
    SpadesSubActivity activity = this.activity;
    // The game is paused before the tour screen opens, with the extra forGame set to 1.
    activity.gameManager.pauseGame();
    Intent intent = new Intent(activity, UsTourActivity.class);
    intent.putExtra("forGame", 1);
    activity.startActivity(intent);
  }

  @Override
  public void onResponse(String response) {
    // A null response (no answer, whatever the type) only closes the progress indicator.
    if (response == null) {
      this.activity.gameManager.dismissProgress();
      return;
    }
    switch (type) {
      case 0:
        SpadesSubActivity activity = this.activity;
        WeeklyLeaderboardModel model = (WeeklyLeaderboardModel) new Gson()
            .fromJson(response, new TypeToken<WeeklyLeaderboardModel>() {}.getType());
        PreferenceManager.setWeeklyWinnerCounter(model.getSingleUserObj().getWinnerCounter());
        activity.NewWeeklyLeaderBoardDialog(model.getLeaderboard().getWeeklyWinnerUsers(), model.getLastWeekLeaderboard().getWeeklyWinnerUsers(), model.getWeekTimeMillis(), model.getRankPrizeData(), model.getSingleUserObj());
        activity.gameManager.dismissProgress();
        // The leaderboard icon becomes clickable again only on this path; a null reply dismisses
        // the progress indicator but leaves the icon as it was.
        activity.layoutBinding.icLeaderBoard.setClickable(true);
        return;
      default:
        // Any other response is forwarded to pendingCallback tagged HTTP_RESPONSE.
        SpadesSubActivity.pendingCallback.showText("HTTP_RESPONSE", response);
        return;
    }
  }

  @Override
  public void onClick() {
    SpadesSubActivity activity = this.activity;
    switch (type) {
      case 2:
        // The free reward dialog appears only while the earned reward differs from the total
        // reward; the same test recurs in later cases.
        if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
          activity.showFreeRewardDialog();
          return;
        } else {
          return;
        }
      case 3:
        GameState2 gs = activity.gameManager;
        // Cases 3, 8 and 13 share this logic and differ only in the follow-up type (9, 2 or 15)
        // passed to the more-games dialog. pendingAd is consumed once, and the auto-show flag is
        // cleared even when busy, so with busy set the more-games dialog is skipped and not
        // retried here.
        if (gs == null || !gs.pendingAd) {
          return;
        }
        gs.pendingAd = false;
        if (PreferenceManager.getMoreGameAutoShow() == 1) {
          PreferenceManager.setMoreGameAutoShow(0);
          if (!activity.gameManager.busy) {
            activity.showTryMoreGamesDialog(new ActivityCallback(activity, 9));
            return;
          }
          return;
        } else if (!activity.gameManager.busy && PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
          activity.showFreeRewardDialog();
          return;
        } else {
          return;
        }
      case 4:
        if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
          activity.showFreeRewardDialog();
          return;
        } else {
          return;
        }
      case 5:
        GameState2 gs2 = activity.gameManager;
        // Acts once per return from a game, in priority order: a pending remove-ads offer
        // (follow-up type 3), then more games (type 4), then the spin wheel once its wait has run
        // out and it is enabled, then the free reward. Each earlier match ends the call. For
        // example, with the remaining spin time at 0 and the spin wheel off, nothing is shown and
        // the free reward is not checked.
        if (gs2.returnedFromGame) {
          gs2.returnedFromGame = false;
          if (gs2.removeAdsPending) {
            gs2.removeAdsPending = false;
            activity.removeAdsDialog(gs2.removeAdsProduct, activity.adHelper, new ActivityCallback(activity, 3));
            return;
          } else if (PreferenceManager.getMoreGameAutoShow() == 1) {
            activity.updateAdBanner();
            PreferenceManager.setMoreGameAutoShow(0);
            activity.showTryMoreGamesDialog(new ActivityCallback(activity, 4));
            return;
          } else if (GameState2.getRemainingSpinTime(activity.gameManager.lastSpinTime, activity.gameManager.spinIntervals) == 0) {
            if (PreferenceManager.getSpinWheel()) {
              activity.startActivity(new Intent(activity, MagicSpinner.class));
              return;
            }
            return;
          } else if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
            activity.showFreeRewardDialog();
            return;
          } else {
            return;
          }
        } else {
          return;
        }
      case 6:
        // busy is cleared before the picker opens. Only "com.google" accounts are offered, and the
        // result comes back with request code 2001.
        activity.gameManager.busy = Boolean.FALSE;
        activity.startActivityForResult(AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder().setAllowableAccountsTypes(Arrays.asList("com.google")).build()), 2001);
        return;
      case 8:
        GameState2 gs3 = activity.gameManager;
        if (gs3 == null || !gs3.pendingAd) {
          return;
        }
        gs3.pendingAd = false;
        if (PreferenceManager.getMoreGameAutoShow() == 1) {
          PreferenceManager.setMoreGameAutoShow(0);
          if (!activity.gameManager.busy) {
            activity.showTryMoreGamesDialog(new ActivityCallback(activity, 2));
            return;
          }
          return;
        } else if (!activity.gameManager.busy && PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
          activity.showFreeRewardDialog();
          return;
        } else {
          return;
        }
      case 9:
        if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
          activity.showFreeRewardDialog();
          return;
        } else {
          return;
        }
      case 10:
        // New_BuyChips opens only when the out_of_chips string resource reads exactly this text.
        if ("Invalid Referral Code".equals(activity.getResources().getString(R.string.out_of_chips))) {
          activity.startActivity(new Intent(activity, New_BuyChips.class));
          return;
        } else {
          return;
        }
      case 12:
        if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
          activity.showFreeRewardDialog();
          return;
        } else {
          return;
        }
      case 13:
        GameState2 gs4 = activity.gameManager;
        if (gs4 == null || !gs4.pendingAd) {
          return;
        }
        gs4.pendingAd = false;
        if (PreferenceManager.getMoreGameAutoShow() == 1) {
          PreferenceManager.setMoreGameAutoShow(0);
          if (!activity.gameManager.busy) {
            activity.showTryMoreGamesDialog(new ActivityCallback(activity, 15));
            return;
          }
          return;
        } else if (!activity.gameManager.busy && PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
          activity.showFreeRewardDialog();
          return;
        } else {
          return;
        }
      case 14:
        if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
          activity.showFreeRewardDialog();
          return;
        } else {
          return;
        }
      default:
        // Types without a case of their own, such as 15 passed on by case 13, behave like cases 2,
        // 4, 9, 12 and 14.
        if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
          activity.showFreeRewardDialog();
          return;
        } else {
          return;
        }
    }
  }
}
