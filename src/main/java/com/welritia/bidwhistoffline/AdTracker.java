package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.text.TextUtils;

import com.data.Advertise;
import com.facebook.appevents.AppEvent;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.melsatro.OnDialogClick;
import com.utils.PreferenceManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several callback interfaces. Most public methods wrap a task in a CallableSingle,
 * subscribe it on DefaultConfig.SPEC_SECONDARY and pass it to BindingInflater.subscribe with
 * SchedulerHolder's scheduler.
 */
public final class AdTracker implements Resolver, Initializer, LoaderFactory, Reporter, RequestInterceptor, OnDialogClick, MediaInspector {
    public static final AdTracker defaultInstance = new AdTracker();
    public static AdTracker instance;
    public static final AdTracker secondaryInstance = new AdTracker();
    public static final AdTracker tertiaryInstance = new AdTracker();

    /**
     * Multiplies every element in order, so {2, 3, 4} gives 24 and {5} gives 5. It uses int
     * arithmetic, so products beyond Integer.MAX_VALUE wrap around silently. An empty array
     * throws.
     */
    public static final int product(int[] values) {
        if (values.length == 0) {
            throw new UnsupportedOperationException("Empty array can't be reduced.");
        }
        int product = values[0];
        int it = 1;
        int length = values.length - 1;
        // With one element the loop is skipped and that element is returned. The loop stops only
        // once i reaches length, so the last element is always included.
        if (1 <= length) {
            while (true) {
                int i = it;
                it++;
                int element = values[i];
                product *= element;
                if (i == length) {
                    break;
                }
            }
        }
        return product;
    }

    /**
     * Returns null when the guard disables this class, when anything throws, or when a
     * custom-events request has no events left after filtering. Other event types never look at
     * appEvents.
     */
    public static final Bundle buildEventParams(AppEventType eventType, String applicationId, List appEvents) {
        if (CrashGuard.isDisabled(AdTracker.class)) {
            return null;
        }
        try {
            Bundle parameters = new Bundle();
            parameters.putString("event", eventType.value);
            parameters.putString("app_id", applicationId);
            if (AppEventType.CUSTOM_APP_EVENTS == eventType) {
                JSONArray jsonArray = defaultInstance.buildCustomEvents(applicationId, appEvents);
                // A null result from buildCustomEvents throws here and is caught below, so that
                // case also returns null.
                if (jsonArray.length() == 0) {
                    return null;
                }
                parameters.putString("custom_events", jsonArray.toString());
            }
            return parameters;
        } catch (Throwable th) {
            CrashGuard.handleException(AdTracker.class, th);
            return null;
        }
    }

    /**
     * Creates the shared instance lazily. It is separate from defaultInstance and the other eager
     * instances.
     */
    public static AdTracker getInstance() {
        if (instance == null) {
            instance = new AdTracker();
        }
        return instance;
    }

    public static Context appContext;

    /**
     * appContext is replaced on every call, even when the instance already exists.
     */
    public static AdTracker initWithContext(Context context) {
        if (instance == null) {
            instance = new AdTracker();
        }
        appContext = context;
        return getInstance();
    }

