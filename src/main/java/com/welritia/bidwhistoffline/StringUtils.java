/*
 * Gathers static helpers that build strings with StringBuilder, some of which pass the result to
 * logging calls or append into a caller's builder, plus a scaling formula, a layout-rule helper, a
 * state-number-to-name lookup and null checks. Helpers that take a StringBuilder append to it in
 * place, so the caller's builder keeps the added text and the returned string includes whatever it
 * already held.
 */
package com.welritia.bidwhistoffline;

import android.net.Uri;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.ironsource.mediationsdk.logger.IronLog;

public abstract class StringUtils {
   /**
    * A null a throws NullPointerException from the StringBuilder constructor, while a null b or c
    * is appended as the text "null"; the other helpers that start a builder from a string behave
    * the same way.
    */
   public static String concatStrings(String a, String b, String c){ return new StringBuilder(a).append(b).append(c).toString(); }
   /**
    * Example: value 5, min 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
    */
   public static float scaleAndOffset(float value, float min, float scale, float offset) {
      return (value - min) * scale + offset;
   }
   public static int sumInts(int a, int b, int c, int d){ return SizeCalculator.computeSize(a)+b+c+d; }
   public static com.mbridge.msdk.foundation.same.report.l createReport(String sdk) {
      return new com.mbridge.msdk.foundation.same.report.l.b(sdk).a();
   }
   /**
    * The char is appended last, so concatWithChar('!', "a", "b") returns "ab!".
    */
   public static String concatWithChar(char c, String a, String b){ return new StringBuilder(a).append(b).append(c).toString(); }
   /**
    * If sb holds "n=", i is 4 and str is "px", the result is "n=4px", and sb keeps that text.
    */
   public static String appendIntAndString(int i, String str, StringBuilder sb){ sb.append(i); sb.append(str); return sb.toString(); }
   public static String concatStringInt(int i, String a){ return new StringBuilder(a).append(i).toString(); }
   public static String concatWithUri(String a, Uri uri){ return new StringBuilder(a).append(uri).toString(); }
   public static String concatWithFragment(String a, Fragment frag, String b){ return new StringBuilder(a).append(frag).append(b).toString(); }
   public static String concatFour(String a, String b, String c, String d){ return new StringBuilder(a).append(b).append(c).append(d).toString(); }
   public static String appendLongAndString(StringBuilder sb, long val, String str){ sb.append(val); sb.append(str); return sb.toString(); }
   public static String appendTwoStrings(StringBuilder sb, String a, String b){ sb.append(a); sb.append(b); return sb.toString(); }
   /**
    * Returns the builder rather than a string, so the caller can keep appending.
    */
   public static StringBuilder buildMixedString(String a, int i, String b, int c, String d){ return new StringBuilder(a).append(i).append(b).append(c).append(d); }
   public static String appendBoolAndChar(StringBuilder sb, boolean val, char c){ sb.append(val); sb.append(c); return sb.toString(); }
   public static StringBuilder logAndStartBuilder(String msg, Exception e){ com.ironsource.i9.d().a(e); return new StringBuilder(msg); }
   // Throws a null-parameter exception naming the first caller outside NullChecks when the flag is 0.
   public static void checkParamNotNull(int p, String name) {
      if (p == 0) {
         // The first loop below steps past getStackTrace and this method to the first NullChecks
         // frame, and the second steps past every consecutive NullChecks frame, so elem is the
         // caller of the check; a NullChecks frame must be on the stack for the walk to stop.
         StackTraceElement[] stack = Thread.currentThread().getStackTrace();
         String cls = NullChecks.class.getName();
         int idx = 0;
         while (!stack[idx].getClassName().equals(cls)) idx++;
         while (stack[idx].getClassName().equals(cls)) idx++;
         StackTraceElement elem = stack[idx];
         String info = HelperUtils.concatFive("Parameter specified as non-null is null: method ", elem.getClassName(), ".", elem.getMethodName(), ", parameter ").append(name).toString();
         NullPointerException ex = new NullPointerException(info);
         NullChecks.sanitizeStackTrace(ex, NullChecks.class.getName());
         throw ex;
      }
   }
   /**
    * The rule anchor is the hash of the tail starting at off: for "abc" with off 1 it is
    * "bc".hashCode() = 98 * 31 + 99 = 3137.
    */
   public static void addRuleForSubstring(String str, int off, RelativeLayout.LayoutParams lp, int verb){ lp.addRule(verb, str.substring(off).hashCode()); }
   /**
    * Returns normally only for null; any other object throws.
    */
   public static void throwIfNotNull(Object obj){ if (obj != null) throw new ClassCastException(); }
   public static void logMessage(String a, String b, String tag){ com.mbridge.msdk.foundation.tools.o0.b(tag, new StringBuilder(a).append(b).toString()); }
   /**
    * Values 1 to 6 map to names; any other value, zero included, returns the four-letter text
    * "null", not a null reference.
    */
   public static String stateName(int state) {
      switch (state) {
         case 1: return "INITIALIZE";
         case 2: return "RESOURCE_CACHE";
         case 3: return "DATA_CACHE";
         case 4: return "SOURCE";
         case 5: return "ENCODE";
         case 6: return "FINISHED";
         default: return "null";
      }
   }
   public static void logToAdapter(StringBuilder sb, String prefix, GoogleMediationAdapter adapter){ sb.append(prefix); adapter.log(sb.toString()); }
   public static void logListenerEvent(StringBuilder sb, MaxAdListener listener, com.applovin.impl.sdk.n sdk, String format){ sb.append(listener); sdk.a(format, sb.toString()); }
   public static void logVerbose(StringBuilder sb, String a, String b, IronLog log){ sb.append(a); sb.append(b); log.verbose(sb.toString()); }
   /**
    * filter is checked under the name nameA and keyA under nameB; keyB is neither checked nor
    * named, and only keyB is passed to matches.
    */
   public static boolean matchesChecked(ValueFilter filter, String nameA, CacheKey3 keyA, String nameB, CacheKey3 keyB){ 
      NullChecks.checkNotNullParameter(filter, nameA); 
      NullChecks.checkNotNullParameter(keyA, nameB); 
      return filter.matches(keyB); 
   }
}
