/*
 * Holds one untyped ArrayList, created empty for each instance.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;

public final class ItemListHolder {
   public final ArrayList items = new ArrayList();
}
