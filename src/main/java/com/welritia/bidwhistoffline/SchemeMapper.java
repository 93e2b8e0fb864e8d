/*
 * Function that maps a DynamicScheme through one of two MaterialDynamicColors methods, fixed by
 * the selector given at construction.
 */
package com.welritia.bidwhistoffline;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/** Applies one of two MaterialDynamicColors functions, chosen by selector, to a DynamicScheme. */
public final class SchemeMapper implements Function {

  public final int selector;

  public SchemeMapper(int selector) {
    this.selector = selector;
  }

  @Override
  public Object apply(Object t) {
      // Selector 0 picks the first method; any other value, negatives included, uses the second.
      switch (selector) {
          case 0:
              return MaterialDynamicColors.o000OoOo((DynamicScheme)t);
          default:
              return MaterialDynamicColors.o0000o((DynamicScheme)t);
      }
  }

}