    /**
     * Returns the "data" array shuffled and cut to its first take items, each tagged with its
     * 0-based position. On IOException it returns null. On any other failure, such as bad JSON or
     * take larger than the array, it returns the raw file text unchanged.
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
            // A take of 0 or less yields an empty "data" array. A take above the element count
            // throws on getJSONObject.
            for (int i = 0; i < take; i++) {
                JSONObject item = dataArray.getJSONObject(i);
                // The index follows the shuffled order, so the same bot can get a different index
                // on each call.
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
     * The callback receives null, and anything it throws is swallowed.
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

    public void downloadCardAssets(VipStoreActivity context, String baseUrl, int userId, ResponseListener callback) {
        String[] targetFiles = {"card.png", "table.png", "background.png", "card"};
        DownloadAssetTask task = new DownloadAssetTask(this, context, baseUrl, targetFiles, userId, callback);
        BindingInflater.subscribe(new CallableSingle(task).subscribeOn(DefaultConfig.SPEC_SECONDARY), SchedulerHolder.getScheduler());

    }

    /**
     * Sends the ad id, with the device's android_id as userId. Any failure, including a null
     * advertise, is printed and not rethrown.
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
     * Builds the same request as trackAdClick, but for the impression endpoint and with a
     * different completion callback.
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
     * Shuffles in place with Fisher–Yates: each index i swaps with a random j in [0, i], so every
     * order is equally likely. Arrays of 0 or 1 elements are unchanged.
     */
    public static void shuffleArray(JSONArray jsonArray) {
        int length = jsonArray.length();
        Random rnd = new Random();
        for (int i = length - 1; i > 0; i--) {
            // j may equal i, which leaves that slot in place. Excluding it would bias the result.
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

    /**
     * obj must be a ParcelFileDescriptor; any other type throws ClassCastException.
     */
    @Override
    public void inspectMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public Class getStreamClass() {
        return InputStream.class;
    }

    /**
     * Returns the bytes from index 0 up to the buffer's limit as a ByteArrayResult.
     */
    @Override
    public Resource intercept(Resource resource, DigestOptions options) {
        ByteBuffer byteBuffer = ((BufferSettings) ((GameConnection) ((EmojiResource) resource.get()).stream.connection).settings).buffer.asReadOnlyBuffer();
        AtomicReference holder = ReferenceHolder.instance;
        AdHelper byteArrayPool;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            AdHelper adHelper = new AdHelper();
            adHelper.data = array;
            adHelper.offset = arrayOffset;
            adHelper.limit = limit;
            byteArrayPool = adHelper;
        } else {
            byteArrayPool = null;
        }
        // Use the backing array directly only when it covers the whole buffer, else copy
        byte[] bytes;
        if (byteArrayPool != null && byteArrayPool.offset == 0 && byteArrayPool.limit == ((byte[]) byteArrayPool.data).length) {
            bytes = byteBuffer.array();
        } else {
            // Copies from index 0 to the limit whatever the current position is. The cast to
            // Buffer keeps position() bound to the signature that exists before Java 9.
            ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            bytes = new byte[asReadOnlyBuffer.limit()];
            ((Buffer) asReadOnlyBuffer).position(0);
            asReadOnlyBuffer.get(bytes);
        }
        return new ByteArrayResult(bytes);
    }

    @Override
    public void onAttach(androidx.fragment.app.OooOOOo manager) {
    }

    @Override
    public Object createInputStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public Object createList() {
        return new ArrayList<>();
    }

    /**
     * obj must be a ParcelFileDescriptor; any other type throws ClassCastException.
     */
    @Override
    public void inspectExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    /**
     * Always returns ALWAYS_MATCH; the argument is ignored.
     */
    @Override
    public EventSession resolve(CacheLoaderRegistry threadPoolExecutor) {
        return FileMatchFactory.ALWAYS_MATCH;
    }

    /**
     * Returns, in list order, the JSON of each event that passes two checks, or null when disabled
     * or when anything throws. An event with a checksum must match it. Events flagged OooOO0O are
     * kept only when the fetched settings' OooO00o is true.
     */
    public JSONArray buildCustomEvents(String applicationId, List appEvents) {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            JSONArray eventsJsonArray = new JSONArray();
            List<AppEvent> appEventsCopy = CollectionCopier.copyList(appEvents);
            EventListGuard.validate(appEventsCopy);
            // Stays false when settings are unavailable or the lookup throws, which drops every
            // OooOO0O-flagged event.
            boolean included = false;
            if (!CrashGuard.isDisabled(this)) {
                try {
                    FetchedAppSettings queryAppSettings = FetchedAppSettingsManager.queryAppSettings(applicationId, false);
                    if (queryAppSettings != null) {
                        included = queryAppSettings.OooO00o;
                    }
                } catch (Throwable th) {
                    CrashGuard.handleException(this, th);
                }
            }
            for (AppEvent event : appEventsCopy) {
                AppEvent appEvent = event;
                String checksum = appEvent.OooOOO;
                JSONObject jsonObject = appEvent.OooOO0;
                boolean validatedChecksum = true;
                // Events without a checksum skip the check and count as valid.
                if (checksum != null) {
                    String eventChecksum = jsonObject.toString();
                    if (!com.facebook.OooO0OO.OooO0OO(eventChecksum).equals(checksum)) {
                        validatedChecksum = false;
                    }
                }
                if (validatedChecksum) {
                    if (!event.OooOO0O || (event.OooOO0O && included)) {
                        eventsJsonArray.put(jsonObject);
                    }
                } else {
                    // Events failing the check are never added to the result.
                    Preconditions2.checkValid(appEvent, "Event with invalid checksum: ");
                    com.facebook.Oooo000 sdk = com.facebook.Oooo000.OooO00o;
                }
            }
            return eventsJsonArray;
        } catch (Throwable th2) {
            CrashGuard.handleException(this, th2);
            return null;
        }
    }

