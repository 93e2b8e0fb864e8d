/*
 * Walks a doubly linked chain of LinkedEntry nodes from a start node to an end node, both
 * included, in either direction. The walk stays valid when a node is removed partway through.
 * removeNode moves end or current off the removed node. next returns current and then steps
 * forward, or ends the walk once current reaches end.
 */
package com.welritia.bidwhistoffline;

import java.util.Iterator;

public final class TreeNodeIterator extends IteratorListener implements Iterator {
  /**
   * 0 steps through next; any other value steps through previous.
   */
  public final int direction;
  
  public LinkedEntry end;
  
  public LinkedEntry current;
  
  public TreeNodeIterator(LinkedEntry start, LinkedEntry last, int paramInt) {
    this.direction = paramInt;
    this.end = last;
    this.current = start;
  }
  
  @Override
  public final void removeNode(LinkedEntry entry) {
    LinkedEntry cleared, following;
    // Removing the only remaining node, which is both current and end, empties the walk, so the
    // checks below no longer match.
    if (this.end == entry && entry == this.current) {
      this.current = null;
      this.end = null;
    } 
    // End moves one node back toward the start, against the walking direction: direction 0 takes
    // previous, and other directions take next.
    if (this.end == entry) {
      switch (this.direction) {
        default:
          following = entry.next;
          this.end = following;
          break;
        case 0:
          following = entry.previous;
          this.end = following;
          break;
      } 
    } 
    // A removed current moves on one node, unless it was already the end or the walk has no end;
    // in that case the walk stops.
    if (this.current == entry) {
      if (this.current != this.end) {
        LinkedEntry last = this.end;
        if (last != null) {
          this.current = nextNode(this.current);
          return;
        } 
      } 
      cleared = null;
      this.current = cleared;
    } 
  }
  
  public final LinkedEntry nextNode(LinkedEntry entry) {
    switch (this.direction) {
      default:
        return entry.previous;
      case 0:
        break;
    } 
    return entry.next;
  }
  
  @Override
  public final boolean hasNext() {
    return (this.current != null);
  }
  
  @Override
  public final Object next() {
    LinkedEntry entry = this.current;
    // When current equals end, or end is null, this is the last element, and clearing current
    // makes hasNext false. For example, walking A to C with direction 0 yields A, B, C and then
    // stops.
    if (this.current != this.end) {
      LinkedEntry last = this.end;
      if (last != null) {
        this.current = nextNode(entry);
        return entry;
      } 
    } 
    this.current = null;
    return entry;
  }
}
