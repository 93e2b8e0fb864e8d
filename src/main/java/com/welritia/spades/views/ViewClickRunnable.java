/*
 * Carries out the action for a clicked view on the Spades game screen, finding the action by
 * comparing the view by identity with the views held on the game activity. run() has three
 * independent stages: the exit-dialog answers, then either closing the info dialog or confirming
 * the bid, then the remaining buttons, which act only while the bid dialog isn't showing. The exit
 * branch clears game and quest state, routes to the tournament screen or the lobby, signals
 * SpadesSubActivity and finishes. The bid branch shows the chosen bid and schedules the round to
 * continue. The other buttons open screens, dialogs, chat or settings.
 */
package com.welritia.spades.views;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welritia.bidwhistoffline.QuestTracker;
import com.welritia.bidwhistoffline.RoundStartRunnable;
import com.data.SpadesScoreInfo;
import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.GameBoardViews2;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.HowToPlay;
import com.welritia.bidwhistoffline.New_Profile_screen;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.ScoreBoard;
import com.welritia.bidwhistoffline.SpadesBidInfo;
import com.welritia.bidwhistoffline.SpadesSubActivity;
import com.welritia.bidwhistoffline.SpadesTouchListener2;
import com.welritia.bidwhistoffline.TournamentActivity;
import com.welritia.bidwhistoffline.UiHandler;
import com.welritia.bidwhistoffline.VipStoreActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ViewClickRunnable implements Runnable {
	
	/**
	 * owner supplies the game activity through its spades field. view is the clicked view, matched
	 * by reference.
	 */
	public final SpadesTouchListener2 owner;
	public final View view;
	
	public ViewClickRunnable(SpadesTouchListener2 owner, View view)
	{
		this.owner = owner;
		this.view = view;
	}

	@Override
	public final void run() {
		NewPlayingSpades spades = owner.spades;
		// exitYesButton and exitNoButton are assigned when the exit dialog is built in the
		// exitButton branch below.
		if(view == spades.exitYesButton)
		{
			spades.exitDialog.dismiss();
			QuestTracker adTracker = QuestTracker.getInstance();
			adTracker.reset();
			spades.gameSettings.clearGameState();
			if (NewPlayingSpades.animationDelay != 0L) {
				GameState2.getInstance();
				GameState2.getInstance();
			}

			spades.gameSettings.setGameActive(false);

			// A finished game goes to the tournament screen with these extras. Otherwise the
			// lobby-return steps below run.
			if (spades.gameOver) {
				Intent intent = new Intent(spades, TournamentActivity.class);
				intent.putExtra("isFrom", "TournamentPlaying");
				intent.putExtra("forGame", 1);
				spades.startActivity(intent);
			} else {
				// The play counts of the three games add up to 1 only when this is the player's
				// first game of any kind. That game's exit is logged with its round number.
				int totalPlayed = PreferenceManager.getBidwhistPlayed() + PreferenceManager.getWhistPlayed() + PreferenceManager.getSpadesPlayed();
				if (totalPlayed == 1)
				{
					spades.gameSettings.logEvent("Spade_first_game_back_to_lobby_Round_No:"+spades.currentRound);
				}

				int totalPlayed2 = PreferenceManager.getBidwhistPlayed() + PreferenceManager.getWhistPlayed() + PreferenceManager.getSpadesPlayed();
				if (totalPlayed2 == 1)
				{
					// The dashboard's static handler may be null, so message 4444 is sent only
					// when it exists.
					if (DashBoard.handler != null)
						DashBoard.handler.sendEmptyMessage(4444);
				}
			}

			// After 3 or more games with no stored email, or the stored "Guset" value, a reward is
			// marked as pending.
			if (spades.gameSettings.gamesPlayedCount>=3 && (PreferenceManager.getEmailId().isEmpty() || PreferenceManager.getEmailId().equals("Guset"))){
				spades.gameSettings.rewardPending = true;
			}

			// Message 5567 is sent when ads are on and nothing is pending claim, and 5572 is sent
			// in every other case. Both go only if the static handler exists.
			if (!PreferenceManager.isAdFree() && spades.gameSettings.pendingClaim==0) {
				if (SpadesSubActivity.workHandler!=null) SpadesSubActivity.workHandler.sendEmptyMessage(5567);
			} else
			{
				if (SpadesSubActivity.workHandler!=null) SpadesSubActivity.workHandler.sendEmptyMessage(5572);
			}

			spades.finish();
		} else if(view == spades.exitNoButton)
		{
			spades.exitDialog.dismiss();
		}
		// This runs for every clicked view: while the info dialog is showing, the click just
		// dismisses it and skips the bid confirmation.
		if (spades.infoDialog != null && spades.infoDialog.isShowing())
		{
			spades.infoDialog.dismiss();
		} else if (view == spades.bidDoneButton)
		{
			// The local player's bid is stored under key 1 in bidInfoMap.
			Integer currentPlayerId = 1;
			if (!spades.isFinishing() && spades.infoDialog != null && spades.infoDialog.isShowing())
			{
				spades.infoDialog.dismiss();
			}
			HashMap bidMap = spades.bidInfoMap;
			// With no bid chosen yet, it returns before stopping the timer, so the turn goes on
			// unchanged.
			if (bidMap.get(currentPlayerId) == null)
			{
				return;
			}
			spades.stopTurnTimer();
			spades.bidResultLayout.setVisibility(View.VISIBLE);
			spades.bidResultLayout.bringToFront();
			TextView bidTitleText = spades.bottomBidText;
			StringBuilder bidStringBuilder = new StringBuilder("Bid ");
			SpadesBidInfo bidInfo = (SpadesBidInfo)bidMap.get(currentPlayerId);
			Objects.requireNonNull(bidInfo);
			// A selectedBid of 0 is shown as "NIL". Otherwise the number is shown, e.g. 4 gives
			// "Bid 4 : ".
			Object bidValue = "NIL";
			if (bidInfo.selectedBid != 0) {
				SpadesBidInfo selectedInfo = (SpadesBidInfo)bidMap.get(currentPlayerId);
				Objects.requireNonNull(selectedInfo);
				bidValue = selectedInfo.selectedBid;
			}
			StringBuilder bidTitle = bidStringBuilder.append(bidValue).append(" : ");
			bidTitleText.setText(bidTitle.toString());
			spades.animateTextPop(spades.bottomBidText);
			// The same bottomBidText is written a second time, so the text left on screen has a
			// trailing space instead, e.g. "Bid 4 ".
			TextView bidValueText = spades.bottomBidText;
			StringBuilder bidValueStringBuilder = new StringBuilder("Bid ");
			SpadesBidInfo valueInfo = (SpadesBidInfo)bidMap.get(currentPlayerId);
			Objects.requireNonNull(valueInfo);
			Object bidValue2 = "NIL";
			if (valueInfo.selectedBid != 0) {
				SpadesBidInfo selectedValueInfo = (SpadesBidInfo)bidMap.get(currentPlayerId);
				Objects.requireNonNull(selectedValueInfo);
				bidValue2 = selectedValueInfo.selectedBid;
			}

			StringBuilder bidValueLine = bidValueStringBuilder.append(bidValue2).append(" ");

			bidValueText.setText(bidValueLine.toString());
			GameState2.getInstance().hideDialog(spades, spades.bidDialog);
			// RoundStartRunnable with code 3 runs 1.5 seconds after the bid dialog is hidden.
			UiHandler.postDelayed(new RoundStartRunnable(spades, 3), 1500L);
		}
		// The remaining buttons act only while the bid dialog is null or hidden.
		if (spades.bidDialog == null || !spades.bidDialog.isShowing()) {
			if(view == spades.menuButton) {
				spades.showBackToLobbyDialog();
			} else if(view == spades.profileImage){
				Intent profileIntent = new Intent(spades, New_Profile_screen.class);
				profileIntent.putExtra("MyProfile", true);
				profileIntent.putExtra("FromWhere", true);
				spades.startActivity(profileIntent);
			} else if(view == spades.scoreButton) {
				if (!spades.isFinishing()) {
					// Cards are locked, the winner frame is hidden, the timer is stopped and open
					// dialogs are closed before the scoreboard opens.
					spades.setCardsClickable(false);
					spades.binding.winnersoloFrame.setVisibility(View.INVISIBLE);
					spades.stopTurnTimer();
					if (!spades.isFinishing()) {
						if (spades.infoDialog != null && spades.infoDialog.isShowing()) {
							spades.infoDialog.dismiss();
						}

					}

					if (spades.backDialog != null && spades.backDialog.isShowing() && !spades.isFinishing()) {
						spades.backDialog.dismiss();
					}

					Intent scoreIntent = new Intent(spades, ScoreBoard.class);
					// The static scoreFromResult records which button opened the scoreboard: false
					// here, true from resultScoreButton. The score history goes as JSON under
					// "DATA".
					NewPlayingSpades.scoreFromResult = false;
					scoreIntent.putExtra("DATA", new Gson().toJson(spades.scoreHistory, new TypeToken<ArrayList<SpadesScoreInfo>>() {
					}.getType()));
					spades.startActivity(scoreIntent);
					spades.stopTurnTimer();
					spades.scoreBoardShown = true;
				}
			} else if(view == spades.vipButton) {
				// The static openedVipStore flag is set before the store screen is launched.
				NewPlayingSpades.openedVipStore = true;
				spades.startActivity(new Intent(spades, VipStoreActivity.class));
			} else {
				GameBoardViews2 boardViews = spades.binding;
				if (view == boardViews.btnEmoji) {
					if (!spades.isFinishing()) {
						spades.showChat(true);
					}
				} else {
					if (view == spades.resultScoreButton) {
						if (spades.infoDialog.isShowing()) {
							spades.infoDialog.dismiss();
						}


						spades.animationHelper.playButtonClick();
						Intent scoreIntent = new Intent(spades, ScoreBoard.class);
						NewPlayingSpades.scoreFromResult = true;
						scoreIntent.putExtra("DATA", new Gson().toJson(spades.scoreHistory, new TypeToken<ArrayList<SpadesScoreInfo>>() {
						}.getType()));
						spades.startActivity(scoreIntent);
					} else {
						// Both menu choices first hide backDialog through GameState2.
						if (view == spades.closeMenuView) {
							GameState2.getInstance().hideDialog(spades, spades.backDialog);
						} else if (view == spades.exitButton) {
							GameState2.getInstance().hideDialog(spades, spades.backDialog);

							try {
								// Returning here means a second tap doesn't stack another exit
								// dialog.
								if (spades.exitDialog != null && spades.exitDialog.isShowing()) {
									return;
								}

								// A new dialog is built each time, and exitYesButton and
								// exitNoButton are rebound to its views, so the identity checks at
								// the top match the buttons now on screen.
								Dialog layout = spades.exitDialog = new Dialog(spades, R.style.Theme_Transparent);
								layout.requestWindowFeature(Window.FEATURE_NO_TITLE);
								spades.exitDialog.setContentView(R.layout.alert_dialog1);
								spades.exitDialog.setCancelable(false);
								if (spades.exitDialog.getWindow() != null) {
									spades.exitDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
								}
								TextView title = (MagicTextView) spades.exitDialog.findViewById(com.unity3d.ads.R.id.title);
								TextView message = (MagicTextView) spades.exitDialog.findViewById(com.applovin.sdk.R.id.message);
								spades.exitYesButton = (MagicTextView) spades.exitDialog.findViewById(R.id.button1);
								spades.exitNoButton = (MagicTextView) spades.exitDialog.findViewById(R.id.button2);
								spades.exitNoButton.setVisibility(View.VISIBLE);
								spades.exitYesButton.setBackgroundResource(R.drawable.btn_grey);
								spades.exitNoButton.setBackgroundResource(R.drawable.btn_green);
								spades.exitYesButton.setText("Yes");
								spades.exitNoButton.setText("No");
								Resources resources = spades.getResources();
								title.setText(resources.getString(R.string.exit_title));
								// A new game that hasn't passed round 1 gets the exit_game title
								// and message. A resumed game or a later round gets exit_title
								// with exit_game_msg2.
								if (!NewPlayingSpades.resumedGame && spades.currentRound <= 1) {
									resources = spades.getResources();
									title.setText(resources.getString(R.string.exit_game_title));
									resources = spades.getResources();
									message.setText(resources.getString(R.string.exit_game_msg));
								} else {
									resources = spades.getResources();
									title.setText(resources.getString(R.string.exit_title));
									resources = spades.getResources();
									message.setText(resources.getString(R.string.exit_game_msg2));
								}
								// Both answer buttons share the activity's touchListener.
								spades.exitYesButton.setOnTouchListener(spades.touchListener);
								spades.exitNoButton.setOnTouchListener(spades.touchListener);
								if (!spades.isFinishing()) {
									// Show without focus so the dialog keeps the activity's system UI flags
									spades.exitDialog.getWindow().setFlags(8, 8);
									spades.exitDialog.show();
									// The activity's system UI visibility is copied onto the
									// dialog while it is still unfocusable, and the flag is then
									// cleared so the dialog can take focus.
									int uiVisibility = spades.getWindow().getDecorView().getSystemUiVisibility();
									spades.exitDialog.getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
									spades.exitDialog.getWindow().clearFlags(8);
								}
							} catch (Exception exception) {
								Exception e = exception;
								e.printStackTrace();
							} catch (OutOfMemoryError error) {
								OutOfMemoryError e = error;
								e.printStackTrace();
							}
						} else if (view == spades.howToPlayButton) {
							GameState2.getInstance().hideDialog(spades, spades.backDialog);
							Intent i = new Intent(spades, HowToPlay.class);
							// HowToPlay receives false under "DATA".
							i.putExtra("DATA", false);
							spades.startActivity(i);
						} else if (view != boardViews.imgLogoMode && view != boardViews.txtInfo) {
							if (view == spades.settingsButton) {
								spades.showSettings(true, false);
							}
						} else {
							spades.gameSettings.showDialog(spades, spades.infoDialog);
						}
					}
				}
			}
		}
	}
}
