// Stand-in for Google Play services' common utilities (not served here); only what the callers use.
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
