/*
 * Empty abstract base type with no members, extended by ToolbarStateHolder.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractToolbarState {
}
