/*
 * Interface with no members of its own beyond what KeyedEntry requires.
 */
package com.welritia.bidwhistoffline;

public interface ExtendedCallback extends KeyedEntry {

}
