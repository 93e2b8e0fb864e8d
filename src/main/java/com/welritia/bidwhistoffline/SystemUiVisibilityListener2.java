package com.welritia.bidwhistoffline;

import android.view.View;

public final class SystemUiVisibilityListener2 implements View.OnSystemUiVisibilityChangeListener {
   public final View view;

   public SystemUiVisibilityListener2(View view) {
      this.view = view;
   }

   // Re-applies immersive full-screen flags when the system bars become visible again.
   @Override
   public final void onSystemUiVisibilityChange(int visibility) {
      // Bit 4 is SYSTEM_UI_FLAG_FULLSCREEN. 5894 combines immersive-sticky, fullscreen,
      // hide-navigation and the three layout flags.
      if ((visibility & 4) == 0) {
         this.view.setSystemUiVisibility(5894);
      }

   }
}
