/*
 * Static helpers over Sequence. They join the elements into a string, copy them into a list passed
 * through toReadOnly, wrap a sequence or iterator so it can be iterated only once, and take a
 * prefix of a given length. asSequence builds on constrainOnce. takeSequence returns an empty, a
 * delegated or a limited sequence, depending on the count and the source type.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtilsKt extends BaseOperator {
  
  public static String joinToString(Sequence sequence, String str) throws IOException {
    NullChecks.checkNotNullParameter(sequence, "<this>");
    StringBuilder buffer = new StringBuilder();
    ((Appendable)buffer).append((CharSequence)"");
    // The separator goes before every element but the first, so a, b, c joined with ", " becomes
    // "a, b, c". An empty sequence yields an empty string.
    int count = 0;
    Iterator iterator = sequence.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      count++;
      if (count > 1)
        ((Appendable)buffer).append((CharSequence)str); 
      ErrorHandlerPlugins.appendElement(buffer, element, null);
    } 
    ((Appendable)buffer).append((CharSequence)"");
    String str1 = buffer.toString();
    NullChecks.checkNotNullExpressionValue(str1, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
    return str1;
  }
  public static List toList(Sequence distinctionKey) {
    ArrayList destination = new ArrayList<Object>();
    Iterator iterator = distinctionKey.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      destination.add(element);
    }
    // Collects every element in iteration order, then passes the list to toReadOnly before
    // returning it.
    return Migrations.toReadOnly(destination);
  }
  
  public static Sequence constrainOnce(Sequence paramSequence) {
    // A sequence that is already a OnceOnlySequence is returned as is, so calling this twice adds
    // no second wrapper.
    return (paramSequence instanceof OnceOnlySequence) ? paramSequence : new OnceOnlySequence(paramSequence);
  }
  
  public static Sequence asSequence(Iterator $this$asSequence) {
    NullChecks.checkNotNullParameter($this$asSequence, "<this>");
    return constrainOnce(new LineSequenceSource($this$asSequence, 3));
  }
  
  public static Sequence takeSequence(FilteredIterable paramFilteredIterable, int paramInt) {
    // A negative count throws IllegalArgumentException with the count placed into the message.
    if (paramInt < 0) {
      String str1 = "Requested element count ";
      String str2 = " is less than zero.";
      str2 = AnalyticsLogger.format(str1, paramInt, str2);
      throw new IllegalArgumentException(str2.toString());
    } 
    // A count of zero gives the shared empty sequence. A TakeableSequence handles take itself. Any
    // other source is wrapped in a LimitedSequence capped at the count.
    return (paramInt == 0) ? EmptySequence.INSTANCE : (((Object)paramFilteredIterable instanceof TakeableSequence) ? ((TakeableSequence)(Object)paramFilteredIterable).take(paramInt) : new LimitedSequence(paramFilteredIterable, paramInt, 1));
  }
}
