/*
 * Shows a bracket of seven four-seat tables (28 seats), moves players between seats with overlay
 * animations, and credits chips when the user wins a level-3 table. onCreate reads the launch
 * extras and resolves each seat's views by building resource names, then registers a global layout
 * listener. The seat helpers take two players from a block of four seats, dim the other two,
 * animate copies to new seats, and record them in playerList and GameState2's players.
 * updateTableState plays level sounds, stages rewards and icons, then saves state in the
 * background. A one-second Rx timer blocks Back while its subscription is held.
 */
package com.welritia.bidwhistoffline;

import androidx.core.content.res.ResourcesCompat;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.reflect.TypeToken;
import com.melsatro.Bot;
import com.melsatro.Player;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class TournamentActivity extends BaseActivity_New {
    /**
     * Indexed by seat: animateSeatSwap and the seat helpers call playerList.get(seat), so entry n
     * must be the player shown in seat n. The helpers append newly filled seats at the end.
     */
    public ArrayList<Player> playerList = new ArrayList<>();
    /**
     * While this is non-null, onBackPressed does nothing; finish and onDestroy dispose it and
     * reset it to null.
     */
    public Disposable timerSubscription;
    public Disposable pendingSubscription;
    /**
     * launchedFromUsTour makes Back return to UsTourActivity instead of showing the exit dialog;
     * isStopped makes startTimer return before subscribing.
     */
    public boolean launchedFromUsTour = false, isStopped = false;
    public GameState2 gameManager;
    public CustomAlertDialog exitDialog;
    public SoundPoolManager timerController;
    public Bot botInfo;
    public ScreenBinding binding;
    public Typeface customTypeface;

    public final int[] timerDrawables = {
       R.drawable.tm_timer_5, R.drawable.tm_timer_4};

    /**
     * Seat views: 28 slots for seven tables of four, filled in onCreate and indexed by seat
     * number.
     */
    public final ImageView[] userBackgrounds = new ImageView[28];
    public final ImageView[] userTags = new ImageView[28];
    public final MagicTextView[] userNames = new MagicTextView[28];
    /**
     * isMeWinner comes from the launch extra and, at level 3, decides whether chips are credited;
     * isFromExtra only records that an isFrom extra was present.
     */
    public boolean isMeWinner = false, isFromExtra = false;
    /**
     * Filled from the WINNER_INFO JSON extra; addWinnersFromList reads its first two entries and
     * moves them to new seats.
     */
    public ArrayList<Player> winnerInfo;
    public long startTime = 0;
    /**
     * Taken from the forGame extra and passed back when Back returns to UsTourActivity.
     */
    public int gameId = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both getInstance objects are fetched once here and used by the other methods; the font
        // is reused for the name copies in animateSeatSwap.
        binding = (ScreenBinding) BindingUtil.setContentView(this, R.layout.tournament);
        gameManager = GameState2.getInstance();
        timerController = SoundPoolManager.getInstance();
        customTypeface = ResourcesCompat.getFont(this, R.font.poetsen_one_regular);

        if (getIntent().hasExtra("WINNER_INFO")) {
            // The anonymous TypeToken keeps the generic ArrayList<Player> type, so Gson builds
            // Player elements rather than maps.
            winnerInfo = new Gson().fromJson(getIntent().getExtras().getString("WINNER_INFO"), new TypeToken<ArrayList<Player>>() {
            }.getType());
        }
        if (getIntent().hasExtra("isMeWinner")) {
            isMeWinner = getIntent().getExtras().getBoolean("isMeWinner", false);
        }
        if (getIntent().hasExtra("isFrom")) {
            isFromExtra = true;
        }
        if (getIntent().hasExtra("botList")) {

            // An empty botList string is skipped, so botInfo stays null in that case.
            if (!getIntent().getExtras().getString("botList").isEmpty())
                botInfo = new Gson().fromJson(getIntent().getExtras().getString("botList"), Bot.class);
        }
        if (getIntent().hasExtra("forGame")) {
            gameId = getIntent().getIntExtra("forGame", 0);
        }

        // Resolves every seat by resource name. table_N is found first, and user_bg_, user_name_
        // and user_tag_ are searched inside it, so the per-table ids resolve to that table's
        // views. Slots 16 to 27 (tables 5 to 7) start as TBD; earlier slots start blank.
        for (int i = 0; i < userBackgrounds.length; i++) {
            // Slot i belongs to table (i / 4) + 1 and uses suffix (i % 4) + 1; for example, slot
            // 17 lands in table_5 as user 2.
            int tableNum = (i / 4) + 1;
            View tableLayout = findViewById(getResources().getIdentifier("table_" + tableNum, "id", getPackageName()));

            int userIndex = (i % 4) + 1;
            String bgResName = "user_bg_" + userIndex;
            int bgResId = getResources().getIdentifier(bgResName, "id", getPackageName());
            userBackgrounds[i] = tableLayout.findViewById(bgResId);

            // Reference user_name_X
            String nameResName = "user_name_" + userIndex;
            int nameResId = getResources().getIdentifier(nameResName, "id", getPackageName());
            userNames[i] = tableLayout.findViewById(nameResId);

            // Reference user_tag_X
            String tagResName = "user_tag_" + userIndex;
            int tagResId = getResources().getIdentifier(tagResName, "id", getPackageName());
            userTags[i] = tableLayout.findViewById(tagResId);

            // Set default name
            userNames[i].setText(i > 15 ? "TBD" : "");
        }

        // touchListener is a field set at construction, so it already exists here; both views
        // share the same instance.
        binding.iconImage.setOnTouchListener(touchListener);
        binding.titleText.setOnTouchListener(touchListener);

        // Registers ScreenLayoutListener, built with this activity and 7, on contentLayout's tree
        // observer; it runs after layout passes, when view positions and sizes are known.
        binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ScreenLayoutListener(this, 7));

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Same disposal as in finish; the null check and reset let both methods run without
        // disposing twice.
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
            pendingSubscription = null;
        }
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the formatted chip balance each time the screen resumes.
        binding.subtitleText.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips()));

    }

    /**
     * Picks two of the seats index..size-1 at random, copies those players into seats count and
     * count+1 on table 7, dims the other two, and returns count + 2. Example: index 16, size 20,
     * count 24, shuffle [18,16,19,17] gives random1 18 and random2 16. Seats 19 and 17 are dimmed,
     * 16 is copied to seat 24 and 18 to seat 25, and 26 is returned. The range needs at least two
     * seats for the removals; the dimming expects four and is wrapped in try.
     */
    public final int addRandomPlayers(ArrayList<Player> playerList, int count, int size, int index) {
        ArrayList<Integer> arrayList = new ArrayList<>(4);

        for (int i = index; i < size; i++) {
            arrayList.add(i); // Seats index .. size - 1
        }
        Collections.shuffle(arrayList);

        int random1 = arrayList.remove(0);
        int random2 = arrayList.remove(0);
        try {
            // The two seats left over are dimmed
            dimPlayerAvatar(playerList.get(arrayList.get(0)));
            dimPlayerAvatar(playerList.get(arrayList.get(1)));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Parses the seat player's toString() output with Gson into a new Player, so setting its
        // position leaves the original seat's player untouched.
        Player player = new Gson().fromJson(playerList.get(random2).toString(), Player.class);
        player.setPosition(count);
        player.setTableNo(7);
        playerList.add(player);
        // random2 is placed first, at seat count; random1 follows at count + 1.
        animateSeatSwap(random2, player.getPosition());


        Player player1 = new Gson().fromJson(playerList.get(random1).toString(), Player.class);
        player1.setPosition(count + 1);
        player1.setTableNo(7);
        playerList.add(player1);

        animateSeatSwap(random1, player1.getPosition());

        // Both copies are also appended to the shared GameState2 player list, in seat order.
        gameManager.players.add(player);
        gameManager.players.add(player1);
        count = count + 2;

        return count;
    }

    /**
     * Moves winnerInfo's first two players from their seats to seats count and count+1 on table 7,
     * dims the other two seats of the block index..size-1, and returns count + 2. Example: index
     * 20, size 24, winners at 22 and 21, count 26. Seats 20 and 23 are dimmed, the winners move to
     * 26 and 27, and 28 is returned.
     */
    public final int addWinnersFromList(ArrayList<Player> playerList, int count, int size, int index) {
        ArrayList<Integer> arrayList = new ArrayList<>(4);

        for (int i = index; i < size; i++) {
            arrayList.add(i); // Seats index .. size - 1
        }
        Player player, player1;

        player = winnerInfo.get(0);
        // Integer.valueOf forces remove(Object), which deletes the seat number itself; remove(int)
        // would delete by list index instead.
        arrayList.remove(Integer.valueOf(player.getPosition()));
        // Animates before setPosition overwrites the old seat, because that seat is the
        // animation's source.
        animateSeatSwap(player.getPosition(), count);
        player.setPosition(count);
        player.setTableNo(7);
        playerList.add(player);


        count++;
        player1 = winnerInfo.get(1);
        arrayList.remove(Integer.valueOf(player1.getPosition()));

        animateSeatSwap(player1.getPosition(), count);
        player1.setPosition(count);
        player1.setTableNo(7);
        playerList.add(player1);

        dimPlayerAvatar(playerList.get(arrayList.get(0)));
        dimPlayerAvatar(playerList.get(arrayList.get(1)));
        // With a human first winner, the whole winnerInfo list goes to the front. Otherwise the
        // two are inserted one by one at index 0, which leaves player1 ahead of player.
        if(!player.isBot())
        gameManager.players.addAll(0, winnerInfo);
                else{
        gameManager.players.add(0,player);
        gameManager.players.add(0,player1);
        }
        count++;
        return count;
    }

    /**
     * Makes the view visible and grows it from 10% to full size in 200 ms; the single-value alpha
     * holder animates from the view's current alpha to 1.
     */
    public static void showWithAnimation(View view) {
        view.setVisibility(View.VISIBLE);

        ObjectAnimator scaleX = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 0.1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.1f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 1f));

        scaleX.setDuration(200);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleX.start();
    }

    /**
     * Starts a once-per-second tick delivered on the main thread to ActionCallback and keeps its
     * subscription, so Back is ignored from then on while it is held.
     */
    public final void startTimer() {
        // A one-element array passed to ActionCallback; each call makes a new one, separate from
        // the stopFlag field.
        boolean[] stopFlag = new boolean[]{false};
        // The exit dialog is attached even when isStopped makes the method return before
        // subscribing.
        GameState2.getInstance().attachDialog(this, exitDialog);
        if (isStopped) return;
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler intervalScheduler = Schedulers.computation();
        NullChecks.requireNonNull(unit, "unit is null");
        NullChecks.requireNonNull(intervalScheduler, "scheduler is null");
        // Ticks every second, the first one after one second
        Observable<Long> interval = new ObservableInterval(Math.max(0L, 1L), Math.max(0L, 1L), unit, intervalScheduler);
        Scheduler workScheduler = Schedulers.io();
        NullChecks.requireNonNull(workScheduler, "scheduler is null");
        // Subscribes on the io scheduler but delivers ticks on the main thread, so the callback
        // runs on the UI thread.
        Observable<Long> countdown = new ObservableSubscribeOn<>(interval, workScheduler).observeOn(AndroidSchedulers.mainThread());

        ActionCallback callback = new ActionCallback(23, this, stopFlag);
        // Only onNext does work: errors take RxJava's missing-handler path, and the completion and
        // subscribe hooks are empty.
        LambdaObserver<Long> subscription = new LambdaObserver<>(callback::accept, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        countdown.subscribe(subscription);
        // The LambdaObserver is the Disposable that finish and onDestroy later dispose.
        timerSubscription = subscription;
    }


    /**
     * Runs only with a current table. Level 0 plays sound 1 and level 3 plays sound 13, each only
     * when sound is loaded and enabled. Failures are caught, so the animations still run.
     */
    public final void updateTableState() {

        if (gameManager.table != null) {
            if (gameManager.table.getLevel() == 0) {
                try {
                    if (PreferenceManager.soundReady && SoundPoolManager.soundPool != null && PreferenceManager.isSoundOn()) {
                        timerController.handler.post(new SoundTask(timerController, 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (gameManager.table.getLevel() == 3) {
                try {
                    if (PreferenceManager.soundReady && SoundPoolManager.soundPool != null && PreferenceManager.isSoundOn()) {
                        timerController.handler.post(new SoundTask(timerController, 13));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            showWithAnimation(binding.trophyImage);

            // On level 3 with isMeWinner, and with both reward and prizeInfo present, the reward
            // is added to the saved chips and the winner banner is filled. For example, 5,000 held
            // plus a 20,000 reward saves 25,000. A level-3 win without reward data changes nothing
            // here.
            if (gameManager.table.getLevel() == 3 && isMeWinner) {

                if (gameManager.reward != null && gameManager.prizeInfo != null) {
                    long myUserChips = PreferenceManager.getChips() + gameManager.reward.getAmount();
                    PreferenceManager.setChips(myUserChips);
                    binding.groupView.setVisibility(View.VISIBLE);
                    gameManager.styleAvatar(binding.crownImage, this);
                    binding.captionText.setText(PreferenceManager.getUserName());
                    binding.shareImage.setVisibility(View.VISIBLE);
                    binding.messageText.setText(GameState2.getInstance().formatChips(gameManager.reward.getAmount()));

                    // Passes isMeWinner, which is true on this path.
                    gameManager.setRewardClaimed(isMeWinner);
                }
            } else {
                // Any other case shows the arrow and clears the reward-claimed flag.
                showWithAnimation(binding.arrowImage);
                gameManager.setRewardClaimed(false);
            }

            ImageView[] imageViews = {binding.starImage, binding.coinImage, binding.badgeImage};
            // Level n animates the first n of the three icons from 5x down to 1x over 500 ms each,
            // started at 500, 1000 and 1500 ms. For example, level 2 animates only the star and
            // the coin.
            for (int i = 0; gameManager.table != null && i < gameManager.table.getLevel(); i++) {
                ObjectAnimator scaleX = ObjectAnimator.ofPropertyValuesHolder(imageViews[i],
                        PropertyValuesHolder.ofFloat("scaleX", 5f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 5f, 1f));

                scaleX.setStartDelay(500 + (i * 500)); // Stagger: 500ms delay between each image
                scaleX.setInterpolator(new AccelerateInterpolator());
                scaleX.setDuration(500);
                scaleX.start();

                int finalI = i;
                scaleX.addListener(new ViewScaleListener(this, imageViews, finalI));

            }
            if (gameManager.table != null && gameManager.table.getLevel() == 0)
                showWithAnimation(binding.titleText);

            // Always ends by saving state with fromTournament true, whatever the level.
            requestTournamentData(true);
        }
    }


    // Runs the tournament state task in the background
    public final void requestTournamentData(boolean fromTournament) {
        // Does nothing unless table, the tour state and city are all set. Otherwise it runs
        // StateSaveTask on the secondary scheduler.
        if (gameManager.table != null && gameManager.currentState != null && gameManager.currentCity != null) {
            // The Single runs StateSaveTask on io and its Disposable is not kept, so finish and
            // onDestroy do not cancel it.
            io.reactivex.Single.fromCallable(new StateSaveTask(this, fromTournament)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        }
    }


    /**
     * Marks the player eliminated and tints the seat background at the player's position, so that
     * position must be a seat index from 0 to 27.
     */
    public final void dimPlayerAvatar(Player player) {
        player.eliminate();
        userBackgrounds[player.getPosition()].setColorFilter(getResources().getColor(R.color.profile_transparent));
    }

    /**
     * Draws overlay copies of a seat's avatar, name and, for a human player, the you tag, and
     * slides them from previousSeat to nextSeat over 1500 ms. The seat views stay put, and
     * fillAfter keeps each copy drawn at its destination. Each offset is target minus source: a
     * source at (100, 400) and a target at (300, 150) slide by (200, -250).
     */
    public final void animateSeatSwap(int previousSeat, int nextSeat) {

        // Clears the destination name so that only the sliding copy's text shows there.
        userNames[nextSeat].setText("");
        ImageView sourceAvatar = userBackgrounds[previousSeat];
        ImageView targetAvatar = userBackgrounds[nextSeat];

        MagicTextView sourceNameText = userNames[previousSeat];
        MagicTextView targetNameText = userNames[nextSeat];
        int[] location1 = new int[2];
        int[] location2 = new int[2];
        sourceAvatar.getLocationInWindow(location1);
        targetAvatar.getLocationInWindow(location2);
        String previousLocation = Arrays.toString(location1);
        String nextLocation = Arrays.toString(location2);

        ImageView avatarCopy = new ImageView(this);
        avatarCopy.setBackground(sourceAvatar.getBackground());
        // Human players get their avatar styled by GameState2, while bots reuse the source
        // drawable; this lookup needs playerList indexed by seat.
        if (!playerList.get(previousSeat).isBot())
            gameManager.styleAvatar(avatarCopy, this);
        else avatarCopy.setImageDrawable(sourceAvatar.getDrawable());
        avatarCopy.setPadding(sourceAvatar.getPaddingLeft(),
                sourceAvatar.getPaddingTop(),
                sourceAvatar.getPaddingRight(),
                sourceAvatar.getPaddingBottom());
        // Sized like the source and pinned to contentLayout's top-left, with margins equal to the
        // source's window coordinates. This lines the copy up with the source when contentLayout
        // begins at the window origin.
        ConstraintLayout.LayoutParams params1 = new ConstraintLayout.LayoutParams(sourceAvatar.getWidth(), sourceAvatar.getHeight());
        params1.leftToLeft = 0;
        params1.topToTop = 0;
        params1.topMargin = location1[1];
        params1.leftMargin = location1[0];
        binding.contentLayout.addView(avatarCopy, params1);

        if (!playerList.get(previousSeat).isBot()) {
            // The human avatar stays enlarged to 1.2x for the whole move.
            avatarCopy.setScaleX(1.2f);
            avatarCopy.setScaleY(1.2f);
            TranslateAnimation anim = new TranslateAnimation(0, location2[0] - location1[0], 0, location2[1] - location1[1]);
            long duration = 1500; // Animation duration in milliseconds
            anim.setDuration(duration);
            anim.setFillAfter(true);
            avatarCopy.startAnimation(anim);

            ImageView sourceTag = userTags[previousSeat];
            ImageView targetTag = userTags[nextSeat];
            int[] location3 = new int[2];
            int[] location4 = new int[2];
            // Tag and name positions come from screen coordinates, unlike the window coordinates
            // used for the avatar; both are applied as margins in contentLayout.
            sourceTag.getLocationOnScreen(location3);
            targetTag.getLocationOnScreen(location4);
            ImageView tagCopy = new ImageView(this);
            tagCopy.setImageResource(R.drawable.ustour_you_tag);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(sourceTag.getWidth(), sourceTag.getHeight());
            params.leftToLeft = 0;
            params.topToTop = 0;
            params.topMargin = location3[1];
            params.leftMargin = location3[0];
            binding.contentLayout.addView(tagCopy, params);
            TranslateAnimation anim2 = new TranslateAnimation(0, location4[0] - location3[0], 0, location4[1] - location3[1]);
            long duration2 = 1500; // Animation duration in milliseconds

            anim2.setDuration(duration2);
            anim2.setFillAfter(true);

            tagCopy.startAnimation(anim2);
        } else {
            TranslateAnimation anim = new TranslateAnimation(0, location2[0] - location1[0], 0, location2[1] - location1[1]);
            long duration = 1500; // Animation duration in milliseconds
            anim.setDuration(duration);
            anim.setFillAfter(true);

            avatarCopy.startAnimation(anim);

        }
        int[] location5 = new int[2];
        int[] location6 = new int[2];
        sourceNameText.getLocationOnScreen(location5);
        targetNameText.getLocationOnScreen(location6);
        String previousLocation1 = Arrays.toString(location5);
        String nextLocation1 = Arrays.toString(location6);

        // The text copy is built in code and set up field by field: a 1-pixel black mitred stroke,
        // the custom font, the source's text size and white centred text.
        MagicTextView nameCopy = new MagicTextView(this, null, 0);
        nameCopy.drawing = false;
        nameCopy.context = this;
        nameCopy.readAttributes(null);

        nameCopy.setText(sourceNameText.getText());
        int strokeColor = getResources().getColor(R.color.black);
        Paint.Join strokeJoin = Paint.Join.MITER;
        float strokeWidth = 1f; // Set the width of the stroke

        nameCopy.strokeWidth = strokeWidth;
        nameCopy.strokeColor = strokeColor;
        nameCopy.strokeJoin = strokeJoin;
        nameCopy.strokeMiter = 10;
        nameCopy.setTypeface(customTypeface);

        // COMPLEX_UNIT_PX matches getTextSize, which returns pixels; the default sp unit would
        // scale the size a second time.
        nameCopy.setTextSize(TypedValue.COMPLEX_UNIT_PX, sourceNameText.getTextSize());
        nameCopy.setTextColor(getResources().getColor(R.color.white));
        nameCopy.setGravity(Gravity.CENTER);


        ConstraintLayout.LayoutParams params3 = new ConstraintLayout.LayoutParams(sourceNameText.getWidth(), sourceNameText.getHeight());

        params3.leftToLeft = 0;
        params3.topToTop = 0;
        params3.topMargin = location5[1];
        params3.leftMargin = location5[0];


        binding.contentLayout.addView(nameCopy, params3);
        TranslateAnimation anim3 = new TranslateAnimation(0, location6[0] - location5[0], 0, location6[1] - location5[1]);

        long duration3 = 1500; // Animation duration in milliseconds

        anim3.setDuration(duration3);
        anim3.setFillAfter(true);

        nameCopy.startAnimation(anim3);


    }

    @Override
    public final void onBackPressed() {
        // Back is ignored while the timer subscription is held.
        if (timerSubscription != null) {
            return;
        }
        // From the US tour screen, Back reopens UsTourActivity with the same game id and closes
        // this one.
        if (launchedFromUsTour) {
            Intent intent = new Intent(getApplicationContext(), UsTourActivity.class);
            intent.putExtra("forGame", gameId);
            startActivity(intent);
            finish();
        } else {
            // Otherwise an exit confirmation is built: Yes goes to TaggedDelegate with this
            // activity and 9, No goes to MultiTargetCallback with 21. The dialog is kept in
            // exitDialog, which startTimer hands to GameState2.
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = getApplicationContext().getResources().getString(R.string.exit_tournament_title);
            builder.message = getApplicationContext().getResources().getString(R.string.exit_tournament_msg);
            builder.cancelable = true;
            builder.topButtonText = getApplicationContext().getResources().getString(R.string.yes);
            builder.topButtonListener = new TaggedDelegate(this, 9);
            builder.bottomButtonText = getApplicationContext().getResources().getString(R.string.no);
            builder.bottomButtonListener = new MultiTargetCallback(21);
            exitDialog = builder.create(this);
            exitDialog.show();

        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Disposes here as well as in onDestroy, so the timer stops once finish is called;
        // whichever runs second finds null and skips.
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
            pendingSubscription = null;
        }
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
            timerSubscription = null;
        }

    }


    public static final int START_INDEX = 0;
    public static int tournamentIndex;
    public final boolean[] stopFlag = new boolean[]{false};
    public final Rect[] bounds = new Rect[1];

    /**
     * Created at construction with this activity and 22; onCreate attaches it to the icon and the
     * title.
     */
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 22);


}
