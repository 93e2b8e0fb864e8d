package com.welritia.bidwhistoffline;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Sets up the app's HTTP client: requests without a client of their own run on the one given
 * here.
 */
public final class ConfigUpdater {
    public static void apply(Context context, OkHttpClient client) {
        HttpClientUtils.client = client;
    }

    // The baseline-profile install, as ProfileInstaller runs it
    // after start-up, with no diagnostics (1.0.0 has no force flag: false is its only behaviour)
    public static final androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback defaultPool = new androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback() {
        public void onDiagnosticReceived(int code, Object data) {
        }

        public void onResultReceived(int code, Object data) {
        }
    };

    public static void applyConfig(Context context, java.util.concurrent.Executor executor, androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        androidx.profileinstaller.ProfileInstaller.writeProfile(context, executor, diagnostics);
    }
}
