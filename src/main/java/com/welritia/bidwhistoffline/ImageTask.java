/*
 * Holds one image request's url, name, MIME type, size and bounds as fixed values. The listener,
 * file and callback fields are left null by the constructor and can be assigned later.
 */
package com.welritia.bidwhistoffline;

import java.io.File;

public final class ImageTask {
    public ImageListener listener;
    public final String url;
    public final String name;
    public final String mimeType;
    public final int size;
    public final float[] bounds;
    public File file;
    public Runnable callback;

    public ImageTask(String str, String str2, String str3, int i, float[] fArr) {
        this.url = str;
        this.name = str2;
        this.mimeType = str3;
        this.size = i;
        this.bounds = fArr;
    }

}
