package com.welritia.bidwhistoffline;

import android.net.Uri;
import android.os.Bundle;

/** Builds a content description step by step: link, flags, extras, then the result. */
public interface CallbackHandler {
    void setImageUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    ObjectWrapper build();
}
