/*
 * Wraps the Android ad-services TopicsManager behind TopicsApi. create picks a TopicsManagerCompat
 * mode from the ad-services extension version, or returns null when that version is too low.
 * getTopics runs a GetTopicsBlock asynchronously in a scope built from DispatcherLoader.dispatcher
 * and returns the result as a ListenableFuture.
 */
package com.welritia.bidwhistoffline;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

public final class TopicsClient {
    public final TopicsApi topicsManager;

    public TopicsClient(TopicsApi topicsManagerApi) {
        this.topicsManager = topicsManagerApi;
    }

    public static final TopicsClient create(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        TopicsManagerCompat impl = null;
        // Below API 30 the version counts as 0, so exitDialog.INSTANCE is never queried there. For
        // example, SDK 29 gives 0, which matches neither branch and yields null.
        int currentExtensionVersion = Build.VERSION.SDK_INT >= 30 ?  exitDialog.INSTANCE.getExtensionVersion() : 0;
        if (currentExtensionVersion >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            NullChecks.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager topicsManager = (TopicsManager) systemService;
            // Any extension version of 5 or higher uses mode 1.
            impl = new TopicsManagerCompat(topicsManager, 1);
        } else if ((Build.VERSION.SDK_INT >= 30 ? exitDialog.INSTANCE.getExtensionVersion() : 0) == 4) {
            Object systemService2 = context.getSystemService(TopicsManager.class);
            NullChecks.checkNotNullExpressionValue(systemService2, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager topicsManager2 = (TopicsManager) systemService2;
            impl = new TopicsManagerCompat(topicsManager2, 0);
        }
        // Any version below 4 leaves impl null, so callers must handle a null client.
        return impl != null ? new TopicsClient(impl) : null;
    }

    public ListenableFuture<TopicsList> getTopics(ObservationRequest request) {
        NullChecks.checkNotNullParameter(request, "request");
        // Read but not used.
        DispatcherProvider dispatchers = AppDispatchers.provider;
        // The async block receives this client and the request, so the topics call runs against
        // topicsManager.
        return Pending.toListenableFuture(CoroutineBuilder.async(ConfigUpdater.createScope(DispatcherLoader.dispatcher), new GetTopicsBlock(this, request, null)));
    }

}
