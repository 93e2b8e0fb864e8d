package com.welritia.bidwhistoffline;

import com.utils.PreferenceManager;

import java.io.File;

/** Where the downloaded rule files are kept (CallbackDispatcher3 names each file after its task). */
public final class DialogCallbackB {
    public static File cacheDir() {
        File dir = new File(PreferenceManager.appContext.getFilesDir(), "rules");
        dir.mkdirs();
        return dir;
    }
}
