/*
 * Shows the result screen after a solo game. onCreate reads the intent extras and parses the
 * winner rows with Gson into a four-column grid, marking the rank-1 and rank-2 trophies. It also
 * builds the magic timer dialog and subscribes to table updates that rewrite that dialog's chip
 * labels. The buttons reach setOnClickAction only through touchListener, and that method either
 * leaves the table or sends message 10017 to the playing screens' handlers before closing. finish
 * tears down the dialog, the subscription, the static handler and the countdown Timer, in that
 * order.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.spades.views.NewPlayingSpades;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.WinnerInfo;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class WinnerScreenSolo extends BaseActivity_New {

	/**
	 * Four slots each, filled by index 0..3 from the magic timer dialog in onCreate; that loop
	 * runs magicTimerValues.length times, so that array must not be longer than four.
	 */
	public final MagicTextView[] txt_time = new MagicTextView[4];
	public final MagicTextView[] txt_coins = new MagicTextView[4];
	public final ImageView[] pot_text = new ImageView[4];

	public Dialog magic_timer;

	public boolean isMeWin;
	// A bonus game: the video button raises the winnings as for a win (DispatchingCallback).
	public boolean isBonus;
	public long rewardAmount;
	public boolean isMultiplayer = false;
	/**
	 * The default 1 survives only when there are no extras at all; with extras but no "My" key,
	 * Bundle.getInt yields 0.
	 */
	public int my_position = 1;
	/**
	 * Arrives from the DATA extra in milliseconds; startTimer turns it into whole seconds and
	 * CountdownTask counts it down to 0.
	 */
	public int time = 0;
	public boolean is_spades = false;
	public String table_id = "";

	public RecyclerView recyclerViewWinner;

	public Timer t;
	/**
	 * Raw list of WinnerInfo rows from the WINNER_INFO extra; it can be null, which the trophy
	 * loop checks before indexing.
	 */
	public List winerList;
	/**
	 * Indexed by row position in winerList, so at most five rows can get a trophy view.
	 */
	public ImageView[] trophyImges = new ImageView[5];

	public GameState2 gameSettings = GameState2.getInstance();

	public static Handler handler;
	public SoundPoolManager appSettings;
	public ActionDispatcher adManager;
	public boolean isFinished = false;
	public boolean weHaveExtra;
	public boolean isClosing = false;
	public WinnerScreenBinding binding;
	public long lastTimeProcessed;
	/**
	 * Set when a rank-1 trophy is scheduled and read by animateTrophy to drop runs that come less
	 * than 300 ms apart.
	 */
	public long lastTrophyTime = 0L;

	public BidHolder latestWhistTableListener;

	@Override
	public final void onCreate(Bundle b) {
		super.onCreate(b);
		binding = (WinnerScreenBinding) BindingInflater.setContentView(this, R.layout.winner_screen_solo);
		// Built on the main thread's looper; FinishCallback closes the screen when message 770077
		// arrives.
		handler = new Handler(new FinishCallback());

		appSettings = SoundPoolManager.getInstance();

		View coins_anim = binding.coinsAnim;

		// The coins view bobs 10 pixels down and back, 500 ms each way, reversing forever.
		Animation mAnimation = new TranslateAnimation(0f, 0f, 0f, 10f);
		mAnimation.setFillAfter(false);
		mAnimation.setDuration(500);
		mAnimation.setInterpolator(new LinearInterpolator());

		mAnimation.setRepeatCount(Animation.INFINITE);
		mAnimation.setRepeatMode(Animation.REVERSE);

		coins_anim.setVisibility(View.VISIBLE);
		coins_anim.startAnimation(mAnimation);

		// This local t shadows the Timer field t.
		BlinkTimer t = new BlinkTimer(this, 4000L, coins_anim, 2);
		t.start();

		Bundle bundle = getIntent().getExtras();
		String winner_data = "";

		if (null != bundle) {
			my_position = bundle.getInt("My");
			table_id = bundle.getString("Table");

			if (bundle.containsKey("isSpades")) {
				is_spades = bundle.getBoolean("isSpades");
			}
			if (bundle.containsKey("WINNER_INFO"))
				winner_data = bundle.getString("WINNER_INFO");
			if (bundle.containsKey("isMeWin"))
				isMeWin = bundle.getBoolean("isMeWin", false);
			// Whether the key exists decides which panels show; the stored boolean only sets
			// isMultiplayer.
			if (bundle.containsKey("isMultiplayer")) {
				isMultiplayer = bundle.getBoolean("isMultiplayer", true);
				binding.offlinePanel.setVisibility(View.GONE);
				binding.offlineInfo.setVisibility(View.GONE);
				binding.coinsAnim.setVisibility(View.GONE);
			} else {
				// isMeWin has to be read above before this runs, or the default false would be
				// saved as the result.
				gameSettings.saveGameResult(isMeWin);
				// A loss's video recovers its share of the table's bet; a paid place's base is its
				// row's chips (BuyChipsState).
				gameSettings.lossBase = is_spades ? NewPlayingSpades.animDelay : NewPlaying.bonusValue;
				binding.offlinePanel.setVisibility(View.VISIBLE);
				binding.offlineInfo.setVisibility(View.VISIBLE);
				binding.coinsAnim.setVisibility(View.VISIBLE);
			}
			// Expects {"data":{"time":ms}}; a missing "data" object throws and is caught, so no
			// countdown starts.
			if (bundle.containsKey("DATA")) {
				try {
					JSONObject jsonObject = new JSONObject(bundle.getString("DATA"));
					JSONObject data = jsonObject.getJSONObject("data");
					if (data.has("time")) {
						time = data.getInt("time");
						startTimer();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}

		Gson gson = new Gson();
		// The TypeToken keeps the generic element type, so Gson builds WinnerInfo objects rather
		// than plain maps.
		Type type = new TypeToken<ArrayList<WinnerInfo>>() {
		}.getType();
		winerList = gson.fromJson(winner_data, type);

		// The offline panel enters after a 125 ms delay over 50 ms; EntryAnimationListener plays
		// the result sound when it ends.
		AnimatorHelper animator = AnimatorHelper.with(binding.offlinePanel);
		animator.prepare();
		animator.duration = 50L;
		animator.startDelay = 125L;
		animator.interpolatorOut = animator.interpolatorIn = AnimatorHelper.DEFAULT_INTERPOLATOR;
		animator.start(new EntryAnimationListener());

		binding.btnExtra.setVisibility(gameSettings.watchVideoEnabled ? View.VISIBLE : View.GONE);
		binding.txtChips.setText(String.valueOf(PreferenceManager.getChips()));

		// These buttons act on finger release through touchListener; the recover button uses an
		// ordinary click listener instead.
		binding.btnCountinue.setOnTouchListener(touchListener);
		binding.btnLeave.setOnTouchListener(touchListener);
		binding.btnExtra.setOnTouchListener(touchListener);
		binding.shareResult.setOnTouchListener(touchListener);
		binding.btnMagicTimer.setOnTouchListener(touchListener);
		// The video button (raise the winnings / recover the loss) is ClickDispatcher2's kind 9.
		binding.recoverButton.setOnClickListener(new ClickDispatcher2(this, 9));

		recyclerViewWinner = findViewById(R.id.recyclerWinner);
		// Four columns, so four winner rows fit on one grid line.
		GridLayoutManager gr = new GridLayoutManager(getApplicationContext(), 4);
		recyclerViewWinner.setLayoutManager(gr);
		BuyChipsState adapter = new BuyChipsState(this, winerList);
		recyclerViewWinner.setAdapter(adapter);

		// Trophy views are looked up by name: a rank-1 row at index 2 uses img_winner_trophy_3 and
		// gets the tilted solo trophy. A rank-2 row stores its name as runnerUpName.
		for (int j = 0; winerList != null && j < winerList.size(); j++) {
			trophyImges[j] = findViewById(getResources().getIdentifier("img_winner_trophy_" + (j + 1), "id", getPackageName()));

			if (((WinnerInfo) winerList.get(j)).getRank() == 1) {
				trophyImges[j].setBackgroundResource(R.drawable.tm_trophy_solo);
				trophyImges[j].setRotation(-20);
				ImageView trophy = trophyImges[j];
				// The pulse runs 800 ms later, so its 300 ms check passes for one rank-1 row. With
				// two rank-1 rows, both run after 800 ms: the first animates and resets the time,
				// and the second falls inside 300 ms and is skipped.
				lastTrophyTime = SystemClock.elapsedRealtime();
				new Handler(Looper.getMainLooper()).postDelayed(() -> animateTrophy(trophy), 800L);

			} else if (((WinnerInfo) winerList.get(j)).getRank() == 2) {
				gameSettings.runnerUpName = ((WinnerInfo) winerList.get(j)).getName();

				((WinnerInfo) winerList.get(j)).getName();
				trophyImges[j].setBackgroundResource(R.drawable.solo_winner_rank_2);
			}
		}

		adManager = ActionDispatcher.getInstance();
		// The delayed post runs after onCreate returns on the main thread, so magic_timer, created
		// just below, exists by then.
		if (gameSettings.isTimerActive) {
			handler.postDelayed(this::showMagicTimer, 500);
		}
		magic_timer = new Dialog(WinnerScreenSolo.this, R.style.Theme_Transparent);
		magic_timer.requestWindowFeature(Window.FEATURE_NO_TITLE);

		magic_timer.setContentView(R.layout.magic_timer_dash);
		magic_timer.setCancelable(true);

		Window window = magic_timer.getWindow();
		// FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the screen behind it.
		Objects.requireNonNull(window).setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

		// Dismiss the dialog when touched outside its bounds
		window.getDecorView().setOnTouchListener((v, event) -> {
			Rect dialogBounds = new Rect();
			v.getHitRect(dialogBounds);
			if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
				magic_timer.dismiss();
				return true;
			}
			return false;
		});

		// Each pot i binds the views magic_time{i}, txt_coin{i} and pot_text{i}; a value of 125
		// seconds shows as 02:05.
		for (int i = 0; i < gameSettings.magicTimerValues.length; i++) {

			int ids = getResources().getIdentifier("magic_time" + i, "id", getPackageName());
			txt_time[i] = magic_timer.findViewById(ids);

			int time = (int) gameSettings.magicTimerValues[i];
			int minutes = time / 60;
			int seconds = time % 60;
			String time_text = String.format("%02d:%02d", minutes, seconds);
			txt_time[i].setText(String.format("%s", time_text));
			int ids_coins = getResources().getIdentifier("txt_coin" + i, "id", getPackageName());
			txt_coins[i] = magic_timer.findViewById(ids_coins);
			txt_coins[i].setText(String.format("%d Chips", gameSettings.magicBoxChips.optLong(i)));

			int ids_potImg = getResources().getIdentifier("pot_text" + i, "id", getPackageName());
			pot_text[i] = magic_timer.findViewById(ids_potImg);

		}
		// Mark the pots that were already collected
		if (gameSettings.collectedCount != 0) {
			// The first collectedCount pots are relabeled, so collectedCount must stay at or below
			// four.
			for (int i = 0; i < gameSettings.collectedCount; i++) {
				txt_coins[i].setText(getApplicationContext().getResources().getString(R.string.collected));
			}
		}

		// The holder is kept so finish can dispose it; until then TableUpdateCallback rewrites the
		// chip labels.
		BidHolder holder = new BidHolder(new TableUpdateCallback());
		gameSettings.tableUpdates.subscribe(holder);
		latestWhistTableListener = holder;

	}

	private void showMagicTimer() {
		// A dialog cannot be shown over an activity whose window is going away, so the show is
		// skipped while finishing.
		if (!isFinishing() && magic_timer != null) {
			magic_timer.show();
		}
	}

	/**
	 * Pulses the trophy between 1.0 and 1.4 times its size about its centre, one second each way,
	 * forever, unless another call came within 300 ms.
	 */
	private void animateTrophy(ImageView trophy) {
		long currentTime = SystemClock.elapsedRealtime();

		if (currentTime - lastTrophyTime < 300) {
			lastTrophyTime = currentTime;
			return;
		}
		lastTrophyTime = currentTime;
		Animation scale = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);

		scale.setDuration(1000);
		scale.setFillAfter(true);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setRepeatMode(Animation.REVERSE);

		trophy.startAnimation(scale);
	}

	@SuppressLint("NonConstantResourceId")
	public void setOnClickAction(View view) {
		// The magic timer button opens its dialog, or closes it when it is open.
		if (view == binding.btnMagicTimer) {
			if (magic_timer.isShowing()) magic_timer.dismiss(); else showMagicTimer();
			return;
		}
		// Ids are matched with a switch on R values, which is what the NonConstantResourceId
		// suppression covers.
		switch (view.getId()) {
			case R.id.share_result:
				gameSettings.logEvent("share_result");
				binding.shareLayout.post(this::shareScreen);
				break;
			case R.id.btnLeave:
				// A running countdown is cancelled before leaving so it does not outlive the game.
				if (gameSettings.isTimerActive) {
					if (null != gameSettings.countdownTimer) {
						gameSettings.cancelTimer();
					}
				}
				gameSettings.exiting = true;
				if (isMultiplayer) {
					gameSettings.logEvent("Online Winner Solo Back To Lobby");
					// Online: the server is told this seat leaves before the screen closes. finish
					// does not stop this method, so the lines after it still run.
					BaseDispatcher.sendLeaveTable(my_position, table_id);
					finish();
					gameSettings.returnedFromGame = true;

					if (null != OnlinePlaying.actionHandler) {
						OnlinePlaying.actionHandler.showText("ALERT_DISMISS", "REMOVE_USER_GAME");
					}
				} else {
					gameSettings.logEvent("Winner Solo Back To Lobby");
					// When an ad is ready, return hands the rest to AdCloseCallback, so no lobby
					// activity starts here.
					if (!PreferenceManager.isAdFree()) {
						if (null != adManager && adManager.isReady()) {
							adManager.show("Winner Screen Solo", new AdCloseCallback(WinnerScreenSolo.this));
							return;
						}
					}
					if (is_spades) {
						Intent i = new Intent(getApplicationContext(), SpadesSubActivity.class);
						// CLEAR_TOP drops any activities above an existing lobby instance instead
						// of stacking a new one on top.
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
						finish();
					} else {
						Intent i = new Intent(getApplicationContext(), BidwhistSubAct.class);
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
						finish();
						GameState2.isSpades = false;
					}
				}
				break;

			case R.id.btnCountinue:
				try {
					if (isMultiplayer) {
						gameSettings.logEvent("Online Winner Solo New Game");
					} else {
						gameSettings.logEvent("Winner Solo New Game");
						// Builds {"data":{},"en":"GS"} as message 10017 with arg1 11111 for
						// whichever playing handler exists.
						JSONObject data = new JSONObject();
						JSONObject jsonObj = new JSONObject();
						jsonObj.put("data", data);
						jsonObj.put("en", "GS");
						Message msg = new Message();
						msg.what = 10017;
						msg.obj = jsonObj;
						msg.arg1 = 11111;
						if (null != NewPlaying.handler) {
                            	NewPlaying.handler.sendMessage(msg);
                        }
                        if(null != NewPlayingSpades.delayHandler){
                            	// A Message cannot be queued twice, so the second handler gets a
                            	// copy from Message.obtain.
                            	NewPlayingSpades.delayHandler.sendMessage(Message.obtain(msg));
                        }
					}
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}

	/**
	 * Returning true for every message stops the Handler's own handleMessage from running.
	 */
	class FinishCallback implements Handler.Callback {
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				// 770077: the game's code for closing its result screen (as for ScoreBoard)
				case 770077:
				finish();
			}
			return true;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@SuppressLint("ClickableViewAccessibility")
	public final OnTouchListener touchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					GameState.animateResetScale(v);
					break;

				case MotionEvent.ACTION_MOVE:
					if (null == rect) {
						rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
					}
					if (null != rect) {
						int action = rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()) ? -1 : 1;
						if (action == 1)// action up
						{
							GameState.animateResetScale(v);
						} else if (action == -1)// action down
						{
							GameState.animateShrinkOut(v);
						}
					}
					break;

				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					GameState.animateResetScale(v);
					// The click action runs only when the finger lifts inside the view.
					if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= 0 && event.getY() >= 0
							&& event.getX() < v.getWidth() && event.getY() < v.getHeight()) {
						setOnClickAction(v);
					}

					break;
			}
			// Consuming every event means normal click listeners never fire. Clicks are routed
			// only through setOnClickAction.
			return true;
		}
	};
	/**
	 * Bounds in parent coordinates, created on the first ACTION_MOVE and never cleared afterwards.
	 */
	public Rect rect;

	private void shareScreen() {
		try {
			// The player's own row is the one with index 1.
			int myRank = 0;
			for (Object info : winerList) {
				if (((WinnerInfo) info).getIndex() == 1) myRank = ((WinnerInfo) info).getRank();
			}
			final String text = "I played an awesome game rank " + myRank + " out of " + (winerList.size() - 1) + " opponents. Try it for yourself! " + "https://play.google.com/store/apps/details?id=" + getPackageName();
			Intent intent2 = new Intent();
			intent2.setAction(Intent.ACTION_SEND);
			intent2.setType("text/plain");
			intent2.putExtra(Intent.EXTRA_TEXT, text);
			startActivity(Intent.createChooser(intent2, "Share via"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cancels any earlier Timer first, then converts milliseconds to seconds, so 15000 shows "New
	 * Round in 15 Seconds..." before the first tick.
	 */
	public final void startTimer() {
		if (t != null) {
			t.cancel();
			t = null;
		}
		time /= 1000;
		binding.timertxt.setVisibility(View.VISIBLE);
		String addText = "<font color='#0CBD15'>" + time + "</font>";
		binding.timertxt.setText(Html.fromHtml("New Round in " + addText + " Seconds..."));

		t = new Timer();
		// The first tick runs at once, on the Timer's background thread.
		t.scheduleAtFixedRate(new CountdownTask(), 0, 1000);
	}

	private class CountdownTask extends TimerTask {
		public void run() {

			// Trace from 15: ticks at 0 s through 14 s show 14 down to 0; the tick at 15 s finds
			// 0, stops the Timer and logs the event.
			if (time == 0) {
				t.cancel();
				t = null;
				gameSettings.logEvent("New Game");

			} else {
				if (binding.timertxt != null) {
					// The pre-decrement means the label shows the seconds left after this tick; it is set on the UI thread.
					String Text = "<font color='#0CBD15'>" + (--time) + "</font>";
					runOnUiThread(() -> binding.timertxt.setText(Html.fromHtml("New Round in " + Text + " Seconds...")));
				}

			}
		}
	}

	@Override
	public final void finish() {
		// The dialog is dismissed first so it does not outlive the activity's window. Disposing
		// the holder stops updates to its labels, and clearing the static handler drops pending
		// posts such as the delayed showMagicTimer.
		if (magic_timer != null && magic_timer.isShowing()) {
			magic_timer.dismiss();
		}
		if (latestWhistTableListener != null) {
			latestWhistTableListener.dispose();
			latestWhistTableListener = null;
		}

		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		if (t != null) {
			t.cancel();
		}
		super.finish();
	}

	@Override
	public final void onBackPressed() {
		try {
			if (isMultiplayer) {
				gameSettings.logEvent("Online Winner Solo New Game");
			} else {
				gameSettings.logEvent("Winner Solo New Game");
				JSONObject data = new JSONObject();
				JSONObject jsonObj = new JSONObject();
				jsonObj.put("data", data);
				jsonObj.put("en", "GS");
				Message msg = new Message();
				msg.what = 10017;
				msg.obj = jsonObj;
				msg.arg1 = 11111;
				if (null != NewPlaying.handler) {
					NewPlaying.handler.sendMessage(msg);
				}
                if(null != NewPlayingSpades.delayHandler){
                    NewPlayingSpades.delayHandler.sendMessage(Message.obtain(msg));
                }
			}
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	class EntryAnimationListener extends AnimatorListenerAdapter {
		public void onAnimationEnd(Animator animation) {
			// The result sound plays once the panel is in.
			if (isMeWin) appSettings.playWin(); else appSettings.playLose();
		}
	}
	/**
	 * Expects a LinkedHashMap of table id to table map. For this table, label i gets the score of
	 * user i, capped at four: with three users, labels 0 to 2 change and label 3 keeps its text.
	 */
	class TableUpdateCallback implements BidCallback {
		public void onCallback(String key, Object data) {
			if (data instanceof LinkedHashMap) {
				LinkedHashMap<String, LinkedHashMap<String, Object>> users = (LinkedHashMap<String, LinkedHashMap<String, Object>>) data;
				if (users.containsKey(table_id)) {
					org.json.JSONObject keys = new JSONObject(users.get(table_id));
					org.json.JSONArray usersArray = null;
					try {
						if (keys.has("users")
								&& null != (usersArray = keys.getJSONArray("users"))) {
							int length = usersArray.length();
							for (int i = 0; i < length && i < txt_coins.length; i++) {
								if (txt_coins[i] != null) {
									txt_coins[i].setText(usersArray.getJSONObject(i).getLong("score") + "");
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
