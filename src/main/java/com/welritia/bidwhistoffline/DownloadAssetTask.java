/*
 * Downloads one named asset from assetUrl into the activity's files directory. It enqueues an
 * ApiClient on the shared ApiResponseHandler instance. Success and failure reach the listener
 * through an OverrideCallbackHandler: a full file path on completion, or null on error. call
 * returns an empty string once the request is queued, never the file.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Callable;

public final class DownloadAssetTask implements Callable {
    final public VipStoreActivity activity;
    final public String assetUrl;
    final public String[] assetNames;
    final public int assetIndex;
    final public ResponseListener listener;
    final public AdTracker game;

    public DownloadAssetTask(AdTracker activityNavigator, VipStoreActivity vipStoreActivity, String str, String[] strArr, int i, ResponseListener responseListener) {
        this.game = activityNavigator;
        this.activity = vipStoreActivity;
        this.assetUrl = str;
        this.assetNames = strArr;
        this.assetIndex = i;
        this.listener = responseListener;
    }

    public final Object call() {
        VipStoreActivity vipStoreActivity = this.activity;
        String str = this.assetUrl;
        String[] strArr = this.assetNames;
        int i = this.assetIndex;
        ResponseListener responseListener = this.listener;
        // A null game throws NullPointerException here, outside the try.
        this.game.getClass();
        try {
            // An assetIndex outside assetNames throws ArrayIndexOutOfBoundsException, which is
            // caught below; nothing is queued and the listener is not called.
            FormRequest downloadRequest = new FormRequest(str, vipStoreActivity.getFilesDir().getAbsolutePath(), strArr[i]);
            downloadRequest.tag = "downloadAsset";
            downloadRequest.priority = 50;
            ApiClient apiClient = new ApiClient(downloadRequest);
            apiClient.progressListener = new AdDispatchFactory(0);
            // The same array and index let onDownloadComplete rebuild the path as filesDir + "/" +
            // assetNames[assetIndex].
            apiClient.downloadListener = new OverrideCallbackHandler(vipStoreActivity, strArr, i, responseListener);
            ApiResponseHandler.getInstance().enqueue(apiClient);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
