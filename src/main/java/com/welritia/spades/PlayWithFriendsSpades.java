/*
 * Runs the screen for playing spades with friends, where the player can create a private table,
 * join one by code, or browse public tables. onCreate inflates the layout, points the shared
 * GameConnection session at this activity and a static DispatchHolder, gives every control one
 * ActionTouchListener, and builds the stake list. setOnClickAction switches on the view id,
 * tracking the chosen mode and points range, switching tabs, and sending create, join and add-bot
 * requests through BaseDispatcher. Network requests first open a single lazily built loading
 * dialog that dismissJoinDialog later removes. onResume re-points the session at this activity,
 * and finish and onDestroy clear the static listener.
 */
package com.welritia.spades;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welritia.bidwhistoffline.BaseDispatcher;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.MultiTargetCallback;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.ActionCallback;
import com.welritia.bidwhistoffline.MultiTargetCallback;
import com.welritia.bidwhistoffline.DispatchHolder;
import com.welritia.bidwhistoffline.MultiCallbackDispatcher;
import com.welritia.bidwhistoffline.ActionTouchListener;
import com.welritia.bidwhistoffline.GameState;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.AlertDialogBuilder;
import com.welritia.bidwhistoffline.PlaceholderAdapter;
import com.welritia.bidwhistoffline.BindingInflater;
import com.welritia.bidwhistoffline.CreateTableBindingBase;
import com.welritia.bidwhistoffline.InviteDialogListener;
import com.welritia.bidwhistoffline.ActivityRunnableB;
import com.welritia.bidwhistoffline.GameConnection;
import com.welritia.bidwhistoffline.LoaderDialog2;
import com.welritia.bidwhistoffline.JoinCodeBinding;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.TaskScheduler;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;

public class PlayWithFriendsSpades extends BaseActivity_New {

    /**
     * Holds the single "Please wait..." dialog. showLoading creates it lazily and reuses it, and
     * dismissJoinDialog dismisses it and sets it to null, so the next request builds a fresh one.
     */
    public LoaderDialog2 loadingDialogHelper;
    /**
     * Replaced every time the join-code dialog opens; the btn_join case reads the code from the
     * latest instance.
     */
    public JoinCodeBinding joinCodeBinding;
    public CreateTableBindingBase binding;

