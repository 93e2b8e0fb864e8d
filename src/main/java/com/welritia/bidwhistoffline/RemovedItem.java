/*
 * Marks a ListNode as removed by wrapping it; toString prints it as Removed[node].
 */
package com.welritia.bidwhistoffline;

public final class RemovedItem {
  
  public final ListNode item;
  
  public RemovedItem(ListNode paramListNode) {
    this.item = paramListNode;
  }
  
  @Override
  public final String toString() {
    return "Removed[" + this.item + "]";
  }
}
