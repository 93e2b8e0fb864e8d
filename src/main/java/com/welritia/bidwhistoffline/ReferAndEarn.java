/*
 * Backs the refer-a-friend screen: onCreate reads the player's stored code, builds the share text
 * and sends every tap through onClick to onReferClick, which picks the action by comparing the
 * tapped view. Sharing goes out as plain-text send intents, either to one app by package or
 * through the system chooser. Entering a friend's code opens a dialog whose submit calls
 * checkReferCode, and the server's reply comes back to onResponse. An accepted code sets a stored
 * flag, so later submits are refused on the device without asking the server.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.utils.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refer and earn (layout refer_friend_screen): the player's own referral code to share (WhatsApp,
 * Instagram, Messenger or any app), a help video, and a friend's code to enter: the server checks
 * it (checkRefer) and an accepted code opens the bonus screen with the code's chips.
 */
public class ReferAndEarn extends BaseActivity_New implements View.OnClickListener, ResponseListener {
    public static int requestCode;
    public static int referIndex;

    public ReferralShareBinding binding;
    /**
     * Null until the code dialog first opens; each opening replaces it with a fresh inflation.
     */
    public JoinCodeBinding joinBinding;
    public Dialog dialog;
    /**
     * Every button on the screen and in the dialog gets this same listener, so clicks all reach
     * onClick.
     */
    public View.OnClickListener touchListener = this;
    public GameState2 gameState;
    public SoundPoolManager appConfig;
    public boolean[] cancelFlags = new boolean[1];
    public Rect[] touchRects = new Rect[1];
    /** The text shared with friends: the store link and the player's code. */
    public String referLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's views are reached through this binding; it must be set before the listeners
        // below are attached.
        binding = (ReferralShareBinding) BindingInflater.setContentView(this, R.layout.refer_friend_screen);
        gameState = GameState2.getInstance();
        appConfig = SoundPoolManager.getInstance();
        // With no stored code, the screen and the share text carry an empty code.
        String code = PreferenceManager.prefs.getString("referrer_code", "");
        ((TextView) findViewById(R.id.txt_code)).setText(code);
        referLink = "https://play.google.com/store/apps/details?id=" + getPackageName() + "\nReferral code: " + code;
        binding.logoImage.setOnClickListener(touchListener);
        binding.titleText.setOnClickListener(touchListener);
        binding.arrowImage.setOnClickListener(touchListener);
        binding.whizImage.setOnClickListener(touchListener);
        binding.suicideImage.setOnClickListener(touchListener);
        binding.tableImage.setOnClickListener(touchListener);
        binding.subtitleText.setOnClickListener(touchListener);
    }

    /**
     * Runs on every return to the screen, for example after the bonus screen, so the chip label
     * shows the current balance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((TextView) findViewById(R.id.chips_btn)).setText(gameState.formatChips(PreferenceManager.getChips()));
    }

    @Override
    public void onClick(View view) {
        // The click sound is skipped if the sound manager was not obtained.
        if (appConfig != null) {
            appConfig.playButtonClick();
        }
        onReferClick(view);
    }

    /** A tap on the screen's buttons or the code dialog's. */
    public void onReferClick(View currentView) {
        if (currentView == binding.logoImage) {
            finish();
        } else if (currentView == binding.titleText) {
            // Any earlier code dialog is dismissed and dropped first, so the activity holds at
            // most one.
            if (dialog != null) {
                if (!isFinishing() && dialog.isShowing()) {
                    GameState2.dismissDialog(this, dialog);
                }
                dialog = null;
            }
            dialog = new Dialog(this, R.style.Theme_Transparent);
            // Feature 1 is Window.FEATURE_NO_TITLE.
            dialog.requestWindowFeature(1);
            joinBinding = (JoinCodeBinding) BindingInflater.inflate(LayoutInflater.from(getApplicationContext()), R.layout.join_table_enter_code_popup, null, false);
            dialog.setContentView(joinBinding.root);
            dialog.setCancelable(true);
            joinBinding.codeView.setText("Enter Referral Code");
            // The "%%" in the string resource is replaced by the formatted code bonus.
            joinBinding.submitView.setText(getResources().getString(R.string.refer_code_dialog_text).replace("%%", gameState.formatChips(gameState.codeBonus)));
            joinBinding.btnJoin.setText("Submit");
            joinBinding.codeInput.setVisibility(View.VISIBLE);
            // Typed letters become upper case and input stops at 10 characters, so "ab12" is sent
            // as "AB12".
            joinBinding.codeInput.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
            joinBinding.btnJoin.setOnClickListener(touchListener);
            joinBinding.enterCodeClose.setOnClickListener(touchListener);
            GameState2.showDialog(this, dialog);
        } else if (currentView == binding.arrowImage) {
            gameState.logEvent("refer_whatsapp_click");
            // The event is logged before the share is tried, so it counts even when the app is
            // missing.
            shareToApp("com.whatsapp", "Whatsapp");
        } else if (currentView == binding.whizImage) {
            gameState.logEvent("refer_instagram_click");
            shareToApp("com.instagram.android", "Instagram");
        } else if (currentView == binding.suicideImage) {
            gameState.logEvent("refer_messenger_click");
            shareToApp("com.facebook.orca", "Messenger");
        } else if (currentView == binding.tableImage) {
            // No package is set, so the system chooser lets the player pick any app that takes
            // plain text.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, referLink);
            gameState.logEvent("refer_common_share_click");
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_using)));
        } else if (currentView == binding.subtitleText) {
            // Opening the video link throws if no app can show it; the catch turns that into a
            // toast.
            try {
                gameState.logEvent("refer_youtube");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(gameState.referVideo)));
            } catch (Exception e) {
                Toast.makeText(this, "Please install any browser in your device to open this page.", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else if (joinBinding != null && currentView == joinBinding.btnJoin) {
            // Leading and trailing spaces are stripped before the checks and the request.
            String trim = joinBinding.codeInput.getText().toString().trim();
            // Input that is empty after trimming shows an alert and makes no request; so does a
            // second code once one was accepted.
            if (PreferenceManager.prefs.getBoolean("ALREADY_REFERRED", false)) {
                // The stored flag is checked before the input, so an already-referred player is
                // refused even with a filled box.
                showMessageDialog("Already Referred", "You have already entered a referral code.", "Ok");
            } else if (!trim.isEmpty()) {
                // The progress indicator stays up until onResponse dismisses it.
                gameState.showProgress();
                checkReferCode(trim);
            } else {
                showMessageDialog(getApplicationContext().getResources().getString(R.string.alert), getApplicationContext().getResources().getString(R.string.enter_valid_otp), getApplicationContext().getResources().getString(R.string.ok));
            }
            // The dialog closes in all three cases.
            GameState2.dismissDialog(this, dialog);
        } else if (joinBinding != null && currentView == joinBinding.enterCodeClose) {
            GameState2.dismissDialog(this, dialog);
        }
    }

    /** Asks the server whether a friend's code is valid; the answer comes to onResponse. */
    public void checkReferCode(String code) {
        try {
            JSONObject body = new JSONObject();
            body.put("game_id", "bidwhist");
            body.put("referCode", code);
            // The player's own code goes along with the friend's, so the server can compare the
            // two.
            body.put("selfReferCode", PreferenceManager.prefs.getString("referrer_code", ""));
            ApiRequest apiRequest = new ApiRequest("https://main.cardserver.example:3000/checkRefer");
            apiRequest.setJsonBody(body);
            apiRequest.tag = "ReferFriend";
            apiRequest.prepare();
            apiRequest.priority = 3;
            new ApiClient(apiRequest).execute(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            // A missing "flag" counts as false, so such a reply is shown as an invalid code; a
            // reply that is not JSON throws and is only logged.
            if (new JSONObject(response).optBoolean("flag", false)) {
                gameState.logEvent("refer_code_successfully_enter");
                // The flag is committed before the bonus screen starts, so the submit branch
                // refuses a second code from then on.
                PreferenceManager.editor.putBoolean("ALREADY_REFERRED", true);
                PreferenceManager.commitChanges();
                Intent intent = new Intent().setClassName(this, "com.welritia.bidwhistoffline.MagicBonus");
                intent.putExtra("isFrom", "Refer_Bonus");
                // The bonus screen receives the same codeBonus amount the dialog text showed.
                intent.putExtra("ReferChips", gameState.codeBonus);
                startActivity(intent);
            } else {
                showMessageDialog("Invalid Referral Code", "Your referral code is not valid. Please enter valid referral code.", "Ok");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after success, rejection and a parse error alike.
        gameState.dismissProgress();
    }

    /** Shares the referral text with one app; without that app, says it is not installed. */
    public void shareToApp(String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Setting the package limits the intent to that one app; if it is not installed,
        // startActivity throws and the catch shows the toast with appName.
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_TEXT, referLink);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, appName + " is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public void showMessageDialog(String title, String message, String button) {
        // A single-button alert through GameState2's dialog helper, with the remaining arguments
        // fixed.
        GameState2.showDialog(this, title, message, button, "", false, false, false, null);
    }
}
