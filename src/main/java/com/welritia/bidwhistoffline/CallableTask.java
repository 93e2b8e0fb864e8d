/*
 * Runs one of several jobs behind a single Callable: the constructor stores a job number and three
 * untyped arguments, and call() casts those arguments to the types that job needs before running
 * it. Most jobs build a JSON body, a form body or request parameters from stored preferences and
 * hand the request to an ApiClient together with a callback object. The image jobs first write a
 * bitmap to a JPEG in the app's files directory. The default job reads work tags and a work spec
 * from a WorkDatabase. Callers must pair each taskId with arguments of the matching types, since
 * most casts run outside any try block and a mismatch escapes call() as a ClassCastException.
 */
package com.welritia.bidwhistoffline;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import com.utils.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallableTask implements Callable {
    /**
     * Selects the branch in call(): 0 to 7 each pick a job, and every other value, negative ones
     * included, falls to the WorkDatabase lookup.
     */
    public final int taskId;
    /**
     * Usually the AdTracker, but an EmailLoginScreen for job 7 and an ItemRegistry for the default
     * job.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The parameter names fit only the image jobs; for other taskIds the second and third
     * arguments carry a flag, a string, a list, a session object or a callback.
     */
    public CallableTask(Object context, int taskId, Object activity, Object bitmap) {
        this.taskId = taskId;
        this.firstArg = context;
        this.secondArg = activity;
        this.thirdArg = bitmap;
    }

    @Override
    public final Object call() throws JSONException {
        Object context = firstArg;
        Object activity = secondArg;
        Object bitmap = thirdArg;
        switch (taskId) {
            case 0:
                BaseActivity_New activity1 = (BaseActivity_New) activity;
                Bitmap bitmap1 = (Bitmap) bitmap;
                AdTracker bindingRegistry = (AdTracker) context;
                try {
                    // The file name is fixed, and job 3 uses the same name, so each run overwrites
                    // the previous photo.
                    File outputFile = new File(activity1.getFilesDir(), "temp_photo1.jpg");
                    FileOutputStream fOut = null;
                    fOut = new FileOutputStream(outputFile);
                    try {
                        // Quality 100 is the highest JPEG setting; the finally block closes the
                        // stream even when compress or flush throws.
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    } finally {
                        fOut.close();
                    }
                    // This runs only after the stream is closed, so the file is complete when its
                    // path is passed on.
                    bindingRegistry.sendImageTo(activity1,outputFile.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                AdTracker ac = (AdTracker) context;
                Boolean isCollect = (Boolean) activity;
                ResponseListener response = (ResponseListener) bitmap;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", "android");
                    jsonObject.put("unique_id", PreferenceManager.getUniqueId());
                    // With org.json, putting a null Boolean removes the key, so a null flag sends
                    // no isCollect field at all.
                    jsonObject.put("isCollect", isCollect);
                    PreferenceManager.getUniqueId();
                    ApiRequest request = new ApiRequest("https://api.example:3000/checkAndUpdateLBReward");
                    request.setJsonBody(jsonObject);
                    request.tag = "updateWeeklyGameWin";
                    request.prepare();

                    request.method = 3;

                    ApiClient client = new ApiClient(request);
                    // The tracker and the caller's listener are passed to PacketReconstructor,
                    // which is the callback for this request.
                    client.enqueue(new PacketReconstructor(ac, response));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                AdTracker ac1 = (AdTracker) context;
                Activity activity2 = (Activity) activity;
                String deviceId = (String) bitmap;
                try {
                    String[] fileArray = new String[]{"card.png", "table.png", "background.png", "avtar.png"};
                    // Only the fourth name is requested here; the whole array goes to
                    // ProgressTicker.
                    FormRequest formRequest = new FormRequest(deviceId, activity2.getFilesDir().getPath(), fileArray[3]);
                    formRequest.tag = "downloadAsset";
                    formRequest.retries = 50;
                    ProgressTicker request1 = new ProgressTicker(activity2,fileArray);
                    ApiClient client1 = new ApiClient(formRequest);
                    client1.dispatchFactory = new AdDispatchFactory(0);
                    client1.tickListener = request1;
                    // Unlike the other jobs, this client is queued through the ApiResponseHandler
                    // singleton rather than by calling enqueue on the client.
                    ApiResponseHandler.getInstance().enqueue(client1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3:
                AdTracker activityNavigator = (AdTracker) context;
                Context activity3 = (Context) activity;
                Bitmap bitmap2 = (Bitmap) bitmap;
                try {
                    File outputFile2 = new File(activity3.getFilesDir(), "temp_photo1.jpg");
                    FileOutputStream fOut = null;
                    fOut = new FileOutputStream(outputFile2);
                    try {
                        bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    } finally {
                        fOut.close();
                    }

                    // The client gets 60-second connect, read and write timeouts and a logging
                    // interceptor, then goes to ConfigUpdater with the application context.
                    OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
                    httpClient.connectTimeout(60L, TimeUnit.SECONDS);
                    httpClient.readTimeout(60L, TimeUnit.SECONDS);
                    httpClient.writeTimeout(60L, TimeUnit.SECONDS);
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    httpClient.addInterceptor(loggingInterceptor);
                    OkHttpClient clientBuilder = httpClient.build();

                    ConfigUpdater.apply(activity3.getApplicationContext(), clientBuilder);
                    FormRequest formRequest = new FormRequest(2);
                    FilePart filePart = new FilePart(outputFile2);
                    HashMap fileMap = (HashMap) formRequest.files;
                    List fileList = (List) fileMap.get("image");
                    // Any list already stored under "image" is appended to and written back; on a
                    // fresh request this creates a one-element list.
                    if (fileList == null) {
                        fileList = new ArrayList<>();
                    }
                    fileList.add(filePart);
                    fileMap.put("image", fileList);
                    String uniqueId = PreferenceManager.getUniqueId();
                    // The unique id travels as a form field next to the file part.
                    NamedValue namedValue = new NamedValue(uniqueId);
                    ((HashMap) formRequest.fields).put("unique_id", namedValue);
                    formRequest.tag = "upload";
                    formRequest.retries = 3;

                    ApiClient request = new ApiClient(formRequest, (byte) 0);
                    request.dialogMsg = new DialogAction(1);
                    request.enqueue(new NetworkHelper(3));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 4:
                AdTracker ac2 = (AdTracker) context;
                JSONObject value = new JSONObject();
                // This only checks that the AdTracker singleton exists; a null instance throws
                // NullPointerException, which nothing here catches.
                Objects.requireNonNull(AdTracker.getInstance());
                value.put("game_id", "bidwhist");
                value.put("user_id", PreferenceManager.getUniqueId());
                GameState2 appSessionHelper = (GameState2) activity;
                value.put("version", appSessionHelper.versionName);
                value.put("versioncode", appSessionHelper.versionCode);
                // Falls back to 10000 when no initial_coins preference is stored.
                value.put("initial_coins", PreferenceManager.prefs.getLong("initial_coins", 10000L));
                value.put("user_pic", PreferenceManager.getUserProfile());
                value.put("fcm_token", PreferenceManager.getFcmToken());
                String message = value.toString();
                OkHttpClient.Builder client = new OkHttpClient().newBuilder();
                // Five-second timeouts, where the upload and sign-in jobs use 60; this client is
                // attached directly to the request below instead of going to ConfigUpdater.
                client.connectTimeout(5L, TimeUnit.SECONDS);
                client.readTimeout(5L, TimeUnit.SECONDS);
                client.writeTimeout(5L, TimeUnit.SECONDS);
                OkHttpClient builder = client.build();
                ApiRequest request2 = new ApiRequest("https://api.example:3000/login");
                request2.setJsonBody(value);
                request2.tag = "FetchData";
                request2.prepare();
                request2.client = builder;
                request2.method = 3;
                ApiClient send = new ApiClient(request2);
                // This job has no try block, so a JSONException or a failed cast here propagates
                // out of call().
                GameLoginCallback dataRes = (GameLoginCallback) bitmap;
                send.enqueueCallback(new DispatchHolder(ac2, dataRes, 4));
                break;

            case 5:
                // The argument order differs from the other jobs: the Context comes third and the
                // image path second.
                Context act = (Context) bitmap;
                AdTracker activityNavigator1 = (AdTracker) context;
                String fruitImgPathForWeb = (String) activity;
                Uri uri = Uri.parse(fruitImgPathForWeb);
                File file = new File(uri.getPath());
                try {
                    OkHttpClient.Builder client1 = new OkHttpClient().newBuilder();

                    client1.connectTimeout(60L, TimeUnit.SECONDS);
                    client1.readTimeout(60L, TimeUnit.SECONDS);
                    client1.writeTimeout(60L, TimeUnit.SECONDS);
                    HttpLoggingInterceptor l = new HttpLoggingInterceptor();
                    client1.addInterceptor(l);

                    OkHttpClient builder1 = client1.build();
                    ConfigUpdater.apply(act.getApplicationContext(), builder1);

                    FormRequest formRequest2 = new FormRequest(2);

                    FilePart fp = new FilePart(file);
                    HashMap fileMap = (HashMap) formRequest2.files;
                    List fileList = (List) fileMap.get("image");
                    if (fileList == null) {
                        fileList = new ArrayList<>();
                    }
                    fileList.add(fp);
                    fileMap.put("image", fileList);

                    String uniqueId = PreferenceManager.getUniqueId();
                    NamedValue namedValue1 = new NamedValue(uniqueId);

                    ((HashMap) formRequest2.fields).put("unique_id", namedValue1);

                    formRequest2.tag = "upload";
                    formRequest2.retries = 3;
                    ApiClient client2 = new ApiClient(formRequest2, (byte) 0);

                    client2.dialogMsg = new DialogAction(1);
                    // The avatar loader receives the Context so the upload's result can be handled
                    // there.
                    client2.enqueue(new DefaultAvatarLoader(act, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 6:
                String s = (String) activity;
                DashBoardCallbacks clickTaskB = (DashBoardCallbacks) bitmap;
                // Reuses the variable declared in case 3, which stays in scope across the whole
                // switch block; it is assigned here before use.
                activityNavigator = (AdTracker) context;
                GameState2 sessionHelper = GameState2.getInstance();

                try {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("type", "android");
                    // The chip amount is sent as the fixed string "20000", not a number.
                    jsonObject1.put("chips", "20000");
                    jsonObject1.put("v", sessionHelper.versionName);
                    jsonObject1.put("platform", s);
                    // Sends an empty id when no _ids preference is stored.
                    jsonObject1.put("id", PreferenceManager.prefs.getString("_ids", ""));

                    ApiRequest request3 = new ApiRequest("https://api.example:3000/storeSocialReward");
                    request3.setJsonBody(jsonObject1);
                    request3.tag = "storeSocialReward";
                    request3.prepare();
                    request3.method = 3;
                    ApiClient request1 = new ApiClient(request3);
                    // Job code 5 here versus 4 in the login job lets the same DispatchHolder class
                    // route each response to its own callback.
                    request1.enqueue(new DispatchHolder(activityNavigator, clickTaskB, 5));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 7:
                EmailLoginScreen emailLoginScreen = (EmailLoginScreen) context;
                int request_code = EmailLoginScreen.requestCode;
                Activity activity4 = (Activity) activity;
                String email = (String) bitmap;

                OkHttpClient.Builder client2 = new OkHttpClient().newBuilder();

                client2.connectTimeout(60L, TimeUnit.SECONDS);
                client2.readTimeout(60L, TimeUnit.SECONDS);
                client2.writeTimeout(60L, TimeUnit.SECONDS);

                OkHttpClient builder1 = client2.build();
                ConfigUpdater.apply(activity4.getApplicationContext(), builder1);
                Objects.requireNonNull(AdTracker.getInstance());
                ApiRequest signInRequest = new ApiRequest("https://api.example:3000/signIn");
                // Sign-in sends its fields through the request's params map rather than the JSON
                // body that the other ApiRequest jobs use.
                HashMap<String, String> map = signInRequest.params;
                map.put("email", email);
                map.put("user_id", PreferenceManager.getUniqueId());
                Objects.requireNonNull(AdTracker.getInstance());
                map.put("game_id", "bidwhist");
                map.put("version", emailLoginScreen.sessionHelper.versionName);
                // The map holds only strings, so the numeric version code is converted first.
                map.put("versioncode", String.valueOf(emailLoginScreen.sessionHelper.versionCode));
                map.put("user_pic", PreferenceManager.getUserProfile());
                map.put("fcm_token", PreferenceManager.getFcmToken());
                signInRequest.method = 3;

                ApiClient client3 = new ApiClient(signInRequest);
                client3.dialogMsg = new DialogAction(18);

                // The screen itself is the callback owner, with code 14 picking its handling in
                // CallbackDispatcher2.
                client3.enqueueCallback(new CallbackDispatcher2(emailLoginScreen, 14));
                break;

            default:
                // Here the first argument is an ItemRegistry, the second a list that receives
                // results and the third a work name.
                ItemRegistry itemRegistry = (ItemRegistry) context;
                ArrayList<String> idList = (ArrayList<String>) activity;
                String name = (String) bitmap;
                WorkDatabase database = itemRegistry.database;
                List<String> names = database.OooOo().getWorkTags(name);
                // The tags are added to the caller's list, so the list is filled as a side effect
                // while the spec is the return value.
                idList.addAll(names);
                return database.OooOo0o().getWorkSpec(name);
        }
        // Reached by every numbered job after its break; none of them returns a value through
        // call().
        return "";
    }
}
