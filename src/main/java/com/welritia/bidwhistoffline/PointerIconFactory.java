/*
 * Static wrappers over android.view.PointerIcon: build an icon from a bitmap and hot spot, fetch a
 * system icon by type, or load one from a resource. PointerIcon requires API level 24.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.PointerIcon;

public abstract class PointerIconFactory {
   public static PointerIcon createPointerIcon(Bitmap bitmap, float hotSpotX, float hotSpotY) {
      return PointerIcon.create(bitmap, hotSpotX, hotSpotY);
   }

   public static PointerIcon getSystemPointerIcon(Context context, int type) {
      return PointerIcon.getSystemIcon(context, type);
   }

   public static PointerIcon loadPointerIcon(Resources resources, int resourceId) {
      return PointerIcon.load(resources, resourceId);
   }
}
