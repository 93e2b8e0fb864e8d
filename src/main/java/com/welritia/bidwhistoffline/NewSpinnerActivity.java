/*
 * Shows a spin offer screen. onCreate fills the title and chip labels from the "txt" and "chips"
 * intent extras and shows the player's stored chip count. Each click plays a sound and a
 * fade-scale animation. The close image finishes the screen, and spin now shows a no-internet
 * alert while offline.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public class NewSpinnerActivity extends BaseActivity_New implements
         View.OnClickListener {

    public static final int DEFAULT_SPINS = 0;

    public MagicTextView titleText;
    public MagicTextView chipText;
    public ImageView closeButton;
    public MagicTextView spinNowButton;

    public String titleValue;
    public String chipsValue;
    public final GameState2 appUtils = GameState2.getInstance();
    public SoundPoolManager interstitialManager;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // interstitialManager is assigned in onCreate, so clicks are expected only after creation.
        interstitialManager.playButtonClick();
        appUtils.playFadeScaleAnimation(v);
        if (v == closeButton) {
            finish();

        } else if (v == spinNowButton && !GameState2.isNetworkAvailable(this)) {
            appUtils.hideProgress();
            String title = getApplicationContext().getResources()
                    .getString(R.string.NoInternetAvailable);
            String text = getApplicationContext().getResources().getString(
                    R.string.NoInternetDetails);
            String buttonText = getApplicationContext().getResources()
                    .getString(R.string.ok);
            appUtils
                    .showAlertDialog(this, title, text, buttonText, "",
                            false, false, false, null);

            return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_spinner);

        interstitialManager= SoundPoolManager.getInstance();

        titleValue = getIntent().getStringExtra("txt");
        chipsValue = getIntent().getStringExtra("chips");

        closeButton = (ImageView) findViewById(R.id.close_img);
        titleText = (MagicTextView) findViewById(R.id.title_txt);
        chipText = findViewById(R.id.chip_txt2);
        spinNowButton = findViewById(R.id.spin_now12);

        final MagicTextView tv = findViewById(R.id.chiptext);
        // The stored count is shown as a raw number, while the offer's chips go through
        // formatChips.
        String coins = String.valueOf(PreferenceManager.getChips());

        tv.setText(coins);

        closeButton.setOnClickListener(this);
        spinNowButton.setOnClickListener(this);

        titleText.setText(titleValue);
        // chipsValue must hold a decimal long. A missing or non-numeric "chips" extra makes
        // Long.parseLong throw, and onCreate fails.
        chipText.setText(GameState2.getInstance().formatChips(Long.parseLong(chipsValue)));
        GameState2.getInstance();
    }


}
