/*
 * Immutable holder of three int values, set once in the constructor and exposed as public final
 * fields.
 */
package com.welritia.bidwhistoffline;

public final class VersionTriple {
  public final int firstValue;
  public final int secondValue;
  public final int thirdValue;

  public VersionTriple(int firstValue, int secondValue, int thirdValue) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }
}