    /**
     * Static, so it is shared across instances: onCreate overwrites it, and finish and onDestroy
     * set it back to null.
     */
    public static DispatchHolder friendsListener;
    public Dialog joinDialog;
    /**
     * Its session field holds the connection that is cast to GameConnection throughout; onCreate
     * fills it lazily.
     */
    public final GameState2 sessionHelper = GameState2.attach(this);
    public final SoundPoolManager configStore = SoundPoolManager.getInstance();
    public long lastResumeTime = 0L;
    /**
     * Starts as "solo" to match the solo radio that onCreate selects and the default range of
     * -100/100.
     */
    public String gameMode = "solo";
    /**
     * Overwritten in onCreate with the stake at index 1 of stakeOptions, so 500 does not survive
     * onCreate.
     */
    public long stakeAmount = 500L;
    public String pointsRange = "-100/100";
    public Rect touchBounds;
    /**
     * Stakes are stored as strings and parsed with Integer.parseInt when chosen. The bet seekbar's
     * progress is an index into this list.
     */
    public final ArrayList stakeOptions = new ArrayList<>(Arrays.asList("500", "1000", "5000", "10000", "25000", "50000", "100000", "250000"));
    public boolean isBusy = false;
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 14);


    /**
     * Static variant of showMessageDialog that builds a cancelable dialog for the given activity.
     * Its bottom button listener receives the activity and title.
     */
    public static void showAlertDialog(PlayWithFriendsSpades activity, String title, String message, String buttonTop, String buttonBottom) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = title;
        builder.cancelable = true;
        builder.message = message;
        builder.topButtonText = buttonTop;
        builder.topButtonListener = new MultiTargetCallback(15);
        builder.bottomButtonText = buttonBottom;
        builder.bottomButtonListener = new ActionCallback(18, activity, title);
        builder.create(activity).show();
    }

    // Sums the left offsets of the view and its parents up to the root view
    public static int getAbsoluteLeft(View myView) {
        // Recursion stops once the parent is the root view. For example, a view at left 10 inside
        // a parent at left 20 that sits directly under the root returns 30.
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getAbsoluteLeft((View) myView.getParent());
    }

    /**
     * Derives pointsRange from gameMode: "solo" gives -100/100 and every other mode gives
     * -200/200. It then updates the label and clears all five radios, so each caller must select
     * its own radio afterwards.
     */
    public final void resetModeSelection() {
        pointsRange = gameMode.equals("solo") ? "-100/100" : "-200/200";
        binding.txtBetPoint.setText(getApplicationContext().getResources().getString(R.string.point_) + " " + pointsRange);
        binding.soloRadio.setSelected(false);
        binding.teamRadio.setSelected(false);
        binding.suicideRadio.setSelected(false);
        binding.whistRadio.setSelected(false);
        binding.mirrorRadio.setSelected(false);
    }

    /**
     * Acts on the loading dialog held in loadingDialogHelper, not on joinDialog. Nulling the field
     * even when the dialog is not showing makes showLoading build a new one next time.
     */
    public final void dismissJoinDialog() {
        Dialog dialog = loadingDialogHelper;
        if (dialog != null) {
            if (dialog.isShowing())
                loadingDialogHelper.dismiss();
            loadingDialogHelper = null;
        }
    }

    public final void showMessageDialog(String title, String message, String buttonTop, String buttonBottom) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = title;
        builder.cancelable = true;
        builder.message = message;
        builder.topButtonText = buttonTop;
        builder.topButtonListener = new MultiCallbackDispatcher(8);
        builder.bottomButtonText = buttonBottom;
        builder.bottomButtonListener = new InviteDialogListener(this, title);
        builder.create(this).show();
    }

    /**
     * Exceptions are caught and printed, so a failure to show the dialog does not stop the caller
     * from sending its create or join request.
     */
    public final void showLoading() {
        try {
            if (loadingDialogHelper != null)
                loadingDialogHelper.showMessage("Please wait...");
            else {
                loadingDialogHelper = new LoaderDialog2(this);
                loadingDialogHelper.showMessage("Please wait...");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void finish() {
        // After finishing, removes any loading dialog and drops the static listener.
        super.finish();
        dismissJoinDialog();
        if (friendsListener != null)
            friendsListener = null;
    }

    @Override
    public final void onBackPressed() {
        // When still connected, sets the session running again, the same as the close button does.
        super.onBackPressed();
        if (((GameConnection) sessionHelper.session).isConnected()) {
            ((GameConnection) sessionHelper.session).setRunning(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CreateTableBindingBase) BindingInflater.setContentView(this, R.layout.play_with_friends_spades);
        // Created before the session lookup so that the connection can be given this listener
        // straight away.
        friendsListener = new DispatchHolder((Object) this, 26);

        try {
            // Reuses an existing session and falls back to the GameConnection singleton only when
            // none is attached.
            if (sessionHelper.session == null) {
                sessionHelper.session = GameConnection.getInstance();
            }
            GameConnection roundTimeout = (GameConnection) sessionHelper.session;
            // Points the connection's callbacks and context at this screen. Any exception is
            // printed so that the touch wiring below still runs.
            roundTimeout.listeners = friendsListener;
            roundTimeout.context = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.txtCreateTable.setOnTouchListener(touchListener);
        binding.txtPublicTable.setOnTouchListener(touchListener);
        binding.btnCreateTable.setOnTouchListener(touchListener);
        binding.btnJoinTable.setOnTouchListener(touchListener);
        binding.close.setOnTouchListener(touchListener);
        binding.btnAddBot.setOnTouchListener(touchListener);
        binding.soloRadio.setOnTouchListener(touchListener);
        binding.teamRadio.setOnTouchListener(touchListener);
        binding.suicideRadio.setOnTouchListener(touchListener);
        binding.whistRadio.setOnTouchListener(touchListener);
        binding.mirrorRadio.setOnTouchListener(touchListener);
        binding.soloTxt.setOnTouchListener(touchListener);
        binding.teamTxt.setOnTouchListener(touchListener);
        binding.suicideTxt.setOnTouchListener(touchListener);
        binding.whistTxt.setOnTouchListener(touchListener);
        binding.mirrorTxt.setOnTouchListener(touchListener);
        binding.btnYoutubeVideo.setOnTouchListener(touchListener);
        // Solo starts selected, matching the default gameMode.
        binding.soloRadio.setSelected(true);
        binding.teamRadio.setSelected(false);
        binding.suicideRadio.setSelected(false);
        binding.whistRadio.setSelected(false);
        binding.mirrorRadio.setSelected(false);

        // A session list of at least two entries replaces the defaults. A shorter one leaves the
        // defaults in place.
        if (GameState.getInstance().bidValues.size() > 1) {
            stakeOptions.clear();
            stakeOptions.addAll(GameState.getInstance().bidValues);
        }
        stakeOptions.toString();
        // Max is size - 1 so progress always indexes a valid entry. Progress 1 selects the second
        // stake, which is 1000 with the default list. This needs at least two entries, which the
        // check above guarantees.
        binding.betSeekbar.setMax(stakeOptions.size() - 1);
        binding.betSeekbar.setProgress(1);
        stakeAmount = Integer.parseInt((String) stakeOptions.get(1));

        // Posts ActivityRunnableB with code 28 to run one second after creation.
        TaskScheduler.runDelayed(new ActivityRunnableB(this, 28), 1000L);

        // A non-empty pending room id triggers an immediate private join with that id, using the
        // same arguments as the manual join button.
        if (GameState2.pendingRoomId != null && !GameState2.pendingRoomId.isEmpty()) {
            showLoading();
            BaseDispatcher.joinTable(GameState2.pendingRoomId, "", "private", 0L, "", "", 0, 1);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (friendsListener != null)
            friendsListener = null;
        // Detaches this activity from the connection so the session stops holding it after
        // destruction.
        GameConnection roundTimeout = (GameConnection) sessionHelper.session;
        if (roundTimeout != null) {
            roundTimeout.detach(this);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // elapsedRealtime counts from boot and ignores wall-clock changes.
        this.lastResumeTime = SystemClock.elapsedRealtime();
        try {
            // Refreshes the chip balance on each resume and re-points the session at this activity
            // and the current static listener. Exceptions are printed and do not stop the refresh
            // below.
            binding.chipBtn.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips()));
            GameConnection roundTimeout = (GameConnection) sessionHelper.session;
            roundTimeout.listeners = friendsListener;
            roundTimeout.context = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Requests the public table list again only while the public tab is showing.
        if (binding.grpPublicTable.getVisibility() == View.VISIBLE)
            BaseDispatcher.showPublicTables();
    }

    /**
     * Each mode has both a text id and a radio id, and they share one case so that touching either
     * selects the mode.
     */
    public void setOnClickAction(View v) {
        switch (v.getId()) {
            case R.id.close:
                ((GameConnection) sessionHelper.session).setRunning(true);
                dismissJoinDialog();
                finish();
                break;
            case R.id.txt_create_table:
                // The two tabs are exclusive: one group is hidden and its tab unhighlighted while
                // the other is shown.
                binding.grpPublicTable.setVisibility(View.GONE);

                binding.txtPublicTable.setBackgroundResource(R.drawable.tab_unselection);
                binding.grpCreateTable.setVisibility(View.VISIBLE);
                binding.txtCreateTable.setBackgroundResource(R.drawable.tab_selection);
                binding.betLayout.setVisibility(View.VISIBLE);
                sessionHelper.logEvent("s_pwf_create_click");
                break;
            case R.id.txt_public_table:
                binding.grpCreateTable.setVisibility(View.GONE);
                binding.txtCreateTable.setBackgroundResource(R.drawable.tab_unselection);
                binding.grpPublicTable.setVisibility(View.VISIBLE);
                binding.txtPublicTable.setBackgroundResource(R.drawable.tab_selection);
                binding.betLayout.setVisibility(View.INVISIBLE);
                getApplicationContext();
                // Installs a one-column grid with a placeholder adapter before asking
                // BaseDispatcher for the public tables.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
                binding.publicTableList.setLayoutManager(gridLayoutManager);
                PlaceholderAdapter placeholderAdapter = new PlaceholderAdapter(1);
                binding.publicTableList.setAdapter(placeholderAdapter);
                sessionHelper.logEvent("s_pwf_public_click");
                BaseDispatcher.showPublicTables();
                break;
            case R.id.btn_youtube_video:
                try {
                    sessionHelper.logEvent("s_pwf_youtube");
                    // Any exception, such as no app handling the VIEW intent or a bad URL, is
                    // reported with a toast instead of crashing.
                    Uri webpage = Uri.parse(sessionHelper.videoUrl);
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(webIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Please install any browser in your device to open this page.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.whist_type:
            case R.id.whist_radio:
                // The whist option stores the mode string "whiz".
                gameMode = "whiz";
                resetModeSelection();
                binding.whistRadio.setSelected(true);


                break;
            case R.id.team_type:
            case R.id.team_radio:

                // The team option stores the mode string "normal".
                gameMode = "normal";
                resetModeSelection();
                binding.teamRadio.setSelected(true);
                break;
            case R.id.solo_type:
            case R.id.solo_radio:
                gameMode = "solo";
                resetModeSelection();
                binding.soloRadio.setSelected(true);
                break;
            case R.id.suicide_type:
            case R.id.suicide_radio:

                gameMode = "suicide";
                resetModeSelection();
                binding.suicideRadio.setSelected(true);
                break;
            case R.id.mirror_type:
            case R.id.mirror_radio:
                gameMode = "mirror";
                resetModeSelection();
                binding.mirrorRadio.setSelected(true);
                break;
            case R.id.btn_create_table:
                showLoading();
                // The event name uses the lower-cased mode, so solo logs "s_pwf_solo_create".
                // Stake, mode and points range go to the server as currently selected.
                sessionHelper.logEvent("s_pwf_" + gameMode.toLowerCase() + "_create");
                BaseDispatcher.createPrivateTable(stakeAmount, gameMode, pointsRange, 0);
                break;
            case R.id.btn_join_table:
                // A previous join dialog is dismissed only while the activity is not finishing and
                // the dialog is showing; the reference is dropped either way.
                if (joinDialog != null) {
                    if (!isFinishing() && joinDialog.isShowing())
                        GameState2.dismissDialog(this, joinDialog);
                    joinDialog = null;
                }
                joinDialog = new Dialog(this, R.style.Theme_Transparent);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView.
                joinDialog.requestWindowFeature(1);


                // Inflated with no parent; the root view then becomes the dialog's content.
                this.joinCodeBinding = (JoinCodeBinding) BindingInflater.inflate(LayoutInflater.from(getApplicationContext()), R.layout.join_table_enter_code_popup, null, false);
                joinDialog.setContentView(joinCodeBinding.root);
                joinDialog.setCancelable(true);
                // The join and close buttons use the same touch listener as the screen's other
                // controls.
                joinCodeBinding.btnJoin.setOnTouchListener(touchListener);


                joinCodeBinding.enterCodeClose.setOnTouchListener(touchListener);
                sessionHelper.showDialog(this, joinDialog);
                break;
            case R.id.btn_add_bot:
                BaseDispatcher.addBot();
                break;
            case R.id.btn_join:
                // The code is trimmed, so input made only of spaces counts as empty and shows the
                // enter_valid_otp alert instead of a join request.
                String joinCodeText = joinCodeBinding.codeInput.getText().toString().trim();
                if (!joinCodeText.equals("")) {
                    showLoading();
                    sessionHelper.logEvent("s_pwf_join_click");
                    BaseDispatcher.joinTable(joinCodeText, "", "private", 0L, "", "", 0, 1);
                } else {
                    showMessageDialog(getApplicationContext().getResources().getString(R.string.alert),
                            getApplicationContext().getResources().getString(R.string.enter_valid_otp),
                            getApplicationContext().getResources().getString(R.string.ok), "");
                }
                // The dialog is dismissed whether the join was sent or rejected.
                GameState2.dismissDialog(this, joinDialog);
                break;

            case R.id.enter_code_close:
                // Only dismisses the dialog; joinDialog keeps its reference until the join button
                // is pressed again.
                GameState2.dismissDialog(this, joinDialog);
                break;
            default:
                break;
        }
    }

}
