/*
 * Declares one public static array of styleable attribute ids; the class is abstract and has no
 * other members.
 */
package com.welritia.bidwhistoffline;

public abstract class ThemeStyleables {
  // Attribute ids of a styleable
  public static final int[] THEME_ATTRS =
      new int[] {
          16843071, 16843072, 2130968780, 2130968781, 2130968782, 2130968784, 2130968785,
          2130968786, 2130968964, 2130968965, 2130968967, 2130968968, 2130968970
      };
}
