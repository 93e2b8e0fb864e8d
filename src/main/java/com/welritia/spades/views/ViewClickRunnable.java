package com.welritia.spades.views;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welritia.bidwhistoffline.AdTracker;
import com.welritia.bidwhistoffline.AppFlags;
import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.GameBoardViews2;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.HowToPlay;
import com.welritia.bidwhistoffline.New_Profile_screen;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.ScoreBoard;
import com.welritia.bidwhistoffline.SpadesActionTask;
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

/**
 * Runs the action for a clicked view, matched by identity against the views held by the owner's
 * spades activity.
 */
public final class ViewClickRunnable implements Runnable {
	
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
		if(view == spades.yesButton)
		{
			spades.exitDialog.dismiss();
			AdTracker adTracker = AdTracker.getInstance();
			adTracker.syncPreferences();
			spades.gameState.clearAll();
			if (NewPlayingSpades.gameStartMillis != 0L) {
				GameState2.getInstance();
				GameState2.getInstance();
			}

			spades.gameState.setActive(false);

			// A tournament game returns to the tournament screen; otherwise the first-game checks
			// apply.
			if (spades.fromTournament) {
				Intent intent = new Intent(spades, TournamentActivity.class);
				intent.putExtra("isFrom", "TournamentPlaying");
				intent.putExtra("forGame", 1);
				spades.startActivity(intent);
			} else {
				// The sum over all three game types is 1 only when this is the player's first game
				// ever, which is logged together with the round number.
				int totalPlayed = PreferenceManager.getBidwhistPlayed() + PreferenceManager.getWhistPlayed() + PreferenceManager.getSpadesPlayed();
				if (totalPlayed == 1)
				{
					spades.gameState.logEvent("Spade_first_game_back_to_lobby_Round_No:"+spades.roundNumber);
				}

				int totalPlayed2 = PreferenceManager.getBidwhistPlayed() + PreferenceManager.getWhistPlayed() + PreferenceManager.getSpadesPlayed();
				if (totalPlayed2 == 1)
				{
					if (DashBoard.handler != null)
						DashBoard.handler.sendEmptyMessage(4444);
				}
			}

			// "Guset" is compared as written; after at least 3 plays, an empty or guest email
			// marks a reward as pending.
			if (spades.gameState.playCount>=3 && (PreferenceManager.getEmailId().isEmpty() || PreferenceManager.getEmailId().equals("Guset"))){
				spades.gameState.rewardPending = true;
			}

			if (!PreferenceManager.hasRemovedAds() && spades.gameState.getPendingRound()==0) {
				if (SpadesSubActivity.workHandler!=null) SpadesSubActivity.workHandler.sendEmptyMessage(5567);
			} else
			{
				if (SpadesSubActivity.workHandler!=null) SpadesSubActivity.workHandler.sendEmptyMessage(5572);
			}

			// Finishes only after the handler message is sent.
			spades.finish();
		} else if(view == spades.noButton)
		{
			spades.exitDialog.dismiss();
		}
		// This chain is separate from the yes/no check: any click first closes an open info
		// dialog, and the bid view is handled only when none is open.
		if (spades.infoDialog != null && spades.infoDialog.isShowing())
		{
			spades.infoDialog.dismiss();
		} else if (view == spades.bidView)
		{
			// Bids are looked up under player 1; with no entry nothing changes and the timer keeps
			// running.
			Integer currentPlayerId = 1;
			if (!spades.isFinishing() && spades.infoDialog != null && spades.infoDialog.isShowing())
			{
				spades.infoDialog.dismiss();
			}
			HashMap bidMap = spades.bidMap;
			if (bidMap.get(currentPlayerId) == null)
			{
				return;
			}
			spades.bidTimer.stopTimer();
			spades.bidLayout.setVisibility(View.VISIBLE);
			spades.bidLayout.bringToFront();
			TextView bidTitleText = spades.bidTitleText;
			StringBuilder bidStringBuilder = new StringBuilder("Bid ");
			SpadesBidInfo bidInfo = (SpadesBidInfo)bidMap.get(currentPlayerId);
			Objects.requireNonNull(bidInfo);
			// A selected bid of 0 shows as "NIL"; a bid of 4 gives "Bid 4 : " for the title and
			// "Bid 4 " for the value.
			Object bidValue = "NIL";
			if (bidInfo.selectedBid != 0) {
				SpadesBidInfo selectedInfo = (SpadesBidInfo)bidMap.get(currentPlayerId);
				Objects.requireNonNull(selectedInfo);
				bidValue = selectedInfo.selectedBid;
			}
			StringBuilder bidTitle = bidStringBuilder.append(bidValue).append(" : ");
			bidTitleText.setText(bidTitle.toString());
			NewPlayingSpades.pulseView(spades.bidValueText);
			TextView bidValueText = spades.bidValueText;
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
			GameState2.getInstance().hideDialog(spades, spades.waitDialog);
			UiHandler.postDelayed(new SpadesActionTask(spades, 16), 1500L);
		}
		// The remaining buttons do nothing while the wait dialog is showing.
		if (spades.waitDialog == null || !spades.waitDialog.isShowing()) {
			if(view == spades.trickButton) {
				spades.showTrickDialog();
			} else if(view == spades.profileButton){
				Intent profileIntent = new Intent(spades, New_Profile_screen.class);
				profileIntent.putExtra("MyProfile", true);
				profileIntent.putExtra("FromWhere", true);
				spades.startActivity(profileIntent);
			} else if(view == spades.scoreButton) {
				if (!spades.isFinishing()) {
					spades.setInteractive(false);
					spades.scoreLayout.setVisibility(View.INVISIBLE);
					spades.resetTable();
					if (!spades.isFinishing()) {
						if (spades.infoDialog != null && spades.infoDialog.isShowing()) {
							spades.infoDialog.dismiss();
						}

					}

					if (spades.menuDialog != null && spades.menuDialog.isShowing() && !spades.isFinishing()) {
						spades.menuDialog.dismiss();
					}

					Intent scoreIntent = new Intent(spades, ScoreBoard.class);
					// false marks the end-of-round path; the menu path below sets true. Scores are
					// passed as JSON typed as ArrayList<SpadesScoreBoard>.
					spades.openedFromMenu = false;
					scoreIntent.putExtra("DATA", new Gson().toJson(spades.scoreList, new TypeToken<ArrayList<SpadesScoreBoard>>() {
					}.getType()));
					spades.startActivity(scoreIntent);
					spades.resetTable();
					spades.scoreShown = true;
				}
			} else if(view == spades.vipStoreButton) {
				AppFlags.fromVipStore = true;
				spades.startActivity(new Intent(spades, VipStoreActivity.class));
			} else {
				GameBoardViews2 boardViews = spades.boardViews;
				if (view == boardViews.scoreTop) {
					if (!spades.isFinishing()) {
						spades.toggleScore();
					}
				} else {
					if (view == spades.scoreBoardButton) {
						if (spades.infoDialog.isShowing()) {
							spades.infoDialog.dismiss();
						}


						spades.bidTimer.startTimer();
						Intent scoreIntent = new Intent(spades, ScoreBoard.class);
						spades.openedFromMenu = true;
						scoreIntent.putExtra("DATA", new Gson().toJson(spades.scoreList, new TypeToken<ArrayList<SpadesScoreBoard>>() {
						}.getType()));
						spades.startActivity(scoreIntent);
					} else {
						if (view == spades.resumeButton) {
							GameState2.getInstance().hideDialog(spades, spades.menuDialog);
						} else if (view == spades.exitButton) {
							GameState2.getInstance().hideDialog(spades, spades.menuDialog);

							try {
								// Returns early so a second tap never stacks another exit dialog.
								if (spades.exitDialog != null && spades.exitDialog.isShowing()) {
									return;
								}

								Dialog layout = spades.exitDialog = new Dialog(spades, R.style.Theme_Transparent);
								layout.requestWindowFeature(Window.FEATURE_NO_TITLE);
								spades.exitDialog.setContentView(R.layout.alert_dialog1);
								spades.exitDialog.setCancelable(false);
								if (spades.exitDialog.getWindow() != null) {
									spades.exitDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
								}
								TextView title = (MagicTextView) spades.exitDialog.findViewById(com.mbridge.msdk.R.id.title);
								TextView message = (MagicTextView) spades.exitDialog.findViewById(com.mbridge.msdk.R.id.message);
								// The fields are pointed at this dialog's buttons so the yes/no
								// identity checks above match them.
								spades.yesButton = (MagicTextView) spades.exitDialog.findViewById(R.id.button1);
								spades.noButton = (MagicTextView) spades.exitDialog.findViewById(R.id.button2);
								spades.noButton.setVisibility(View.VISIBLE);
								spades.yesButton.setBackgroundResource(R.drawable.btn_grey);
								spades.noButton.setBackgroundResource(R.drawable.btn_green);
								spades.yesButton.setText("Yes");
								spades.noButton.setText("No");
								Resources resources = spades.getResources();
								title.setText(resources.getString(R.string.exit_title));
								// A single-round game still at round 1 or lower gets the exit-game
								// wording; every other case gets the general exit text.
								if (!spades.hasMultipleRounds && spades.roundNumber <= 1) {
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
								spades.yesButton.setOnTouchListener(spades.touchListener);
								spades.noButton.setOnTouchListener(spades.touchListener);
								if (!spades.isFinishing()) {
									// Show without focus so the dialog keeps the activity's system UI flags
									spades.exitDialog.getWindow().setFlags(8, 8);
									spades.exitDialog.show();
									int uiVisibility = spades.getWindow().getDecorView().getSystemUiVisibility();
									spades.exitDialog.getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
									// Clears FLAG_NOT_FOCUSABLE (8) once the UI flags are copied,
									// so the dialog can take input.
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
							GameState2.getInstance().hideDialog(spades, spades.menuDialog);
							Intent i = new Intent(spades, HowToPlay.class);
							i.putExtra("DATA", false);
							spades.startActivity(i);
						} else if (view != boardViews.leaderIcon && view != boardViews.indicator) {
							if (view == spades.pauseButton) {
								spades.showPauseMenu(true, false);
							}
						} else {
							spades.gameState.showPopup(spades, spades.rulesDialog);
						}
					}
				}
			}
		}
	}
}
