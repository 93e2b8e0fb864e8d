/*
 * Editable factory that wraps the text in a ClassEditable whenever the static sEditableClass is
 * set, and otherwise uses the platform default.
 */
package com.welritia.bidwhistoffline;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
   public static volatile CustomEditableFactory instance;
   public static final Object lock = new Object();
   public static Class sEditableClass;

   @Override
   public final Editable newEditable(CharSequence source) {
      // Read once into a local so the null check and the constructor see the same class.
      Class editableClass = sEditableClass;
      return editableClass != null ? new ClassEditable(editableClass, source) : super.newEditable(source);
   }
}
