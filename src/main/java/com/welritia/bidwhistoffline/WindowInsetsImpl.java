/*
 * Adapts a platform WindowInsets to the compat insets API. It forwards the consume and isConsumed
 * calls and caches the stable insets. The cache fills from the four platform stable-inset getters
 * on first read, and setStableInsets replaces it. A value set there is then returned instead of
 * the platform's until it is changed again.
 */
package com.welritia.bidwhistoffline;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WindowInsetsImpl extends BaseWindowInsetsImpl {
  public Insets2 cachedInsets = null;
  
  public WindowInsetsImpl(@NonNull WindowInsetsCompat paramWindowInsetsCompat, @NonNull WindowInsets paramWindowInsets) {
    super(paramWindowInsetsCompat, paramWindowInsets);
  }
  
  @Override
  @NonNull
  public WindowInsetsCompat consumeStableInsets() {
    return WindowInsetsCompat.wrap(null, this.platformInsets.consumeStableInsets());
  }
  
  @Override
  @NonNull
  public WindowInsetsCompat consumeSystemWindowInsets() {
    return WindowInsetsCompat.wrap(null, this.platformInsets.consumeSystemWindowInsets());
  }
  
  @Override
  @NonNull
  public final Insets2 getStableInsets() {
    // Built once, so later calls return the same Insets2. Calling setStableInsets(null) makes the
    // next call rebuild it from the platform insets.
    if (this.cachedInsets == null) {
      WindowInsets windowInsets = this.platformInsets;
      this.cachedInsets = Insets2.of(windowInsets.getStableInsetLeft(), windowInsets
          .getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets
          .getStableInsetBottom());
    } 
    return this.cachedInsets;
  }
  
  @Override
  public boolean isConsumed() {
    return this.platformInsets.isConsumed();
  }
  
  @Override
  public void setStableInsets(@Nullable Insets2 insets) {
    this.cachedInsets = insets;
  }
}
