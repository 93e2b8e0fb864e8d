package com.welritia.bidwhistoffline;

import com.google.android.gms.appset.AppSetIdInfo;

/** Keeps the device's app-set id once Play services hands it over (CallbackDispatcher3 is its success listener). */
public final class menuFrame {
    public String appSetId;
    public int appSetIdScope;

    public static void handleAppSetId(menuFrame frame, AppSetIdInfo info) {
        frame.appSetId = info.getId();
        frame.appSetIdScope = info.getScope();
    }
}
