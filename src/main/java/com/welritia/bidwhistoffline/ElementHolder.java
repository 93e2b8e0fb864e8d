/*
 * Holds one WorkGenerationalId in a final field, set once by the constructor.
 */
package com.welritia.bidwhistoffline;

public final class ElementHolder {
  
  public final WorkGenerationalId element;

  public ElementHolder(WorkGenerationalId paramWorkGenerationalId) {
    this.element = paramWorkGenerationalId;
  }
}
