/*
 * Holds three values in final fields and compares them by value. Two triples are equal when each
 * pair of components matches under NullChecks.areEqual, and hashCode and toString use the same
 * three fields in order.
 */
package com.welritia.bidwhistoffline;

import java.io.Serializable;

public final class ValueTriple implements Serializable {
  public final Object first;
  
  public final Object second;
  
  public final Object third;
  
  public ValueTriple(Object first, Object second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof ValueTriple))
      return false; 
    ValueTriple other = (ValueTriple)paramObject;
    if (!NullChecks.areEqual(this.first, other.first))
      return false; 
    if (!NullChecks.areEqual(this.second, other.second))
      return false; 
    return NullChecks.areEqual(this.third, other.third);
  }
  
  @Override
  public final int hashCode() {
    Object object1 = this.first;
    // Null components hash as 0, and the parts combine as ((h1*31)+h2)*31+h3. For hashes 1, 2 and
    // 3 that gives (31+2)*31+3 = 1026.
    int i = ((object1 == null) ? 0 : object1.hashCode()) * 31;
    Object object2 = this.second;
    int j = (i + ((object2 == null) ? 0 : object2.hashCode())) * 31;
    Object object3 = this.third;
    return j + ((object3 == null) ? 0 : object3.hashCode());
  }
  
  @Override
  public final String toString() {
    // Prints a form such as (1, null, x), with a null component shown as the word null.
    return "(" + this.first + ", " + this.second + ", " + this.third + ')';
  }
}