    public void fetchOfflineData(Context context, int probability, ResponseListener callback) {
        BotsDataTask task = new BotsDataTask(probability, context, callback, this);
        BindingInflater.subscribe(new CallableSingle(task).subscribeOn(DefaultConfig.SPEC_SECONDARY), SchedulerHolder.getScheduler());
    }

    public void fetchBots(ResponseListener callback) {
        FetchBotsTask fetchBotsTask = new FetchBotsTask(this, callback, 1);
        BindingInflater.subscribe(new CallableSingle(fetchBotsTask).subscribeOn(DefaultConfig.SPEC_SECONDARY), SchedulerHolder.getScheduler());
    }

    public void fetchBotDetail(int i, ResponseListener url, String propList) {
        WeeklyWinUpdateTask task = new WeeklyWinUpdateTask(this, propList, i, url);
        BindingInflater.subscribe(new CallableSingle(task).subscribeOn(DefaultConfig.SPEC_SECONDARY), SchedulerHolder.getScheduler());

    }

    public void fetchByFlag(int flags1, boolean flags2) {
        StatePlayerCounterTask task = new StatePlayerCounterTask(this, flags1, flags2);
        BindingInflater.subscribe(new CallableSingle(task).subscribeOn(DefaultConfig.SPEC_SECONDARY), SchedulerHolder.getScheduler());
    }

    /**
     * Does nothing without a stored unique id. A failure registering ApiErrorListener is printed
     * and the settings update still goes ahead. Any other exception is printed and swallowed.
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
                UpdateSettingsTask task = new UpdateSettingsTask(3, this, request);
                CallableSingle callableSingle = new CallableSingle(task);
                SubscribeOperator subscribe = callableSingle.subscribeOn(DefaultConfig.SPEC_SECONDARY);
                Disposable2 scheduler = SchedulerHolder.getScheduler();
                new SubscribeOperator(subscribe, scheduler, 0).subscribe();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void uploadBitmap(Context context, Bitmap bitmap) {
        CallableTask task = new CallableTask(AdTracker.this, 3, context, bitmap);
        BindingInflater.subscribe(new CallableSingle(task).subscribeOn(DefaultConfig.SPEC_SECONDARY), SchedulerHolder.getScheduler());
    }

    public void sendImageTo(Context context, String url) {
        CallableTask task = new CallableTask(AdTracker.this, 5, url, context);
        BindingInflater.subscribe(new CallableSingle(task).subscribeOn(DefaultConfig.SPEC_SECONDARY), SchedulerHolder.getScheduler());
    }

    public void uploadBitmapForActivity(BaseActivity_New activity, Bitmap bitmap) {
        CallableTask task = new CallableTask(AdTracker.this, 0, activity, bitmap);
        BindingInflater.subscribe(new CallableSingle(task).subscribeOn(DefaultConfig.SPEC_SECONDARY), SchedulerHolder.getScheduler());
    }

    @Override
    public void onClick() {
    }

}
