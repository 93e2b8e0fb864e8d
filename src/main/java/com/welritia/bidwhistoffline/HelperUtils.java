/*
 * Short forwarders that concatenate their arguments and pass the result to third-party SDK log
 * calls, or fill a Bundle, HashMap, span or JSON lookup in one call. The parameter names often do
 * not match their roles, so each helper's argument order has to be read from its body.
 * logExceptionAndBuild returns a StringBuilder seeded with a prefix, which fits the sb parameter
 * of logThrowable and logErrorMessage.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.zzdt;
import com.ironsource.sdk.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers for string building, logging and bundle/map setup.
 */
public abstract class HelperUtils {

    // ---- logging ---------------------------------------------------------

    public static void logThrowable(String message, StringBuilder sb, Throwable t) {
        // The caller's builder is changed in place. A null message is appended as "null", so the
        // logged text is always the existing prefix followed by the message.
        sb.append(t.getMessage());
        com.mbridge.msdk.foundation.tools.o0.a(message, sb.toString());
    }

    public static void logWithIndex(int index, String prefix, String tag) {
        // The index follows the prefix, so prefix "slot " with index 3 gives "slot 3". The tag is
        // passed first.
        com.applovin.impl.oc.d(tag, prefix + index);
    }

    public static void logToFile(String tag, String text, String prefix) {
        // The argument named prefix becomes the first argument of the call, and tag followed by
        // text forms the message.
        com.mbridge.msdk.foundation.tools.o0.a(prefix, tag + text);
    }

    public static void logInfo(String prefix, String text, String suffix, String tag) {
        // The message is prefix, text and suffix in that order, logged under tag.
        Logger.i(tag, prefix + text + suffix);
    }

    public static void logWarning(String tag, String text, String prefix) {
        // As with logToFile, prefix is passed first and tag followed by text forms the message.
        com.applovin.impl.oc.d(prefix, tag + text);
    }

    public static void logIntMessage(int value, String prefix, String tag) {
        // The int is appended after the prefix, and the tag is passed as the first argument.
        zzdt.zzf(tag, prefix + value);
    }

    public static void logConcat(String text, String prefix, String tag) {
        // String.valueOf turns a null text into "null", so concat never receives null. A null
        // prefix still throws NullPointerException.
        zzdt.zzf(tag, prefix.concat(String.valueOf(text)));
    }

    public static void logToSink(String tag, String text, com.applovin.impl.sdk.n sink, String target) {
        // The target is passed first and tag followed by text is the message, sent through the
        // supplied sink instance rather than a static call.
        sink.a(target, tag + text);
    }

    public static StringBuilder logExceptionAndBuild(Throwable t, String prefix) {
        // The throwable is reported before the builder is made. The returned builder holds only
        // the prefix.
        com.ironsource.i9.d().a(t);
        return new StringBuilder(prefix);
    }

    public static void logErrorMessage(Exception e, StringBuilder sb, String message) {
        // Same as logThrowable, but it takes an Exception and calls o0.b instead of o0.a.
        sb.append(e.getMessage());
        com.mbridge.msdk.foundation.tools.o0.b(message, sb.toString());
    }

    public static void appendSubstring(int from, int to, String src, String suffix, StringBuilder sb) {
        // from is inclusive and to is exclusive: "abcdef" with 1 and 3 appends "bc". A range
        // outside the string throws StringIndexOutOfBoundsException.
        sb.append(src.substring(from, to));
        sb.append(suffix);
    }

    public static void appendAdFormatLabel(MaxAdFormat adFormat, StringBuilder sb, String suffix) {
        sb.append(adFormat.getLabel());
        sb.append(suffix);
    }

    public static String appendMediationLog(com.applovin.impl.mediation.g generator, StringBuilder sb, String separator, Bundle bundle) {
        // The result of g.c(generator) comes first, then the separator, then the bundle's toString
        // form. The full builder contents are returned.
        sb.append(com.applovin.impl.mediation.g.c(generator));
        sb.append(separator);
        sb.append(bundle);
        return sb.toString();
    }

