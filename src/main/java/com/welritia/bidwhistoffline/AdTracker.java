/*
 * Static and instance entry points for asset loading, ad tracking and background server work. Each
 * instance method wraps a task object in an RxJava Single, passes this tracker into the task, and
 * subscribes with no handlers. Results therefore reach callers only through the listener handed to
 * the task. The static helpers load and shuffle bundled bot data from assets, and send ad click
 * and impression requests tagged with the device's ANDROID_ID.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.text.TextUtils;

import com.data.Advertise;
import com.melsatro.OnDialogClick;
import com.utils.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's server calls and their shared state. Most public methods run a task off the main
 * thread (RxJava on the io scheduler) and deliver on the main thread.
 */
public final class AdTracker implements OnDialogClick {
    /**
     * Created lazily on the first getInstance or initWithContext call; secondaryInstance and
     * tertiaryInstance are separate objects built when the class loads.
     */
    public static AdTracker instance;
    public static final AdTracker secondaryInstance = new AdTracker();
    public static final AdTracker tertiaryInstance = new AdTracker();

    public static AdTracker getInstance() {
        if (instance == null) {
            instance = new AdTracker();
        }
        return instance;
    }

    public static Context appContext;

    /**
     * Replaces appContext on every call, even when the instance already exists, so the last
     * context passed in wins.
     */
    public static AdTracker initWithContext(Context context) {
        if (instance == null) {
            instance = new AdTracker();
        }
        appContext = context;
        return getInstance();
    }

    /**
     * Returns the asset JSON with its "data" array shuffled and cut to the first take entries,
     * each given an "index" field equal to its new position; for example, five entries with take 2
     * give two random entries indexed 0 and 1. An IOException yields null. Any other failure, such
     * as take exceeding the array so that getJSONObject throws, returns the unmodified file text.
     */
    public static String loadBotsJson(Context context, int take) {
        String json = null;
        try {
            InputStream inputStream = context.getAssets().open("offline_bots.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, StandardCharsets.UTF_8);

            // Parse the "data" array and shuffle it
            JSONObject root = new JSONObject(json);
            JSONArray dataArray = root.getJSONArray("data");
            shuffleArray(dataArray); // Shuffle the data array

            // Take the first `take` items from the shuffled array and add their index
            JSONArray slicedArray = new JSONArray();
            for (int i = 0; i < take; i++) {
                JSONObject item = dataArray.getJSONObject(i);
                item.put("index", i); // Add the position index starting from 0
                slicedArray.put(item);
            }

            // Update the root object with the sliced array
            root.put("data", slicedArray);

            // Convert the updated root object back to a JSON string
            return root.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;

    }

    /**
     * When callback is non-null, calls onResponse(null) and swallows any exception the callback
     * throws; a null callback does nothing.
     */
    public static void reportError(ResponseListener callback) {
        if (callback != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("err", 1);
                callback.onResponse(null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The four target names, base URL, user id and callback all go straight to DownloadAssetTask.
     */
    public void downloadCardAssets(VipStoreActivity context, String baseUrl, int userId, ResponseListener callback) {
        String[] targetFiles = {"card.png", "table.png", "background.png", "card"};
        DownloadAssetTask task = new DownloadAssetTask(this, context, baseUrl, targetFiles, userId, callback);
        Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();

    }

    /**
     * Posts the ad id and the device ANDROID_ID as userId through ApiClient, with AdClickCallback
     * receiving the reply; any exception, such as from a null advertise, is printed and not
     * rethrown.
     */
    public static void trackAdClick(Activity context, Advertise advertise) {
        try {
            String BASE_URL = "https://api.example:3000/";
            String TRACK_CLICK = "trymoreadsClicks";
            String str = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "android_id");

            ApiRequest apiRequest = new ApiRequest(BASE_URL.concat(TRACK_CLICK));
            apiRequest.addParam("id", advertise.getId());
            apiRequest.addParam("userId", str);
            apiRequest.method = 3;
            apiRequest.tag = "modelclass";
            ApiClient callableStore = new ApiClient(apiRequest);
            callableStore.execute(new AdClickCallback());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape as trackAdClick but aimed at the impression endpoint, with AdRequest2(3)
     * as the callback.
     */
    public static void trackAdImpression(Activity context, Advertise advertise) {
        try {
            String BASE_URL = "https://api.example:3000/";
            String TRACK_IMPRESSION = "trymoreadsImpression";
            String productId = advertise.getId();
            String str = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "android_id");

            ApiRequest apiRequest = new ApiRequest(BASE_URL.concat(TRACK_IMPRESSION));
            apiRequest.addParam("id", productId);
            apiRequest.addParam("userId", str);
            apiRequest.method = 3;
            apiRequest.tag = "modelclass";
            ApiClient callableStore = new ApiClient(apiRequest);
            callableStore.execute(new AdRequest2(3));

        } catch (Exception e) {
            Exception e2 = e;
            e2.getMessage();
            e2.printStackTrace();
        }
    }

    /**
     * In-place Fisher–Yates shuffle: for three elements, i=2 swaps with a random j in 0..2, then
     * i=1 swaps with j in 0..1. Arrays of length 0 or 1 are left unchanged, and a failed swap is
     * printed while the loop goes on.
     */
    public static void shuffleArray(JSONArray jsonArray) {
        int length = jsonArray.length();
        Random rnd = new Random();
        for (int i = length - 1; i > 0; i--) {
            int j = rnd.nextInt(i + 1);
            try {
                // Swap elements
                Object temp = jsonArray.get(i);
                jsonArray.put(i, jsonArray.get(j));
                jsonArray.put(j, temp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void fetchOfflineData(Context context, int probability, ResponseListener callback) {
        BotsDataTask task = new BotsDataTask(probability, context, callback, this);
        Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public void fetchBots(ResponseListener callback) {
        ServerChooseTask fetchBotsTask = new ServerChooseTask(this, callback, 1);
        Single.fromCallable(fetchBotsTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public void fetchBotDetail(int i, ResponseListener url, String propList) {
        WeeklyWinUpdateTask task = new WeeklyWinUpdateTask(this, propList, i, url);
        Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();

    }

    public void fetchByFlag(int flags1, boolean flags2) {
        StatePlayerCounterTask task = new StatePlayerCounterTask(this, flags1, flags2);
        Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Does nothing unless PreferenceManager holds a non-empty unique id. It registers an
     * ApiErrorListener with the shared ApiResponseHandler, printing any failure and carrying on,
     * then runs ServerTask with a new GameState2 request.
     */
    public void syncPreferences() {
        try {
            if (!TextUtils.isEmpty(PreferenceManager.getUniqueId())) {
                ApiResponseHandler instance = ApiResponseHandler.getInstance();
                try {
                    instance.register(new ApiErrorListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                GameState2 request = GameState2.create();
                ServerTask task = new ServerTask(3, this, request);
                Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The three upload methods differ only in CallableTask's first argument (3, 5 or 0) and in
     * passing a Bitmap or a URL string.
     */
    public void uploadBitmap(Context context, Bitmap bitmap) {
        CallableTask task = new CallableTask(AdTracker.this, 3, context, bitmap);
        Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public void sendImageTo(Context context, String url) {
        CallableTask task = new CallableTask(AdTracker.this, 5, url, context);
        Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public void uploadBitmapForActivity(BaseActivity_New activity, Bitmap bitmap) {
        CallableTask task = new CallableTask(AdTracker.this, 0, activity, bitmap);
        Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Empty, so dialog clicks routed to this tracker have no effect.
     */
    @Override
    public void onClick() {
    }

}
