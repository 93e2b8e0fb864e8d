package com.welritia.bidwhistoffline;

import com.bumptech.glide.request.RequestListener;

/** Glide's request listener, as the app's image-load listeners implement it. */
public interface ResourceRequestListener extends RequestListener<Object> {
}