    // ---- sj factories ---------------------------------------------------

    /** Creates an entry holding the duration converted to milliseconds. */
    public static com.applovin.impl.sj toMillisEntry(String key, long duration, TimeUnit unit) {
        // TimeUnit.toMillis converts first: 2 SECONDS stores the boxed Long 2000. A value too
        // large to convert saturates at Long.MAX_VALUE.
        return com.applovin.impl.sj.a(key, Long.valueOf(unit.toMillis(duration)));
    }

    // ---- Bundle factories -----------------------------------------------

    /** Creates a bundle holding a single string value. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static void putCurrentTime(Bundle bundle, String key) {
        // Stores the currentTimeMillis of the object returned by zzv.zzC(), not
        // System.currentTimeMillis directly.
        bundle.putLong(key, zzv.zzC().currentTimeMillis());
    }

    // ---- settings lookup ------------------------------------------------

    /** Looks up the settings for the value supplied by the controller singleton. */
    public static com.mbridge.msdk.setting.g getSettingConfig(com.mbridge.msdk.setting.h settings) {
        return settings.d(com.mbridge.msdk.foundation.controller.c.n().b());
    }

    // ---- HashMap setters ------------------------------------------------

    /** Stores an RGB color under the given key. */
    public static void putColorRgb(int r, int g, int b, HashMap map, String key) {
        // Color.rgb packs the components with full alpha: 255, 0, 0 stores 0xFFFF0000 as a boxed
        // Integer. Components are expected in 0..255.
        map.put(key, Color.rgb(r, g, b));
    }

    public static void putTwoValues(HashMap map, String key, Integer first, int second, String secondKey) {
        // A null first is stored as null. If secondKey equals key, the second value replaces the
        // first.
        map.put(key, first);
        map.put(secondKey, second);
    }

    public static void putTwoInts(int first, HashMap map, String a, int second, String b) {
        // first goes under a and second under b. Equal keys leave only second.
        map.put(a, first);
        map.put(b, second);
    }

    // ---- Style spans ----------------------------------------------------

    /** Applies a StyleSpan with the given style over the range. */
    public static void setStyleSpan(int style, SpannableStringBuilder sb, int from, int to, int flags) {
        sb.setSpan(new StyleSpan(style), from, to, flags);
    }

    // ---- list index helpers --------------------------------------------

    public static Object getFromEnd(int fromEnd, List list) {
        // fromEnd 1 reads the last element: with size 5 and fromEnd 2 it reads index 3. A fromEnd
        // of 0, or more than the size, throws IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }

    // ---- string building -----------------------------------------------

    public static int addLength(int base, String text) {
        // A null text counts as 4, the length of "null". Base 10 with "abc" gives 13.
        return String.valueOf(text).length() + base;
    }

    public static String concatWithInt(int capacity, int value, String prefix) {
        // capacity only presizes the builder and does not limit the result. A negative capacity
        // throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    public static String concatFour(int oguid, String a, String b, String c) {
        // oguid is used only as the builder's initial capacity and is not appended.
        return new StringBuilder(oguid).append(a).append(b).append(c).toString();
    }

    public static String concatWithLong(String prefix, String suffix, long value) {
        // The output order is prefix, value, suffix, which differs from the parameter order.
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendObject(Object value, String prefix) {
        // A null value is appended as "null". A null prefix throws NullPointerException in the
        // StringBuilder constructor.
        return new StringBuilder(prefix).append(value).toString();
    }

    public static StringBuilder concatFive(String suffix, String seg, String dash, String tail, String extra) {
        // The builder is returned, not a String, so callers can keep appending. The parameter
        // named suffix is written first.
        return new StringBuilder(suffix).append(seg).append(dash).append(tail).append(extra);
    }

    /** Returns the array stored under the key, or an empty array. */
    public static JSONArray getJsonArray(String key, JSONObject json) {
        return JsonUtils.getJSONArray(json, key, new JSONArray());
    }

}
