/*
 * Gathers many small callback implementations into one class whose kind field is set at
 * construction. Kinds 0 and 2 are shared as static instances, and the fragment-host constructor
 * fixes kind 9. Among the methods are bitmap creation and recycling, media data sources read from
 * an AssetFileDescriptor, and a Uri-to-file-descriptor loader lookup. Static helpers strip
 * response bodies and classify HTTP headers. An on-device model check reports whether a text is
 * flagged.
 */
package com.welritia.bidwhistoffline;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.List;

import com.facebook.appevents.ml.ModelManager;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetworkHelper implements BidListener, BitmapPool2, MessageReceiver, Marker3, DigestUpdater, Resolver, MediaInspector, com.bumptech.glide.manager.RequestManagerTreeNode {
    /**
     * Only toString reads kind; kind 8 prints as EmptyAction.
     */
    public final int kind;

    public NetworkHelper(BillingCallback2 billingCallback2, androidx.fragment.app.FragmentManager fragmentHost) {
        this.kind = 9;
    }
    public NetworkHelper(int kind) {
        this.kind = kind;
    }
    public static final NetworkHelper KIND_ZERO = new NetworkHelper(0);
    public static final NetworkHelper KIND_TWO = new NetworkHelper(2);

    public static boolean initialized = false;
    public static boolean checked = false;


    /**
     * A response with a body comes back as a new copy whose body is null; a null response or one
     * without a body is returned as is.
     */
    public static final Response withoutBody(Response response) {
        ResponseBody body = response == null ? null : response.body();
        if (body != null) {
            Response.Builder builder = response.newBuilder();
            builder.body(null);
            return builder.build();
        }
        return response;
    }

    @Override
    public void update(byte[] bytes, Object data, MessageDigest messageDigest) {
    }

    // True for end-to-end headers, false for hop-by-hop ones.
    public static boolean isHopByHopHeader(String str) {
        // "keep-alive" returns false since matching ignores case; "Content-Type" returns true.
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }



    /**
     * Runs the integrity task of Facebook's ModelManager on the one text with 30 zero features. It
     * returns true whenever the outcome is anything other than "none", and false when this object
     * is already marked as crashing or an outer throwable occurs.
     */
    public boolean checkIntegrity(String str) {
        if (CrashGuard.isObjectCrashing(this)) {
            return false;
        }
        String str2 = null;
        try {
            if (!CrashGuard.isObjectCrashing(this)) {
                try {
                    float[] fArr = new float[30];
                    for (int i = 0; i < 30; i++) {
                        fArr[i] = 0.0f;
                    }
                    String[] strArr = {str};
                    float[][] fArr2 = {fArr};
                    ModelManager modelManager = ModelManager.INSTANCE;
                    String[] results = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, fArr2, strArr);
                    // A null result array or null first entry is treated as "none", so it yields
                    // false.
                    str2 = (results == null || (str2 = results[0]) == null) ? "none" : str2;
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(this, th);
                }
            }
            return !"none".equals(str2);
        } catch (Throwable th2) {
            CrashGuard.handleThrowable(this, th2);
            return false;
        }
    }

    @Override
    public void onMessage(String message) {
        if (message != null) {
            // Any non-null message, even empty, makes AdTracker sync its preferences using its
            // stored application context.
            AdTracker.initWithContext(AdTracker.appContext).syncPreferences();
        }

    }

    public Signature[] getSignatures(PackageManager pm, String pkg) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed.
        return pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures;
    }
    @Override
    public void onBid(SdkException e) {
        e.printStackTrace();
    }

    @Override
    public void noOpVoid() {

    }

    @Override
    public void noOpInt(int i) {

    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // Always allocates a new bitmap; nothing is taken from a pool.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        // Recycling frees the pixels, so the bitmap must not be drawn or read afterwards.
        bitmap.recycle();

    }

    @Override
    public Bitmap createBitmapCopy(int i, int i2, Bitmap.Config config) {
        // Same as createBitmap: a fresh bitmap of the given size and config.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void inspectMetadata(MediaMetadataRetriever r, Object data) {
        AssetFileDescriptor fileDescriptor = (AssetFileDescriptor) data;
        // data must be an AssetFileDescriptor; passing its offset and length limits reading to
        // that asset's region of the shared file.
        r.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
    }

    @Override
    public void inspectExtractor(MediaExtractor extractor, Object data) throws IOException {
        AssetFileDescriptor fileDescriptor = (AssetFileDescriptor) data;
        // Same region handling as inspectMetadata; fails with ClassCastException for any other
        // data type.
        extractor.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());

    }

    @Override
    public Matcher2 resolve(CacheLoaderRegistry loaderRegistry) {
        // Asks the registry for a loader from Uri to ParcelFileDescriptor and wraps it with the
        // flag value 0.
        return new DelegatingMatcher(loaderRegistry.buildLoader(Uri.class, ParcelFileDescriptor.class), 0);
    }


    @Override
    public String toString() {
        switch (kind) {
            case 8:
                return "EmptyAction" ;
        }
        return super.toString();
    }

    /** Kind 9 is the tree node of a request manager; it keeps no child fragments' managers. */
    @Override
    public java.util.Set<com.bumptech.glide.RequestManager> getDescendants() {
        // Returns a fresh empty mutable set on each call.
        return new java.util.HashSet<>();
    }
}
