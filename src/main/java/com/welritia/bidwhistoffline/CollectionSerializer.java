/*
 * Supplies collection operations for one of three java.util collection types, chosen by kind: 0
 * uses ArrayList, 1 uses HashSet, and any other value uses LinkedHashSet. The constructor wraps
 * the element serializer's descriptor once in a ListDescriptor, and getDescriptor returns it. The
 * other methods work on a builder object that must be of the kind's exact class: newBuilder
 * creates it empty, insert fills it, and size, copy and asCollection read or convert it.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CollectionSerializer extends AbstractCollectionSerializer {
    /**
     * Built once in the constructor and never reassigned, so each getDescriptor call returns the
     * same object.
     */
    public final ListDescriptorBase descriptor;
    /**
     * Fixed at construction, so one instance always handles a single collection type.
     */
    public final int kind;

    public CollectionSerializer(SerialDescriptorElement element, int kind) {
        super(element);
        this.kind = kind;
        // The descriptor's second argument comes from kind: 1 gives 2, 2 gives 3, and 0 or any
        // other value falls to default and gives 1. Each branch rejects a null element and a null
        // element descriptor before wrapping them.
        switch (kind) {
            case 1:
                NullChecks.checkNotNullParameter(element, "eSerializer");
                SerialValue elementDesc = element.getDescriptor();
                NullChecks.checkNotNullParameter(elementDesc, "elementDesc");
                this.descriptor = new ListDescriptor(elementDesc, 2);
                break;
            case 2:
                NullChecks.checkNotNullParameter(element, "eSerializer");
                SerialValue elementDesc2 = element.getDescriptor();
                NullChecks.checkNotNullParameter(elementDesc2, "elementDesc");
                this.descriptor = new ListDescriptor(elementDesc2, 3);
                break;
            default:
                NullChecks.checkNotNullParameter(element, "element");
                SerialValue elementDesc3 = element.getDescriptor();
                NullChecks.checkNotNullParameter(elementDesc3, "elementDesc");
                this.descriptor = new ListDescriptor(elementDesc3, 1);
                break;
        }
    }

    @Override
    public final void insert(int index, Object builder, Object value) {
        // Only the ArrayList case uses index, inserting at that position and shifting later
        // elements. The set cases ignore index, and adding an equal element again leaves the set
        // unchanged: inserting a, b, a gives size 2.
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) builder;
                NullChecks.checkNotNullParameter(arrayList, "<this>");
                arrayList.add(index, value);
                return;
            case 1:
                HashSet hashSet = (HashSet) builder;
                NullChecks.checkNotNullParameter(hashSet, "<this>");
                hashSet.add(value);
                return;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) builder;
                NullChecks.checkNotNullParameter(linkedHashSet, "<this>");
                linkedHashSet.add(value);
                return;
        }
    }

    @Override
    public final Object newBuilder() {
        // The returned type must match kind, because insert, size and asCollection cast to that
        // exact class and would throw ClassCastException on any other.
        switch (kind) {
            case 0:
                return new ArrayList();
            case 1:
                return new HashSet();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final int size(Object obj) {
        // Casts to the kind's concrete class, unlike count, which accepts any Collection.
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                NullChecks.checkNotNullParameter(arrayList, "<this>");
                return arrayList.size();
            case 1:
                HashSet hashSet = (HashSet) obj;
                NullChecks.checkNotNullParameter(hashSet, "<this>");
                return hashSet.size();
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                NullChecks.checkNotNullParameter(linkedHashSet, "<this>");
                return linkedHashSet.size();
        }
    }

    @Override
    public final Iterator iterator(Object obj) {
        // Iteration order follows the collection: insertion positions for ArrayList, first-added
        // order for LinkedHashSet, and no defined order for HashSet.
        Collection collection = (Collection) obj;
        NullChecks.checkNotNullParameter(collection, "<this>");
        return collection.iterator();
    }

    @Override
    public final int count(Object obj) {
        Collection collection = (Collection) obj;
        NullChecks.checkNotNullParameter(collection, "<this>");
        return collection.size();
    }

    @Override
    public final Object copy(Object obj) {
        // Accepts any Collection and builds a new collection of the kind's type from its elements.
        // Copying into a set drops duplicates, so [a, a, b] becomes two elements.
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(obj, "<this>");
                return new ArrayList((Collection) obj);
            case 1:
                NullChecks.checkNotNullParameter(obj, "<this>");
                return new HashSet((Collection) obj);
            default:
                NullChecks.checkNotNullParameter(obj, "<this>");
                return new LinkedHashSet((Collection) obj);
        }
    }

    @Override
    public final Object asCollection(Object obj) {
        // Returns the same object after the type check, not a copy, so later changes to the
        // builder show in the result.
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter((ArrayList) obj, "<this>");
                return (ArrayList) obj;
            case 1:
                NullChecks.checkNotNullParameter((HashSet) obj, "<this>");
                return (HashSet) obj;
            default:
                NullChecks.checkNotNullParameter((LinkedHashSet) obj, "<this>");
                return (LinkedHashSet) obj;
        }
    }

    @Override
    public final SerialValue getDescriptor() {
        // All three branches return the one descriptor built in the constructor.
        switch (kind) {
            case 0:
                return (ListDescriptor) this.descriptor;
            case 1:
                return (ListDescriptor) this.descriptor;
            default:
                return (ListDescriptor) this.descriptor;
        }
    }
}
