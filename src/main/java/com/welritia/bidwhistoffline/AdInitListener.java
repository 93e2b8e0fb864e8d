/*
 * Receives the Google Mobile Ads initialization result and walks the status of every adapter in
 * it, reading each adapter's name, description, latency and initialization state without storing
 * or returning any of them.
 */
package com.welritia.bidwhistoffline;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.utils.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Map;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Reading the field loads PreferenceManager's static state.
        SimpleDateFormat dateFormat = PreferenceManager.dateFormat;
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            // Entries mapped to a null status are skipped, so no method is ever called on a null
            // AdapterStatus.
            if (status != null) {
                // The formatted details are built but not used.
                String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency());
                status.getInitializationState().name();
            }
        }
    }
}
