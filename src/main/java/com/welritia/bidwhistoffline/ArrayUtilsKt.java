/*
 * Static helpers for arrays: membership and index search, copying and filling ranges, null
 * filtering, safe and strict element access, and conversion to lists. Most entry points first
 * reject a null array through NullChecks. contains builds on indexOf and fillAll on fillRange.
 * toList picks by length among a shared empty list, a single-element list and toArrayList.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ArrayUtilsKt extends AppFlags {
    public static boolean contains(Object[] objArr, Object obj) {
        NullChecks.checkNotNullParameter(objArr, "<this>");
        return indexOf(objArr, obj) >= 0;
    }

    /**
     * Copies source indices i2 up to but not including i3 into destination, starting at i. For
     * example, i=0, i2=2, i3=5 moves elements 2, 3 and 4 to positions 0 to 2. System.arraycopy
     * throws IndexOutOfBoundsException when i3 is less than i2 or a range passes an array end.
     */
    public static void copyBytes(byte[] bArr, int i, int i2, byte[] destination, int i3) {
        NullChecks.checkNotNullParameter(bArr, "<this>");
        NullChecks.checkNotNullParameter(destination, "destination");
        System.arraycopy(bArr, i2, destination, i, i3 - i2);
    }

    /**
     * Same index rules as copyBytes, applied to object arrays.
     */
    public static void copyElements(Object[] objArr, int i, Object[] destination, int i2, int i3) {
        NullChecks.checkNotNullParameter(objArr, "<this>");
        NullChecks.checkNotNullParameter(destination, "destination");
        System.arraycopy(objArr, i2, destination, i, i3 - i2);
    }

    public static void fillAll(Object[] objArr, TypedValue2 typedValue2) {
        fillRange(objArr, typedValue2, 0, objArr.length);
    }

    /**
     * Fills from i inclusive to i2 exclusive, putting the same instance in every slot; Arrays.fill
     * throws if the range is out of bounds or i exceeds i2.
     */
    public static void fillRange(Object[] objArr, TypedValue2 typedValue2, int i, int i2) {
        NullChecks.checkNotNullParameter(objArr, "<this>");
        Arrays.fill(objArr, i, i2, typedValue2);
    }

    public static ArrayList filterNotNull(Object[] objArr) {
        NullChecks.checkNotNullParameter(objArr, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static Object first(Object[] objArr) {
        NullChecks.checkNotNullParameter(objArr, "<this>");
        if (objArr.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return objArr[0];
    }

    public static Object getOrNull(Object[] objArr, int i) {
        NullChecks.checkNotNullParameter(objArr, "<this>");
        // Covers empty arrays as well: with length 0 the upper bound is -1, so every index returns
        // null.
        if (i < 0 || i > objArr.length - 1) {
            return null;
        }
        return objArr[i];
    }

    public static int indexOf(Object[] objArr, Object obj) {
        NullChecks.checkNotNullParameter(objArr, "<this>");
        // Null is matched by identity because it has no equals; other values use the argument's
        // equals, and the first matching index wins.
        if (obj == null) {
            int length = objArr.length;
            for (int i = 0; i < length; i++) {
                if (objArr[i] == null) {
                    return i;
                }
            }
        } else {
            int length2 = objArr.length;
            for (int i2 = 0; i2 < length2; i2++) {
                if (obj.equals(objArr[i2])) {
                    return i2;
                }
            }
        }
        return -1;
    }

    public static boolean containsLong(long[] longArr, long j) {
        int length = longArr.length;
        int i = 0;
        while (true) {
            if (i < length) {
                if (j == longArr[i]) {
                    break;
                }
                i++;
            } else {
                // Marks the value as not found, so the shared test below returns false.
                i = -1;
                break;
            }
        }
        return i >= 0;
    }

    public static final void addAllTo(Object[] objArr, HashSet hashSet) {
        NullChecks.checkNotNullParameter(objArr, "<this>");
        for (Object obj : objArr) {
            hashSet.add(obj);
        }
    }

    public static List asList2(Object[] objArr) {
        NullChecks.checkNotNullParameter(objArr, "<this>");
        // The returned list is backed by the array: writes through set show in the array, and add
        // or remove throw UnsupportedOperationException.
        List asList = Arrays.asList(objArr);
        NullChecks.checkNotNullExpressionValue(asList, "asList(this)");
        return asList;
    }

    public static ArrayList toArrayList(Object[] objArr) {
        NullChecks.checkNotNullParameter(objArr, "<this>");
        return new ArrayList(new ArrayCollection(objArr, false));
    }

    public static List toList(Object[] objArr) {
        NullChecks.checkNotNullParameter(objArr, "<this>");
        int length = objArr.length;
        if (length == 0) {
            EmptyItemList emptyList = EmptyItemList.INSTANCE;
            return emptyList;
        }
        // Lengths 0 and 1 avoid a full copy; larger arrays go through toArrayList.
        if (length != 1) {
            return toArrayList(objArr);
        }
        return Migrations.listOf(objArr[0]);
    }

    public static char single(char[] cArr) {
        int length = cArr.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length != 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return cArr[0];
    }
}
