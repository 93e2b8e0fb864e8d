/*
 * Model loader for media store URIs that only claims a model when running on Android Q or later.
 * match pairs a FileSource key for the URI with a MediaStoreFetcher. That fetcher gets both
 * delegate loaders, the requested size, the options and the data class.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * Handles media store {@link android.net.Uri}s on Android Q and above, combining a file loader
 * and a fallback loader.
 */
public final class UriModelLoader2 implements Matcher2 {
  public final Context context;
  public final Matcher2 modelLoader;
  public final Matcher2 fallbackLoader;
  public final Class dataClass;

  public UriModelLoader2(
      Context context,
      Matcher2 modelLoader,
      Matcher2 fallbackLoader,
      Class dataClass) {
    // Only the application context is kept, so holding this loader does not keep an activity
    // alive.
    this.context = context.getApplicationContext();
    this.modelLoader = modelLoader;

    this.fallbackLoader = fallbackLoader;
    this.dataClass = dataClass;
  }

  @Override
  public final boolean matches(Object model) {
    // A model that is not a Uri throws ClassCastException here.
    Uri uri = (Uri) model;
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ResultUnwrapper.isMediaStoreUri(uri);
  }

  @Override
  public final MatchResult match(Object model, int width, int height, DigestOptions options) {
    Uri uri = (Uri) model;
    return new MatchResult(
        new FileSource(uri),
        new MediaStoreFetcher(
            context, modelLoader, fallbackLoader, uri, width, height, options, dataClass));
  }
}
