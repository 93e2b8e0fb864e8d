/*
 * Collects a pop-up's title, message, button labels, listeners and cancelability in public fields;
 * create then turns them into a CustomAlertDialog for the given Activity. create stores that
 * Activity as context, inflates alert_dialog1, and picks the message formatting and button colors
 * by comparing the title with string resources. Set the fields before calling create.
 */
package com.welritia.bidwhistoffline;

import androidx.core.content.res.ResourcesCompat;
import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AlertDialogBuilder {
    public Object context;
    public Object tag;
    public Object flag;
    public boolean cancelable;

    /**
     * Must not be null, since create calls equals on it for every style check.
     */
    public String title;
    /**
     * Declared as Object but cast to String in create, so another type throws ClassCastException
     * and null fails at the 'Tap on buy' check.
     */
    public Object message;
    /**
     * Null or empty hides the top button; any other value must be a String.
     */
    public Serializable topButtonText;
    /**
     * The same rule applies to the bottom button.
     */
    public Object bottomButtonText;
    /** Run (an OnDialogClick) when the top or the bottom button is tapped. */
    public Object topButtonListener;
    public Object bottomButtonListener;

    public AlertDialogBuilder() {
        cancelable = false;
        title = "Title";
        message = "Message";
        topButtonText = "";
        bottomButtonText = "";
    }

    public CustomAlertDialog create(Activity ctx) {

        this.context = ctx;
        CustomAlertDialog dialog = new CustomAlertDialog((Activity) context, R.style.Theme_Transparent);
        dialog.dismissed = false;
        dialog.showTime = 0L;
        dialog.activity = (Activity) context;
        dialog.tracker = SoundPoolManager.getInstance();
        dialog.metrics = GameState2.getInstance();
        dialog.binding = (AlertDialog1Binding) BindingUtil.inflate(LayoutInflater.from(dialog.activity), R.layout.alert_dialog1, null, false);

        dialog.setContentView(dialog.binding.root);
        dialog.setCancelable(cancelable);

        if (dialog.getWindow() != null) {
            // getWindow can return null, hence the guard; the animation style applies when the
            // dialog appears and disappears.
            dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        }
        dialog.binding.titleText.setText(title);

        // Tournament title: the character at index 26 of the message is replaced on screen by a
        // coin icon sized through metrics.scaleWidth(50) and scaleHeight(50), so the message needs
        // at least 27 characters or setSpan throws.
        if (title.equals(dialog.activity.getResources().getString(R.string.play_city_tournament_title))) {
            Resources resources = dialog.activity.getResources();
            // Reads the shared resource cache; the value itself is not used.
            ThreadLocal local = ResourceCache.LOCAL;
            Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_coin, null);
            drawable.setBounds(0, 0, dialog.metrics.scaleWidth(50), dialog.metrics.scaleHeight(50));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((String) message);
            spannableStringBuilder.setSpan(new android.text.style.ImageSpan(drawable), 26, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialog.binding.messageText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else if (title.equals(dialog.activity.getResources().getString(R.string.save_progress_title))) {
            dialog.binding.messageText.setText(Html.fromHtml((String) message, Html.FROM_HTML_MODE_COMPACT));
            dialog.binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
            dialog.binding.messageText.setLinksClickable(true);
            dialog.binding.messageText.setAutoLinkMask(Linkify.ALL);
            dialog.binding.messageText.setLinkTextColor(Color.WHITE);
            dialog.binding.messageText.setHighlightColor(Color.TRANSPARENT);
        } else {
            dialog.binding.messageText.setText((String) message);
        }
        // The listed titles get a grey top button and a green bottom button; two of them are
        // literal English text, not resources, so they match only that exact wording.
        if (title.equals(dialog.activity.getResources().getString(R.string.exit_title)) || title.equals(dialog.activity.getResources().getString(R.string.exit_game_title))||title.equals(dialog.activity.getResources().getString(R.string.exit_tournament_title))
                || title.equals("Buy VIP Items Again") || title.equals("Play City Tournament") || title.equals(dialog.activity.getResources().getString(R.string.out_of_chips))|| title.equals(dialog.activity.getResources().getString(R.string.save_progress_title))) {
            dialog.binding.topButton.setBackgroundResource(R.drawable.btn_grey);
            dialog.binding.bottomButton.setBackgroundResource(R.drawable.btn_green);
        }
        // This exact message gets the same colors, whatever the title.
        if (((String) message).equals("Tap on buy to proceed.")){
            dialog.binding.topButton.setBackgroundResource(R.drawable.btn_grey);
            dialog.binding.bottomButton.setBackgroundResource(R.drawable.btn_green);
        }

        // One listener serves both buttons, and it is attached only to the buttons left visible.
        RepeatTouchListener repeatTouchListener = new RepeatTouchListener(0, dialog, this);
        if (topButtonText == null || ((String) topButtonText).equals("")) {
            dialog.binding.topButton.setVisibility(View.GONE);
        } else {
            dialog.binding.topButton.setVisibility(View.VISIBLE);
            dialog.binding.topButton.setText((String) topButtonText);
            dialog.binding.topButton.setOnTouchListener(repeatTouchListener);
        }

        if (bottomButtonText == null || ((String) bottomButtonText).equals("")) {
            dialog.binding.bottomButton.setVisibility(View.GONE);
        } else {
            dialog.binding.bottomButton.setVisibility(View.VISIBLE);
            dialog.binding.bottomButton.setText((String) bottomButtonText);
            dialog.binding.bottomButton.setOnTouchListener(repeatTouchListener);
        }

        return dialog;
    }

    /**
     * openFd throws FileNotFoundException for assets stored compressed in the package; that case
     * returns null, so callers must check for it, while other IOExceptions propagate.
     */
    public FileInputStream openAssetStream(AssetManager assetManager, String str) throws IOException {
        FileInputStream createInputStream;
        try {
            createInputStream = assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
            createInputStream = null;
        }
        return createInputStream;
    }


    /**
     * Wraps i and the value in a DelayedRoundTask tied to this builder and runs it on context,
     * which must implement Executor or the cast throws.
     */
    public void postTask(int i, Serializable serializable) {
        ((Executor) context).execute(new DelayedRoundTask(this, i, serializable, 3));
    }

    // Leaves every field at its Java default.
    public AlertDialogBuilder(int i) {}

    /** The ValueListener that postTask's code and value are handed to. */
    public Object listener;
}
