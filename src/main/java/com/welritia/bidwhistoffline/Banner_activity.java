/*
 * Shows one banner picked at random from the game configuration JSON held in the shared game
 * state, and wires the close and banner images to click listeners. The chosen entry's "pn" value
 * is kept in packageName, and the image loads asynchronously through Glide.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.Random;

import org.json.JSONObject;

public class Banner_activity extends BaseActivity_New {
    public ImageView bannerImage,closeImage;
    public  ProgressBar progressBar;
    public final GameState2 gameData;
    public String packageName="";

    public Banner_activity()
    {
        // Reads the singleton once; onCreate later parses its gameConfigJson string.
        gameData= GameState2.getInstance();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banner_activity);
            bannerImage = findViewById(R.id.banner_Image);
            closeImage = findViewById(R.id.imgclose);
            progressBar=findViewById(R.id.pbar);


        // Listeners are attached before any parsing, so the close image still responds if the
        // config is malformed or lacks keys.
        closeImage.setOnClickListener(new BannerClickListener(this,0));
        bannerImage.setOnClickListener(new BannerClickListener(this,1));

        try {
            JSONObject obj = new JSONObject(gameData.gameConfigJson);

            if (obj.getJSONObject("game").getJSONArray("banner").length() > 0) {
                Random rand = new Random();
                // nextInt(n) yields 0 to n-1, so with three banners value is 0, 1 or 2.
                int value = rand.nextInt(obj.getJSONObject("game").getJSONArray("banner").length());


               bannerImage.setVisibility(View.VISIBLE);
                packageName = obj.getJSONObject("game").getJSONArray("banner").getJSONObject(value).getString("pn");
                 String imageUrl = obj.getJSONObject("game").getJSONArray("banner").getJSONObject(value).getString("banner");

                // DATA caches the downloaded source data on disk, and BannerLoadListener with mode
                // 0 is told the load outcome.
                com.bumptech.glide.Glide.with(bannerImage.getContext()).load(imageUrl).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).listener(new BannerLoadListener(this, 0)).into(bannerImage);

            }
                } catch (Exception e) {
            // Malformed JSON or a missing key is logged and ignored here, leaving packageName
            // empty.
            e.printStackTrace();
        }
     }
    }
