/*
 * Holds an AccessibilityNodeProvider, by default a NodeProviderAdapter built around this helper,
 * and supplies base callbacks that return no node info, no focus and false for every action
 * request.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityHelper {
   public final AccessibilityNodeProvider mProvider;

   public AccessibilityHelper() {
      this.mProvider = new NodeProviderAdapter(this);
   }

   public AccessibilityHelper(final AccessibilityNodeProvider mProvider) {
      this.mProvider = mProvider;
   }

   public NodeInfo createNodeInfo(final int n) {
      return null;
   }

   public NodeInfo findFocus(final int n) {
      return null;
   }

   public boolean performAction(final int n, final int n2, final Bundle bundle) {
      return false;
   }
}
