/*
 * Lets a player create a private table, join one by code, or browse public tables. onCreate
 * inflates the layout and hooks the shared GameConnection session to a new TypedDispatcher kept in
 * a static field. It gives many views one ActionTouchListener and derives the default timeout and
 * points from remote lists when they are long enough. setOnClickAction switches on view ids to
 * change tabs and update gameType, selectedPoints and soloMode, then hands create, join and
 * public-table requests to BaseDispatcher. onResume reinstalls the callback and context on the
 * session, onDestroy detaches the session, and both onDestroy and finish clear the static
 * callback.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class PlayWithFriends extends BaseActivity_New {

    /**
     * Its session field holds the GameConnection, which this class casts at each use.
     */
    public final GameState2 controller = GameState2.attach(this);
    /**
     * Static, so it outlives any one instance; onCreate of a newer instance replaces it. It is
     * reinstalled on the session in onResume and set to null in onDestroy and finish.
     */
    public static TypedDispatcher pendingCallback = null;

    public Rect touchRect;
    public final SoundPoolManager actionHandler = SoundPoolManager.getInstance();
    public PlayLayoutBinding binding;
    public Dialog joinDialog;
    public long lastClickTime = 0L;
    public JoinCodeBinding joinBinding;
    /**
     * Either "BW" or "W", set by the game-type toggles. It decides whether points come from
     * pointOptions or are fixed at "7".
     */
    public String gameType = "BW";
    public boolean soloMode = true;
    /**
     * Replaced in onCreate by the parsed value of timeOptions index 1, so 500 holds only until
     * then.
     */
    public long selectedTimeout = 500;
    public String selectedPoints = "-4/4";
    /**
     * Picks the pointOptions entry used when Bid Whist is reselected; 1 matches the entry onCreate
     * uses.
     */
    public int selectedIndex = 1;
    /**
     * Defaults, replaced wholesale in onCreate when the controller supplies a remote list of at
     * least two entries. onCreate reads index 1 of both lists, so each needs at least two entries.
     */
    public final ArrayList timeOptions = new ArrayList(Arrays.asList("500", "1000", "5000", "10000", "25000", "50000", "100000", "250000"));
    /**
     * Every default entry is the same, so any index gives "-4/4" until a remote list replaces
     * them.
     */
    public final ArrayList pointOptions = new ArrayList(Arrays.asList("-4/4", "-4/4", "-4/4", "-4/4", "-4/4", "-4/4", "-4/4", "-4/4"));
    public boolean touchActive = false;
    /**
     * A single listener instance, created with code 13, serves the screen's views and the join
     * dialog's buttons.
     */
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 13);

    public final void showAlertDialog(String title, String message, String positiveButtonText, String negativeButtonText){
        // The dialog can be dismissed by back or outside touch. The top button gets an AdTracker,
        // and the bottom gets a BillingCallback2 with code 9 and the title.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
        alertDialogBuilder.title = title;
        alertDialogBuilder.cancelable = true;
        alertDialogBuilder.message = message;
        AdTracker topListener = new AdTracker();
        alertDialogBuilder.topButtonText = positiveButtonText;
        alertDialogBuilder.topButtonListener = topListener;
        BillingCallback2 bottomListener = new BillingCallback2(9, this, title);
        alertDialogBuilder.bottomButtonText = negativeButtonText;
        alertDialogBuilder.bottomButtonListener = bottomListener;
        alertDialogBuilder.create(this).show();
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Only a connected session is switched to running when leaving by back.
        if (((GameConnection) controller.session).isConnected()) {
            ((GameConnection) controller.session).setRunning(true);
        }
    }

    public void onResume() {
        super.onResume();
        this.lastClickTime = SystemClock.elapsedRealtime();
        try {
            // The chip label and the session hooks are refreshed on every return to the
            // foreground. Any exception, including a null session, is printed, and the rest of the
            // block is skipped.
            String chipString = GameState2.current().formatChips(PreferenceManager.getChips());
            binding.chipBtn.setText(chipString);
            GameConnection session = (GameConnection) controller.session;
            session.listeners = pendingCallback;
            session.context = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the touch listeners and selections below are set on its
        // views.
        binding = (PlayLayoutBinding) BindingUtil.setContentView(this, R.layout.play_with_friends);
        // A new dispatcher is made on each creation and replaces any callback left by an earlier
        // instance.
        pendingCallback = new TypedDispatcher(this, 26);
        Objects.toString(pendingCallback);
        try {
            // An existing session is reused; otherwise the GameConnection instance is fetched. A
            // failure here is printed, and setup continues without the hooks.
            if (controller.session == null)
                controller.session = GameConnection.getInstance();
            ((GameConnection) controller.session).listeners = pendingCallback;
            ((GameConnection) controller.session).context = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.txtCreateTable.setOnTouchListener(touchListener);
        binding.txtPublicTable.setOnTouchListener(touchListener);
        binding.btnJoinTable.setOnTouchListener(touchListener);
        binding.requestRebind.setOnTouchListener(touchListener);
        binding.cardValuesB.setOnTouchListener(touchListener);
        binding.boundView1.setOnTouchListener(touchListener);
        binding.radioBidwhist.setOnTouchListener(touchListener);
        binding.radioWhist.setOnTouchListener(touchListener);
        binding.radioTeam.setOnTouchListener(touchListener);
        binding.radioSolo.setOnTouchListener(touchListener);
        binding.boundView2.setOnTouchListener(touchListener);
        binding.close.setOnTouchListener(touchListener);
        binding.isLoading.setOnTouchListener(touchListener);
        binding.boundView3.setOnTouchListener(touchListener);
        binding.btnYoutubeVideo.setOnTouchListener(touchListener);
        // The initial toggle states match the field defaults: Bid Whist and solo.
        binding.radioBidwhist.setSelected(true);
        binding.radioWhist.setSelected(false);
        binding.radioSolo.setSelected(true);
        binding.radioTeam.setSelected(false);
        // Remote lists override the defaults only when they hold at least two entries; a shorter
        // remote list keeps the built-in options.
        int timeCount = GameState.getInstance().bidValues.size();
        if (timeCount > 1) {
            timeOptions.clear();
            timeOptions.addAll(GameState.getInstance().bidValues);
        }
        int timeCount2 = GameState.getInstance().tablePointList.size();
        if (timeCount2 > 1) {
            pointOptions.clear();
            pointOptions.addAll(GameState.getInstance().tablePointList);
        }
        timeOptions.toString();
        pointOptions.toString();
        // The slider runs from 0 to size - 1 and starts at 1. With the 8 defaults, max is 7 and
        // selectedTimeout becomes 1000. A non-numeric remote entry makes parseInt throw
        // NumberFormatException.
        this.binding.cardStateHolder.setMax(timeOptions.size() - 1);
        this.binding.cardStateHolder.setProgress(1);
        this.selectedTimeout = Integer.parseInt((String) timeOptions.get(1));
        // gameType is still "BW" here, so points come from pointOptions index 1.
        this.selectedPoints = this.gameType.equals("BW") ? (String) this.pointOptions.get(1) : "7";
        // Runs ActivityRunnableB with code 27 one second after creation.
        UiHandler.schedule(new ActivityRunnableB(this, 27), 1000);
    }

    public void setOnClickAction(View view) {
        // Each radio case shares its branch with a type or mode id, so either view makes the same
        // change.
        switch (view.getId()) {
            case R.id.btn_add_bot:
                BaseDispatcher.addBot();
                break;
            case R.id.txt_public_table:
                {
                    // The public tab hides the create group and makes fontHolder invisible but
                    // keeps its space. The create tab reverses this.
                    this.binding.grpCreateTable.setVisibility(View.GONE);
                    this.binding.txtCreateTable.setBackgroundResource(R.drawable.tab_unselection);
                    this.binding.fontHolder.setVisibility(View.INVISIBLE);
                    this.binding.grpPublicTable.setVisibility(View.VISIBLE);
                    this.binding.txtPublicTable.setBackgroundResource(R.drawable.tab_selection);
                    getApplicationContext();
                    // A one-column grid with an empty PlaceholderAdapter is set before the public
                    // tables are requested.
                    GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
                    binding.publicTableList.setLayoutManager(layoutManager);
                    PlaceholderAdapter adapter = new PlaceholderAdapter(0);
                    binding.publicTableList.setAdapter(adapter);
                    controller.resetSelection();
                    controller.trackEvent("Show Public Table");
                    BaseDispatcher.showPublicTables();
                    break;
                }
            case R.id.txt_create_table:
                this.binding.grpPublicTable.setVisibility(View.GONE);
                this.binding.txtPublicTable.setBackgroundResource(R.drawable.tab_unselection);
                this.binding.grpCreateTable.setVisibility(View.VISIBLE);
                this.binding.txtCreateTable.setBackgroundResource(R.drawable.tab_selection);
                this.binding.fontHolder.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_bidwhist:
            case R.id.type_bidwhist:
                {
                    this.binding.radioBidwhist.setSelected(true);
                    this.binding.radioWhist.setSelected(false);
                    this.gameType = "BW";
                    // Points are re-read at selectedIndex, so a remote list shows its entry again
                    // when Bid Whist is reselected. The label shows the localized point text, a
                    // space, then the value.
                    this.selectedPoints = (String) this.pointOptions.get(this.selectedIndex);
                    TextView pointsLabel = this.binding.txtBetPoint;
                    Resources resources = getApplicationContext().getResources();
                    int pointStringId = R.string.point_;
                    String text = resources.getString(pointStringId) + " " + this.selectedPoints;
                    pointsLabel.setText(text);
                    break;
                }
            case R.id.radio_team:
            case R.id.mode_team:
                this.binding.radioTeam.setSelected(true);
                this.binding.radioSolo.setSelected(false);
                // soloMode is sent to createPrivateTable as 1 for solo and 0 for team.
                this.soloMode = false;
                break;
            case R.id.radio_whist:
            case R.id.type_whist:
                {
                    this.binding.radioBidwhist.setSelected(false);
                    this.binding.radioWhist.setSelected(true);
                    // Whist always uses "7" points and ignores pointOptions.
                    this.gameType = "W";
                    this.selectedPoints = "7";
                    TextView pointsLabel2 = binding.txtBetPoint;
                    Resources resources2 = getApplicationContext().getResources();
                    int pointStringId = R.string.point_;
                    String text2 = resources2.getString(pointStringId) + " " + "7";
                    pointsLabel2.setText(text2);
                    break;
                }
            case R.id.radio_solo:
            case R.id.mode_solo:
                this.binding.radioTeam.setSelected(false);
                this.binding.radioSolo.setSelected(true);
                this.soloMode = true;
                break;
            case R.id.close:
                ((GameConnection) controller.session).setRunning(true);
                if (controller.pendingDialog != null)
                    controller.pendingDialog = null;
                finish();
                break;
            case R.id.btn_create_table:
                {
                    controller.resetSelection();
                    controller.trackEvent("Create Private Table");
                    long timeout = this.selectedTimeout;
                    String mode = this.gameType;
                    int isSolo = this.soloMode ? 1 : 0;
                    // Passes the timeout, the game type, the points and the solo flag (1 or 0) as
                    // currently selected.
                    BaseDispatcher.createPrivateTable(timeout, mode, this.selectedPoints, isSolo);
                    break;
                }
            case R.id.btn_join:
                {
                    // The code is trimmed, so an input of only spaces counts as empty.
                    String joinCodeInput = joinBinding.codeInput.getText().toString().trim();
                    if (!joinCodeInput.equals("")) {
                        controller.resetSelection();
                        // Only the code varies; the other join arguments are fixed for a private
                        // table.
                        BaseDispatcher.joinTable(joinCodeInput, "", "private", 0, "", "",0,1);
                    } else {
                        Context context1 = getApplicationContext();
                        Resources resources = context1.getResources();
                        String alert = resources.getString(R.string.alert);

                        Context context2 = getApplicationContext();
                        Resources resources2 = context2.getResources();
                        String otpMsg = resources2.getString(R.string.enter_valid_otp);

                        Context context3 = getApplicationContext();
                        Resources resources3 = context3.getResources();
                        String ok = resources3.getString(R.string.ok);

                        // An empty negative text is passed, so only the localized OK button has a
                        // label.
                        showAlertDialog(alert, otpMsg, ok, "");
                    }
                    // The join dialog is dismissed whether the join was sent or the alert shown.
                    Dialog dialog = joinDialog;
                    GameState2.current().dismissDialog(this, dialog);
                    break;
                }
            case R.id.btn_join_table:
                {
                    // A previous join dialog is dismissed if still showing while the activity is
                    // not finishing, then dropped. This way one join dialog exists at a time.
                    if (this.joinDialog != null) {
                        if (!this.isFinishing() && this.joinDialog.isShowing()) {
                            GameState2 gameState2 = GameState2.current();
                            Dialog dialog = joinDialog;
                            gameState2.dismissDialog(this, dialog);
                        }
                        this.joinDialog = null;
                    }
                    this.joinDialog = new Dialog(this, R.style.Theme_Transparent);
                    // Feature 1 is FEATURE_NO_TITLE. It must be requested before setContentView.
                    this.joinDialog.requestWindowFeature(1);
                    LayoutInflater layoutInflater = LayoutInflater.from(this.getApplicationContext());
                    // Inflated with no parent and not attached; the dialog becomes its container
                    // below.
                    JoinCodeBinding joinCodeBinding = (JoinCodeBinding) BindingUtil.inflate(layoutInflater, R.layout.join_table_enter_code_popup, null, false);
                    this.joinBinding = joinCodeBinding;
                    this.joinDialog.setContentView(this.joinBinding.root);
                    this.joinDialog.setCancelable(true);
                    // The dialog's join and close buttons use the same touch listener as the main
                    // screen.
                    this.joinBinding.btnJoin.setOnTouchListener(touchListener);
                    this.joinBinding.enterCodeClose.setOnTouchListener(touchListener);
                    Dialog dialog = joinDialog;
                    controller.showDialog(this, dialog);
                    break;
                }
            case R.id.btn_youtube_video:
                try {
                    controller.trackEvent("pwf_youtube");
                    // Any failure, such as a null URL or no activity able to open the link, shows
                    // the browser toast. Toast length 0 is LENGTH_SHORT.
                    Uri uri = Uri.parse(controller.videoUrl);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    this.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Please install any browser in your device to open this page.", 0).show();
                    e.printStackTrace();
                }
                break;
            case R.id.enter_code_close:
                {
                    Dialog dialog2 = joinDialog;
                    GameState2.current().dismissDialog(this, dialog2);
                    break;
                }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        try {
            // Detach failures are printed, so destruction continues.
            GameConnection session = (GameConnection) controller.session;
            if (session != null) {
                session.detach(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pendingCallback != null) {
            pendingCallback = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The controller is reset after the activity is marked finishing, on every finish path
        // including close.
        controller.reset();
        if (pendingCallback != null) {
            pendingCallback = null;
        }
    }

    /**
     * Walks up the parent chain summing left offsets.
     */
    public static int computeLeftOffset(View view) {
        // Recursion stops at the view whose parent is the root view, so that view's left is the
        // last one added. A view at left 20 inside a child at left 100 of the root returns 120.
        // Scroll offsets are not counted.
        if (view.getParent() == view.getRootView()) {
            return view.getLeft();
        }
        return view.getLeft() + computeLeftOffset((View)view.getParent());
    }
}
