package com.welritia.bidwhistoffline;

/** An item that is either required or optional (RequiredFirstComparator sorts the required ones first). */
public interface RequirableItem {
    boolean isRequired();
}
