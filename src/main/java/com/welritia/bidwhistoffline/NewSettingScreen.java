/*
 * Runs the settings screen. onCreate binds the layout to the shared SettingModel and to this
 * activity, may switch on the recard option once the summed round, spin and total-spin counts
 * reach recardUnlockCount, and fills in the version, terms and privacy text. All action views
 * share one touch listener built with this activity. Taps that reach onClickAction are debounced,
 * play a click sound and go to handleButtonClick. That switch either flips a stored preference and
 * tells the model which property changed, or starts a share, rate, feedback, help or delete flow.
 * Settings live in the static PreferenceManager, so they persist after this activity closes.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.melsatro.OnButtonClick;
import com.melsatro.SettingModel;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.net.URLEncoder;
import java.util.Objects;

public class NewSettingScreen extends BaseActivity_New implements OnButtonClick {

    /**
     * Set from the package info in onCreate. It stays null if that lookup fails, and it is used in
     * both the version label and the feedback subject.
     */
    public String versionName;
    /**
     * Static, and replaced by a new Handler on the creating thread each time onCreate runs, so it
     * always refers to the most recently created screen.
     */
    public static Handler uiHandler;

    public final SettingModel settingModel = SettingModel.getInstance();
    public SettingScreenBinding binding;
    /**
     * Time of the last accepted tap, read from SystemClock.elapsedRealtime. It starts at 0, so the
     * first tap passes the 1.5 second check.
     */
    public long lastClickTime = 0;
    public final GameState2 appUtils = GameState2.getInstance();

    /**
     * Kept so a later showConfirmDialog call can dismiss a dialog that is still showing.
     */
    public Dialog dialog;
    public Rect dialogBounds;
    public boolean settingsEnabled = false;
    /**
     * Fetched in onCreate. onClickAction checks it for null before playing the click sound.
     */
    public SoundPoolManager interstitialManager;

    public final ActionTouchListener touchListener = new ActionTouchListener(this, 8);


    /**
     * Shows a non-cancelable two-button alert with msg as its body. When isConfirm is true the
     * buttons read Yes and No, and when false they read Delete and Cancel. isConfirm is also
     * handed to the submit button's listener.
     */
    public final void showConfirmDialog(String msg, boolean isConfirm) {

        // An earlier dialog is dismissed and cleared only while it is showing. A hidden one is
        // simply replaced below.
        if(dialog != null) {
            if(dialog.isShowing()){
                dialog.dismiss();
                dialog = null;
            }
        }

        dialog = new Dialog(this,R.style.Theme_TransparentBuddies);
        dialog.setContentView(R.layout.disclosup);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // The window is marked not focusable while its flags and decor visibility are set. That
        // flag is cleared again before the buttons are wired.
        Objects.requireNonNull(window).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().addFlags(6815872);
        dialog.getWindow().getDecorView().setSystemUiVisibility(dialog.getWindow().getDecorView().getSystemUiVisibility());
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        MagicTextView submit = dialog.findViewById(R.id.accsept);
        MagicTextView cancel = dialog.findViewById(R.id.declain);

        MagicTextView text_msg = dialog.findViewById(R.id.dialog_message);
        MagicTextView title = dialog.findViewById(R.id.dialog_title);

        title.setText(getString(R.string.Alert_text));
        text_msg.setText(msg);
        text_msg.setTextSize(16);

        if (!isConfirm) {
            submit.setText(getString(R.string.delete));
            cancel.setText(getString(R.string.Cancel));
        } else{
            submit.setText(getString(R.string.yes));
            cancel.setText(getString(R.string.no));
        }

        // Each button gets a press-scale animation that uses the default interpolator for both
        // press and release.
        PressScaleAnimator submitHandler = PressScaleAnimator.attach(submit);
        submitHandler.activate();
        submitHandler.pressInterpolator = PressScaleAnimator.DEFAULT_INTERPOLATOR;
        submitHandler.releaseInterpolator = PressScaleAnimator.DEFAULT_INTERPOLATOR;
        submitHandler.setClickListener(new DismissDialogClickListener(this, isConfirm));

        PressScaleAnimator submitHandler2 = PressScaleAnimator.attach(cancel);
        submitHandler2.activate();
        submitHandler2.pressInterpolator = PressScaleAnimator.DEFAULT_INTERPOLATOR;
        submitHandler2.releaseInterpolator = PressScaleAnimator.DEFAULT_INTERPOLATOR;
        submitHandler2.setClickListener(new ClickDispatcher2(this,4));

        // After showing the dialog, the activity's system UI visibility is copied onto the
        // dialog's decor so both windows use the same bar settings.
        if (!dialog.isShowing()){
            dialog.show();
            dialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        }
    }

    /**
     * Shares the store link through the app packageName if it is installed. Otherwise it opens
     * urlPrefix plus the URL-encoded link in a browser. For example, with the sharer prefix the
     * link's ':' and '/' become %3A and %2F after "u=".
     */
    public final void shareToApp(String packageName, String urlPrefix) {

            PackageManager pm = getPackageManager();
            boolean fbAppInstalled = false;
            try {
                // getPackageInfo throws when the package is absent. That leaves fbAppInstalled
                // false for whichever package was asked about.
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                fbAppInstalled = true;

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (fbAppInstalled) {
                // setPackage sends the plain-text share straight to that app, with no chooser
                // shown.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setPackage(packageName);
                String str = "Join me on top rated Spades BidWhist card game, download now & win big https://play.google.com/store/apps/details?id=com.welritia.bidwhistoffline";

                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, str);
                startActivity(shareIntent);
            } else {
                // app not installed: open the web share page instead
                try {
                    Intent browserIntent;
                    // URLEncoder.encode with UTF-8 turns the whole link into a single query value.
                    // FLAG_ACTIVITY_NEW_TASK starts the browser in its own task.
                    browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPrefix + URLEncoder.encode("https://play.google.com/store/apps/details?id=com.welritia.bidwhistoffline", "UTF-8")));
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(browserIntent);
                } catch (Exception e1) {
                    // Reached when encoding or starting the browser throws, for example when no
                    // app handles the view intent. A plain alert with an OK button is shown
                    // instead.
                    String title = getApplicationContext()
                            .getResources().getString(
                                    R.string.alert);
                    String text = getApplicationContext()
                            .getResources().getString(
                                    R.string.alert_msg);
                    String buttonText = getApplicationContext()
                            .getResources().getString(
                                    R.string.ok);
                    appUtils
                            .showAlertDialog(this, title,
                                    text, buttonText, "", false,
                                    true, false, null);
                    e1.printStackTrace();
                }
            }
    }

    /**
     * Opens a mail composer through a mailto URI with ACTION_SENDTO, so only apps that handle
     * mailto respond. The subject includes the version name and the body is empty. If no such app
     * exists, startActivity throws, and handleButtonClick catches that.
     */
    public final void sendFeedback() {
        String to = "support@studio.example";
        String subject = "Spades BidWhist Android Feedback(Android V " + versionName + ") ";
        String message = "";
        // Uri.encode escapes the subject's spaces and parentheses, for example a space becomes
        // %20.
        String mailto = "mailto:" + to + "?cc=" + "" + "&subject=" + Uri.encode(subject) + "&body=" + Uri.encode(message);
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(mailto));
        startActivity(emailIntent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SettingScreenBinding) BindingInflater.setContentView(this, R.layout.activity_new_setting_screen);

        // bind the settings model to the layout
        SettingBinding bindingImpl = (SettingBinding) binding;
        // Each of the two blocks sets one binding variable and marks its dirty bit: 1 for the
        // model and 2 for this screen as the handler. Each then notifies that property and
        // requests a rebind, so the layout reads the new value on the next rebind.
        bindingImpl.updateRegistration(0, settingModel);
        bindingImpl.AdsSettingModel = settingModel;
        // dirtyFlags is changed while holding the binding's own monitor, so code that locks the
        // same object sees the bit set as a whole.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(66);
        bindingImpl.requestRebind();

        // bind this screen as the click handler
        SettingBinding bindingImpl2 = (SettingBinding) binding;
        bindingImpl2.newsettingScreen = this;
        synchronized (bindingImpl2) {
            bindingImpl2.dirtyFlags |= 2L;
        }
        bindingImpl2.notifyPropertyChanged(30);
        bindingImpl2.requestRebind();

        interstitialManager= SoundPoolManager.getInstance();
        uiHandler = new Handler();

        // Auto-unlock runs only while "automaticon" is true, which is the default. When the
        // combined count reaches recardUnlockCount, the flag is stored as false so this happens at
        // most once, and recard is switched on. Example: 3 rounds, 2 spins and 5 total spins sum
        // to 10, which meets an unlock count of 10.
        if (PreferenceManager.preferences.getBoolean("automaticon", true)) {

            if (appUtils.recardFeatureEnabled) {
                int round = PreferenceManager.getRoundCount();
                int spin = PreferenceManager.getSpinCount();
                int somany = round + spin;

                int spins = PreferenceManager.getTotalSpins();
                int sumss = spins + somany;


                if (sumss >= appUtils.recardUnlockCount) {
                    PreferenceManager.editor.putBoolean("automaticon", false);
                    PreferenceManager.saveChanges();

                    PreferenceManager.setRecard(true);
                    binding.recardCheckBox.setChecked(true);
                }
            }
            // The model is refreshed whenever "automaticon" was true on entry, whether or not
            // recard was unlocked.
            settingModel.refresh();
        }

        // Reuses or creates the session and points its context at this activity. Any failure is
        // only logged, such as session not being a GameConnection.
        try {
            if (appUtils.session == null)
                appUtils.session = GameConnection.getInstance();

            ((GameConnection) appUtils.session).context = this;
        }catch (Exception e){
            e.printStackTrace();
        }


        // If the lookup throws, versionName keeps its earlier value. String concatenation then
        // prints that value as "null" when it was never set.
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.versionText.setText(getApplicationContext().getResources()
                .getString(R.string.version) + " " + versionName);

        // The HTML strings are parsed in FROM_HTML_MODE_COMPACT. LinkMovementMethod makes their
        // links tappable, and they are drawn white with no press highlight.
        binding.termsText.setText(Html.fromHtml(getApplicationContext().getResources()
                .getString(R.string.terms_condition), Html.FROM_HTML_MODE_COMPACT));

        binding.privacyText.setText(Html.fromHtml(getApplicationContext().getResources()
                .getString(R.string.privacy_policy), Html.FROM_HTML_MODE_COMPACT));

        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termsText.setLinksClickable(true);
        binding.termsText.setAutoLinkMask(Linkify.ALL);
        binding.termsText.setLinkTextColor(Color.WHITE);
        binding.termsText.setHighlightColor(Color.TRANSPARENT);

        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyText.setLinksClickable(true);
        binding.privacyText.setAutoLinkMask(Linkify.ALL);
        binding.privacyText.setLinkTextColor(Color.WHITE);
        binding.privacyText.setHighlightColor(Color.TRANSPARENT);


        // The same sum is computed again so the recard row becomes visible whenever the threshold
        // is met, including after "automaticon" was already stored as false.
        int round = PreferenceManager.getRoundCount();
        int spin = PreferenceManager.getSpinCount();
        int somany = round + spin;

        int spins = PreferenceManager.getTotalSpins();
        int sumss = spins + somany;

        int nSpins = appUtils.recardUnlockCount;
        if (appUtils.recardFeatureEnabled) {
            if (sumss >= appUtils.recardUnlockCount) {
                binding.recardLayout.setVisibility(View.VISIBLE);
                binding.recardCheckBox.setVisibility(View.VISIBLE);
                binding.recardLabel.setVisibility(View.VISIBLE);
            }
        }


        // Every view listed here gets the same touchListener instance.
        binding.whatsappLikeButton.setOnTouchListener(touchListener);
        binding.twitterButton.setOnTouchListener(touchListener);
        binding.closeButton.setOnTouchListener(touchListener);
        binding.howToPlayButton.setOnTouchListener(touchListener);
        binding.feedbackButton.setOnTouchListener(touchListener);
        binding.shareButton.setOnTouchListener(touchListener);
        binding.fbLikeButton.setOnTouchListener(touchListener);
        binding.fbShareButton.setOnTouchListener(touchListener);

        binding.spinButton.setOnTouchListener(touchListener);
        binding.recardLayout.setOnTouchListener(touchListener);
        binding.teamBidwhistButton.setOnTouchListener(touchListener);
        binding.soloWhistButton.setOnTouchListener(touchListener);
        binding.teamWhistButton.setOnTouchListener(touchListener);
        binding.soundButton.setOnTouchListener(touchListener);
        binding.rateUsButton.setOnTouchListener(touchListener);
        binding.musicButton.setOnTouchListener(touchListener);
        binding.deleteButton.setOnTouchListener(touchListener);

    }

    /**
     * Routes a tap by view id. Each toggle case reads the current preference, stores its inverse
     * and notifies the model with that setting's property id so bound views redraw. Recard instead
     * calls refresh. Some toggles write through PreferenceManager.editor followed by saveChanges,
     * and others go through a setter.
     */
    public final void handleButtonClick(View view) {
        SettingModel model1 = settingModel;
        switch (view.getId()) {

            case R.id.close:
                finish();
                break;

            case R.id.lin_recard:

                PreferenceManager.setRecard(!PreferenceManager.isRecardOn());
                model1.refresh();

                break;

            case R.id.lin_spin:

                PreferenceManager.editor.putBoolean("SPIN_WHEEL", !PreferenceManager.isSpinWheelOn());
                PreferenceManager.saveChanges();
                model1.notifyPropertyChanged(79);

                break;

            case R.id.lin_sound:

                PreferenceManager.setSoundOn(!PreferenceManager.isSoundOn());
                model1.notifyPropertyChanged(78);

                break;

            case R.id.lin_playFast:
                PreferenceManager.setPlayFast(!PreferenceManager.isPlayFast());
                model1.notifyPropertyChanged(33);
                break;

            case R.id.lin_noti:
                PreferenceManager.editor.putBoolean("PushNotifications", !PreferenceManager.isPushNotificationsOn());
                PreferenceManager.saveChanges();
                model1.notifyPropertyChanged(29);
                break;

            case R.id.lin_vibrate:
                PreferenceManager.editor.putBoolean("VIBRATE", !PreferenceManager.isVibrateOn());
                PreferenceManager.saveChanges();
                model1.notifyPropertyChanged(83);
                break;

            case R.id.lin_music:
                PreferenceManager.setMusicOn(!PreferenceManager.isMusicOn());
                model1.notifyPropertyChanged(27);
                break;

            case R.id.lin_feedback:
                try {
                    sendFeedback();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case R.id.lin_howtoplay:
                // Opens the help screen with DATA set to false and finishes settings, so settings
                // is no longer on the back stack.
                Intent i = new Intent(getApplicationContext(), HowToPlay.class);
                i.putExtra("DATA", false);
                startActivity(i);
                finish();
                break;

            case R.id.rateUs:
                appUtils.logEvent("RateUs Setting");
                try {
                    // The URL is built from the running package name, so it follows whatever id
                    // the app is installed under.
                    String url = "https://play.google.com/store/apps/details?id="
                            + this.getApplicationContext()
                            .getPackageName();
                    Intent i1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(i1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Join me on top rated Spades BidWhist card game, download now & win big https://play.google.com/store/apps/details?id=com.welritia.bidwhistoffline";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser shows a picker titled with share_using, even when the user has a
                // default share app.
                startActivity(Intent.createChooser(sharingIntent,
                        getResources().getString(R.string.share_using)));
                break;


            case R.id.wtsapp:
            // Both ids try to open WhatsApp. A false result from tryOpenApp shows an app-not-found
            // alert.
            case R.id.txt_whatsapp_like:

                boolean wtsapp = GameState2.tryOpenApp(this, "com.whatsapp");
                if (!wtsapp) {
                    String title = getApplicationContext()
                            .getResources().getString(
                                    R.string.app_not_found);
                    String text = getApplicationContext()
                            .getResources().getString(
                                    R.string.wtsapp_msg);
                    String buttonText = getApplicationContext()
                            .getResources().getString(
                                    R.string.ok);
                    appUtils
                            .showAlertDialog(this, title,
                                    text, buttonText, "", false,
                                    false, false, null);
                }

                break;


            case R.id.twitter:
                try {
                    shareToApp("com.twitter", "https://twitter.com/intent/tweet?text=");
                } catch (Exception e){
                    e.printStackTrace();
                }

                break;

            case R.id.fb_like:
                try {
                    Intent inte = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleStudio/"));
                    startActivity(inte);
                } catch (Exception ee) {
                    Toast.makeText(this, "Please install any browser in your device to open this page.", Toast.LENGTH_SHORT).show();
                    ee.printStackTrace();
                }
                break;

            case R.id.fbshare:
                try {
                    shareToApp("com.facebook.katana", "https://www.facebook.com/sharer/sharer.php?u=");
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case R.id.Delete:

                // With a network, the delete action is scheduled to run 100 ms later. Without one,
                // the no-internet alert is shown and nothing is scheduled.
                if (GameState2.isNetworkAvailable(this))
                    TaskScheduler.runDelayed(new ActivityRunnableB(this, 12), 100);
                else {

                    String title = getApplicationContext()
                            .getResources().getString(
                                    R.string.NoInternetAvailable);
                    String text = getApplicationContext().getResources()
                            .getString(R.string.NoInternetDetails);
                    String buttonText = getApplicationContext().getResources()
                            .getString(R.string.ok);
                    appUtils.showAlertDialog(this, title,
                            text, buttonText, "", false, false, false, null);
                }
                break;
        }
    }

    /**
     * Example: a tap at 10,000 ms after an accepted tap at 9,000 ms is dropped, because 1,000 is
     * less than 1,500. A tap at 10,600 ms passes and becomes the new lastClickTime. Dropped taps
     * never move the window.
     */
    @Override
    public void onClickAction(View v) {
        // ignore taps that come within 1.5 seconds of the previous one
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - lastClickTime < 1500) return;
        lastClickTime = SystemClock.elapsedRealtime();
        if (interstitialManager!=null) {
           interstitialManager.playButtonClick();
        }
        handleButtonClick(v);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
