/*
 * Implements many unrelated callback interfaces in one class whose int kind, fixed at
 * construction, picks the body that runs in onProgress, dispatch, OooO0OO, onClick and
 * apply(Object). The remaining overrides ignore kind and forward straight to a static helper of
 * the library they serve. OooO0OO covers crash-report setup and upload, error and ANR report
 * sending, and ANR detector scheduling; dispatch routes a transition event to one
 * TransitionListener method; apply(Object) turns messages into bytes or an OfflineBot into a
 * possibly delayed Single. Each instance must get the kind meant for the slot it fills, because
 * unmatched kinds fall to each switch's default.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.text.Editable;

import com.welritia.spades.PlayWithFriendsSpades;
import com.welritia.spades.team.MainActivity;
import com.welritia.spades.views.NewPlayingSpades;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.Transformer;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.melsatro.OfflineBot;
import com.melsatro.OnDialogClick;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTargetCallback implements Transformer, OnDialogClick, INativeTokenGeneratorListener,
        com.facebook.internal.OooOOOo, ViewEventHandler, ShapeAppearanceModel.CornerSizeUnaryOperator, ProgressListener,
        IInvocationCallbackInvoker, TextInputLayout.LengthCounter, Dispatcher, io.reactivex.functions.Function {
    // Selects which of the bundled callback bodies runs
    public final int kind;

    /**
     * Corner-size operator: ignores kind and returns whatever MaskableFrameLayout.OooO00o makes of
     * the given size.
     */
    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.OooO00o(cornerSize);
    }

    /**
     * The kind is stored in a final field, so an instance runs the same branch in every switching
     * method for its whole life.
     */
    public MultiTargetCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onProgress(long j, long j2) {
        switch (this.kind) {
            case 13:
                int i = New_Profile_screen.profileIndex;
                break;
            default:
                boolean active = SpadesSubActivity.isGameActive;
                break;
        }
    }

    @Override
    public final void dispatch(TransitionListener tc, Transition vc, boolean z) {
        switch (this.kind) {
            case 22:
                tc.onTransitionStart(vc, z);
                return;
            case 23:
                tc.onTransitionEnd(vc, z);
                return;
            case 24:
                tc.onTransitionCancel(vc);
                return;
            case 25:
                tc.onTransitionPause(vc);
                return;
            default:
                tc.onTransitionResume(vc);
                return;
        }
    }

    @Override // com.facebook.internal.OooOOOo
    public final void OooO0OO(boolean z) {
        switch (this.kind) {
            case 3:
                if (z) {
                    // Holding CrashReportHandler.lock keeps two concurrent calls from both seeing
                    // a null instance; the handler is built once, given the previous default
                    // uncaught handler, and installed as the new default.
                    synchronized (CrashReportHandler.lock) {
                        com.facebook.Oooo000 sdk = com.facebook.Oooo000.OooO00o;
                        if (com.facebook.OoooOoO.OooO0O0()) {
                            CrashReportSender.sendStoredReports();
                        }
                        if (CrashReportHandler.instance == null) {
                            CrashReportHandler.instance = new CrashReportHandler(Thread.getDefaultUncaughtExceptionHandler());
                            Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler.instance);
                        }
                    }
                    com.facebook.internal.OooOOoo featureManager = com.facebook.internal.OooOOoo.OooO00o;
                    // The report upload and the CrashGuard.enabled flag below run only when the
                    // CrashShield feature check passes.
                    if (com.facebook.internal.OooOOoo.OooO0O0(com.facebook.internal.OooOOo0.CrashShield)) {
                        CrashShieldFeature.active = true;
                        if (com.facebook.OoooOoO.OooO0O0() && !com.facebook.internal.Ooooo00.OooOoOO()) {
                            File reportDir = ReportStorage.getReportDir();
                            File[] reportFiles;
                            // A missing directory, or a listFiles call that returns null on an I/O
                            // error, leaves an empty array, so the loop below does nothing.
                            if (reportDir == null) {
                                reportFiles = new File[0];
                            } else {
                                File[] listFiles = reportDir.listFiles(new ReportFileFilter(5));
                                if (listFiles == null) {
                                    listFiles = new File[0];
                                }
                                reportFiles = listFiles;
                            }
                            ArrayList arrayList = new ArrayList();
                            for (File file : reportFiles) {
                                AnrReport report = ReportLoader.load(file);
                                // Invalid reports are skipped; each valid one becomes a JSON body
                                // under the key crash_shield, sent to the formatted instruments
                                // path with a ReportSentCallback for that report. A JSONException
                                // drops only that report.
                                if (report.isValid()) {
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        jSONObject.put("crash_shield", report.toString());
                                        String str = com.facebook.Oooo0oo.OooOO0;
                                        arrayList.add(com.facebook.OooO0OO.OooOo(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{com.facebook.Oooo000.OooO0O0()}, 1)), jSONObject, new ReportSentCallback(report, 1)));
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // Requests are sent as one batch, executed asynchronously on the
                            // executor from Oooo000.OooO0Oo(); with no valid reports nothing is
                            // sent.
                            if (!arrayList.isEmpty()) {
                                com.facebook.OoooO00 requestBatch = new com.facebook.OoooO00(arrayList);
                                String str2 = com.facebook.Oooo0oo.OooOO0;
                                com.facebook.internal.Oooo0oo.OooO0oo(requestBatch);
                                new com.facebook.Oooo(requestBatch).executeOnExecutor(com.facebook.Oooo000.OooO0Oo(), new Void[0]);
                            }
                        }
                        CrashGuard.enabled = true;
                    }
                    com.facebook.internal.OooOOoo featureManager2 = com.facebook.internal.OooOOoo.OooO00o;
                    com.facebook.internal.OooOOoo.OooO0O0(com.facebook.internal.OooOOo0.ThreadCheck);
                    return;
                }
                return;
            case 4:
                // Error reports come from files matching ReportFileFilter(2). A file whose
                // readReport result is null keeps the fields as constructed, and a report is kept
                // only if both errorMessage and timestamp end up non-null.
                if (z) {
                    com.facebook.Oooo000 sdk2 = com.facebook.Oooo000.OooO00o;
                    if (com.facebook.OoooOoO.OooO0O0() && !com.facebook.internal.Ooooo00.OooOoOO()) {
                        File reportDir2 = ReportStorage.getReportDir();
                        File[] listFiles2;
                        if (reportDir2 == null) {
                            listFiles2 = new File[0];
                        } else {
                            listFiles2 = reportDir2.listFiles(new ReportFileFilter(2));
                            Preconditions2.checkNotNullValue(listFiles2, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList<ErrorReport> arrayList2 = new ArrayList<>();
                        for (File file2 : listFiles2) {
                            Preconditions2.checkNotNullParameter(file2, "file");
                            ErrorReport errorReport = new ErrorReport();
                            String name = file2.getName();
                            Preconditions2.checkNotNullValue(name, "file.name");
                            errorReport.filename = name;
                            JSONObject reportJson = ReportStorage.readReport(name);
                            if (reportJson != null) {
                                errorReport.timestamp = reportJson.optLong("timestamp", 0L);
                                errorReport.errorMessage = reportJson.optString("error_message", null);
                            }
                            if (errorReport.errorMessage != null && errorReport.timestamp != null) {
                                arrayList2.add(errorReport);
                            }
                        }
                        // Sorting with MultiComparator(4) happens before the cap below, so the
                        // order it defines decides which reports fit in the 1000-entry limit.
                        kotlin.collections.CollectionsKt.sortWith(arrayList2, new MultiComparator(4));
                        JSONArray jSONArray = new JSONArray();
                        // i counts the entries already added, and the loop breaks once it reaches
                        // 1000, so entries 0 to 999 go in and a list of 1500 yields 1000 JSON
                        // entries. The callback still receives the whole sorted list.
                        int i = 0;
                        for (ErrorReport report : arrayList2) {
                            int i2 = i + 1;
                            if (i >= 1000) {
                                break;
                            }
                            jSONArray.put(report);
                            i = i2;
                        }
                        ReportStorage.sendReports("error_reports", jSONArray, new ReportSentCallback(arrayList2, 0));
                        return;
                    }
                    return;
                }
                return;
            default:
                if (z) {
                    // Locking on the AnrReportUploader class serializes this branch across
                    // threads, and reportSendingFlag.getAndSet(true) lets a call proceed only
                    // while the flag was false; nothing in this branch resets it, so later calls
                    // skip the work.
                    AtomicBoolean sendingFlag = AnrReportUploader.reportSendingFlag;
                    Class<AnrReportUploader> cls = AnrReportUploader.class;
                    synchronized (cls) {
                        // This whole branch is skipped while CrashGuard flags the class as
                        // crashing.
                        if (!CrashGuard.isCrashing(cls)) {
                            try {
                                if (!AnrReportUploader.reportSendingFlag.getAndSet(true)) {
                                    com.facebook.Oooo000 sdk3 = com.facebook.Oooo000.OooO00o;
                                    if (com.facebook.OoooOoO.OooO0O0()) {
                                        AnrReportUploader.sendAnrReports();
                                    }
                                    int uid = AnrDetector.uid;
                                    Class<AnrDetector> cls2 = AnrDetector.class;
                                    if (!CrashGuard.isCrashing(cls2)) {
                                        try {
                                            // Runs AnrDetector.defaultTask with no initial delay
                                            // and then every 500 ms; a throwable here goes to
                                            // CrashGuard under AnrDetector rather than
                                            // AnrReportUploader, so the outer catch never sees it.
                                            AnrDetector.scheduler.scheduleAtFixedRate(AnrDetector.defaultTask, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable th2) {
                                            CrashGuard.handleThrowable(cls2, th2);
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                // Any throwable is handed to CrashGuard instead of reaching the
                                // caller.
                                CrashGuard.handleThrowable(cls, th);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        LoginButton.OooO0oO((com.facebook.OooOOOo) obj);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        return TextInputLayout.OooO0O0(editable);
    }

    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.OooO00o(invocation);
    }

    @Override
    public final void onClick() {
        switch (this.kind) {
            case 1:
                GiftAdapter2 giftData = GiftScreen.giftAdapter;
                return;
            case 12:
                int i = New_BuyChips.DEFAULT_POSITION;
                return;
            case 14:
                DispatchHolder session = OnlinePlaying.actionHandler;
                return;
            case 15:
                DispatchHolder session2 = PlayWithFriendsSpades.friendsListener;
                return;
            case 16:
                int i4 = ReferAndEarn.referIndex;
                return;
            case 18:
                boolean active = SpadesSubActivity.isGameActive;
                return;
            case 21:
                int i6 = TournamentActivity.tournamentIndex;
                return;
            case 27:
                int i7 = UsTourActivity.tourIndex;
                return;
            default:
                int i8 = VipStoreActivity.DEFAULT_INDEX;
                return;
        }
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public final void onReady(String str) {
        InMemoryTokenStorage.OooO00o(str);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                PerfMetric perfMetric = (PerfMetric) obj;
                return perfMetric.toByteArray();
            case 7:
                return MainActivity.botTurn((OfflineBot) obj);
            case 9:
                MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) obj;
                return messagingClientEventExtension.toByteArray();
            case 10:
                OfflineBot offlineBot = (OfflineBot) obj;
                Handler handler = NewPlaying.handler;
                // A bot with a non-zero standup game value is emitted at once, and only a zero
                // value gets the delay; nextInt(1500) returns 0 to 1499, so a draw of 700 delays
                // emission by 3700 ms.
                if (offlineBot.getStandupGame() != 0) {
                    return io.reactivex.Single.just(offlineBot);
                }
                // Replies after a random delay of 3 to 4.5 seconds
                return io.reactivex.Single.just(offlineBot).delay(new Random().nextInt(1500) + 3000, TimeUnit.MILLISECONDS);
            default:
                OfflineBot offlineBot2 = (OfflineBot) obj;
                boolean spadesActive = NewPlayingSpades.isActive;
                // Follows the same rule as kind 10: a non-zero standup value emits at once, and
                // zero waits 3000 ms plus a random 0 to 1499 ms.
                if (offlineBot2.getStandupGame() != 0) {
                    return io.reactivex.Single.just(offlineBot2);
                }
                return io.reactivex.Single.just(offlineBot2).delay(new Random().nextInt(1500) + 3000, TimeUnit.MILLISECONDS);
        }
    }
}
