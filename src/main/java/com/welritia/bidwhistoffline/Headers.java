/*
 * Holds header name/value pairs in one flat string array, with names at even indexes and values at
 * the odd index after each. Lookups by name ignore case: get scans from the end and returns one
 * value, values collects every match in order, and toMultimap groups all values under lower-cased
 * names. Iteration and toString walk the pairs by index through name and value, and toString masks
 * values whose names Redactor.isSensitiveHeader flags.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public final class Headers implements Iterable, IteratorMarker {
    /**
     * Pair i sits at indexes 2i and 2i+1; an odd trailing element is never reached, because size
     * divides the length by two.
     */
    public final String[] namesAndValues;

    public Headers(String[] data) {
        this.namesAndValues = data;
    }

    public final String get(String name) {
        Preconditions2.checkNotNullParameter(name, "name");
        // Starts at the last name slot: for six elements that is index 4, then 2, then 0.
        int length = this.namesAndValues.length - 2;
        int last = SerialDescriptorFallback.getProgressionLastElement(length, 0, -2);
        if (last <= length) {
            // Walk the names from the end so the most recent value wins
            while (true) {
                // Example: for A,1,a,2 a call to get("A") checks index 2 first and returns "2".
                if (name.equalsIgnoreCase(this.namesAndValues[length])) {
                    return this.namesAndValues[length + 1];
                }
                // last is the lowest name index to test, so the loop ends right after testing it.
                if (length == last) {
                    break;
                }
                length -= 2;
            }
        }
        return null;
    }

    public final String name(int i) {
        return this.namesAndValues[i * 2];
    }

    public final HeaderList newBuilder() {
        HeaderList headerList = new HeaderList(1);
        Collection collection = headerList.namesAndValues;
        String[] elements = this.namesAndValues;
        Preconditions2.checkNotNullParameter(collection, "<this>");
        // Appends every element of the flat array in its current order, so the builder starts with
        // the same pairs.
        collection.addAll(ArrayUtilsKt.asList2(elements));
        return headerList;
    }

    public final String value(int i) {
        return this.namesAndValues[(i * 2) + 1];
    }

    public final TreeMap toMultimap() {
        Comparator CASE_INSENSITIVE_ORDER = String.CASE_INSENSITIVE_ORDER;
        Preconditions2.checkNotNullExpressionValue(CASE_INSENSITIVE_ORDER, "CASE_INSENSITIVE_ORDER");
        TreeMap treeMap = new TreeMap(CASE_INSENSITIVE_ORDER);
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = name(i);
            Locale US = Locale.US;
            Preconditions2.checkNotNullExpressionValue(US, "US");
            // Keys are lower-cased with Locale.US so the result does not depend on the device
            // locale; the case-insensitive map order also puts Accept and ACCEPT under one key.
            String lowerCase2 = name.toLowerCase(US);
            Preconditions2.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
            // Each list is created on first use and repeated names append to it, so A:1 then a:2
            // gives a -> [1, 2].
            List list = (List) treeMap.get(lowerCase2);
            if (list == null) {
                list = new ArrayList(2);
                treeMap.put(lowerCase2, list);
            }
            list.add(value(i));
        }
        return treeMap;
    }

    public final List values(String name) {
        List list;
        int i;
        Preconditions2.checkNotNullParameter(name, "name");
        ArrayList arrayList = null;
        int size = size();
        // Both branches set i to i2 + 1, so each pair is visited exactly once.
        for (int i2 = 0; i2 < size; i2 = i) {
            int i3 = i2 + 1;
            if (name.equalsIgnoreCase(name(i2))) {
                i = i3;
                if (arrayList == null) {
                    arrayList = new ArrayList(2);
                }
                arrayList.add(value(i2));
            } else {
                i = i3;
            }
        }
        if (arrayList != null) {
            list = Collections.unmodifiableList(arrayList);
            Preconditions2.checkNotNullExpressionValue(list, "{\n      Collections.unmodifiableList(result)\n    }");
        } else {
            // With no match the shared empty list is returned instead of a new one.
            list = EmptyListHolder.EMPTY;
        }
        return list;
    }

    public final boolean equals(Object other) {
        if (other instanceof Headers) {
            // Compares the raw arrays, so both pair order and name case count.
            if (Arrays.equals(this.namesAndValues, ((Headers) other).namesAndValues)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    public final Iterator iterator() {
        int size = size();
        // Builds every Header up front; the returned iterator walks this array.
        Header[] headers = new Header[size];
        for (int i = 0; i < size; i++) {
            String name = name(i);
            String value = value(i);
            headers[i] = new Header(name, value);
        }
        return ArrayIterators.iterator(headers);
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    public final String toString() {
        String sb;
        StringBuilder sb2 = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = name(i);
            String value = value(i);
            sb2.append(name);
            sb2.append(": ");
            // Values of sensitive names are replaced by a fixed placeholder so toString does not
            // print them.
            if (Redactor.isSensitiveHeader(name)) {
                value = "\u2588\u2588";
            }
            sb2.append(value);
            sb2.append("\n");
        }
        sb = sb2.toString();
        Preconditions2.checkNotNullExpressionValue(sb, "StringBuilder().apply(builderAction).toString()");
        return sb;
    }
}
