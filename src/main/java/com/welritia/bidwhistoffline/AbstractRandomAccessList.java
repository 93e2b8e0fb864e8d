/*
 * Abstract GuardedList subtype that adds RandomAccess and MappedMarker and declares no members.
 */
package com.welritia.bidwhistoffline;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends GuardedList implements RandomAccess, MappedMarker {
}
