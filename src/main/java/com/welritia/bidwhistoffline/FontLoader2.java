/*
 * Fetches a font family synchronously through FontsContractCompat and turns it into a
 * FontLoadResult holding either a Typeface or an error code. A cache hit returns at once;
 * otherwise the provider is queried, the family's status and then each font's result code are
 * checked, and a successful Typeface is cached under the id. The executor and pendingReplies are
 * not used by getFontSync itself.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads downloadable fonts through the font provider: loaded typefaces are cached by request id,
 * and callbacks waiting on a request id are kept in pendingReplies (guarded by lock). Error codes:
 * -1 provider not found, -2 wrong certificates, -3 load failed, 1 font not found.
 */
public final class FontLoader2 {
    public static final LruCache typefaceCache = new LruCache(16);
    public static final Object lock = new Object();
    public static final ArrayBackedMap pendingReplies = new ArrayBackedMap();
    public static final ThreadPoolExecutor executor;

    static {
        // Zero core threads and at most one thread named fonts-androidx; extra requests wait in
        // the unbounded deque, and an idle thread ends after 10 seconds.
        executor = new ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingDeque(),
                new NamedThreadFactory("fonts-androidx", false));
        executor.allowCoreThreadTimeOut(true);
    }

    public static FontLoadResult getFontSync(String id, Context context, FontRequest request, int style) {
        Typeface cached = (Typeface) typefaceCache.get(id);
        if (cached != null) {
            return new FontLoadResult(cached);
        }
        FontsContractCompat.FontFamilyResult family;
        try {
            family = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontLoadResult(-1);
        }
        if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            // Wrong certificates become -2; any other non-OK status becomes -3.
            return new FontLoadResult(family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3);
        }
        FontsContractCompat.FontInfo[] fonts = family.getFonts();
        if (fonts == null || fonts.length == 0) {
            return new FontLoadResult(1);
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            // The first font with a nonzero code decides the result: a negative code becomes -3,
            // while a positive one, such as 1, is passed through unchanged.
            if (code != 0) {
                return new FontLoadResult(code < 0 ? -3 : code);
            }
        }
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, style);
        if (typeface == null) {
            // The fonts checked out but no Typeface could be built from them, which also counts as
            // a load failure.
            return new FontLoadResult(-3);
        }
        // Only successes are cached, so an error is retried on the next call with the same id.
        typefaceCache.put(id, typeface);
        return new FontLoadResult(typeface);
    }
}
