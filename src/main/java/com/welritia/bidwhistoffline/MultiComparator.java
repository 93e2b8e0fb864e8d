/*
 * The sortKey given to the constructor picks how compare works. Each case casts both arguments to
 * the type it expects, so a caller must pair the key with matching elements or get a
 * ClassCastException. Keys 0, 1 and 4 order reports by timestamp, and 5 compares byte arrays. Keys
 * 6 and 7 order by points, highest first, 8 orders by ascending "rank", and 10 compares Doubles.
 * Every other key, including any value above 14, passes both arguments to a static method of
 * another class.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

import com.applovin.impl.nq;
import com.applovin.impl.oq;
import com.welritia.spades.OnlineWinnerScreen;
import com.welritia.spades.views.NewPlayingSpades;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.melsatro.WinnerInfo;

import java.io.File;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiComparator implements Comparator {

    /**
     * Fixed at construction; it is the only thing that chooses the branch in compare.
     */
    public final int sortKey;

    public MultiComparator(int i) {
        this.sortKey = i;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int i = -1;

        switch (this.sortKey) {
            case 0:
                // Compares ANR reports by timestamp in descending order
                AnrReport r1 = (AnrReport) o1;
                AnrReport r2 = (AnrReport) o2;
                // With key 0 disabled, every pair compares equal, so a stable sort leaves its
                // input order as it was.
                if (CrashGuard.isDisabled(AnrReportUploader.class)) {
                    return 0;
                }
                try {
                    Preconditions2.checkNotNullValue(r2, "o2");
                    Long t1 = r1.timestamp;
                    // A report with a null timestamp sorts ahead of any report that has one, and
                    // two null timestamps compare equal.
                    if (t1 == null) return r2.timestamp == null ? 0 : -1;
                    Long t2 = r2.timestamp;
                    // compareLongs gets the second timestamp first, which reverses its order
                    // relative to the call's argument order; this is the descending order that the
                    // key 0 comment names.
                    return t2 == null ? 1 : Preconditions2.compareLongs(t2, t1);
                } catch (Throwable throwable) {
                    CrashGuard.logError(AnrReportUploader.class, throwable);
                    return 0;
                }

            // Same rule as key 0, but without the CrashGuard check or catch, so an exception here
            // reaches the sort's caller.
            case 1:
                r1 = (AnrReport) o1;
                r2 = (AnrReport) o2;
                // Only the second argument is checked; a null first argument fails when its
                // timestamp is read.
                Preconditions2.checkNotNullValue(r2, "o2");
                Long t1 = r1.timestamp;
                if (t1 == null) return r2.timestamp == null ? 0 : -1;
                Long t2 = r2.timestamp;
                return t2 == null ? 1 : Preconditions2.compareLongs(t2, t1);

            case 2:
                return CrashlyticsReportPersistence.OooO0Oo((File) o1, (File) o2);

            case 3:
                return CrashlyticsReportPersistence.OooO0OO((File) o1, (File) o2);

            // Applies the same null-first rule and reversed compareLongs to ErrorReport
            // timestamps.
            case 4:
                ErrorReport e1 = (ErrorReport) o1;
                ErrorReport e2 = (ErrorReport) o2;
                Preconditions2.checkNotNullValue(e2, "o2");
                Long timestamp1 = e1.timestamp;
                if (timestamp1 == null) return e2.timestamp == null ? 0 : -1;
                Long timestamp2 = e2.timestamp;
                return timestamp2 == null ? 1 : Preconditions2.compareLongs(timestamp2, timestamp1);

            case 5:
                byte[] ba1 = (byte[]) o1;
                byte[] ba2 = (byte[]) o2;

                // A shorter array always sorts first whatever its content, so {9} comes before {1,
                // 2, 3} (1 - 3 = -2). Arrays of equal length compare by their first differing
                // byte, taken as signed: {1, -1} against {1, 5} gives -1 - 5 = -6.
                if (ba1.length == ba2.length) {
                    for (int k = 0; k < ba1.length; k++) {
                        if (ba1[k] != ba2[k]) {
                            return ba1[k] - ba2[k];
                        }
                    }
                    return 0;
                } else {
                    return ba1.length - ba2.length;
                }

            case 6:
                // The first argument's points are subtracted from the second's, so higher points
                // sort first: 30 and 50 give 50 - 30 = 20, putting winner2 ahead.
                WinnerInfo winner1 = (WinnerInfo) o1;
                WinnerInfo winner2 = (WinnerInfo) o2;
                Handler handler = NewPlaying.handler;
                return winner2.getPoint() - winner1.getPoint();

            case 7:
                WinnerInfo w1 = (WinnerInfo) o1;
                WinnerInfo w2 = (WinnerInfo) o2;
                boolean tag = NewPlayingSpades.isGameActive;
                return w2.getPoint() - w1.getPoint();

            case 8:
                Handler unused = OnlineWinnerScreen.handler;
                JSONObject json1 = (JSONObject) o1;
                JSONObject json2 = (JSONObject) o2;
                try {
                    // If either object lacks an integer "rank", the trace is printed and the pair
                    // is treated as equal.
                    return Integer.compare(json1.getInt("rank"), json2.getInt("rank"));
                } catch (JSONException jsonEx) {
                    jsonEx.printStackTrace();
                    return 0;
                }

            case 9:
                return SessionReportingCoordinator.OooO0OO(
                        (CrashlyticsReport.CustomAttribute) o1,
                        (CrashlyticsReport.CustomAttribute) o2
                );

            case 10:
                Double d1 = (Double) o1;
                Double d2 = (Double) o2;
                // Double.compareTo puts NaN above every other value and -0.0 below 0.0.
                return d1.compareTo(d2);

            case 11:
                return com.applovin.impl.f2.OooO00o((com.applovin.impl.e9) o1, (com.applovin.impl.e9) o2);

            case 12:
                return com.applovin.impl.jk.b.OooO0O0(
                        (com.applovin.impl.jk.b) o1,
                        (com.applovin.impl.jk.b) o2
                );

            case 13:
                return com.applovin.impl.l6.OooO00o((Integer) o1, (Integer) o2);

            case 14:
                return com.applovin.impl.l6.OooO0O0((Integer) o1, (Integer) o2);

            // Reached for every key outside 0 to 14, so any such key requires both arguments to be
            // oq.
            default:
                return nq.OooO00o(
                        (oq) o1,
                        (oq) o2
                );
        }
    }
}
