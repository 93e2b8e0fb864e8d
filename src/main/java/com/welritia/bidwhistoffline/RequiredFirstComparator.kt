/*
 * Orders items so that those with isRequired true come first.
 */
package com.welritia.bidwhistoffline

import java.util.Comparator

/** Sorts required items before optional ones. */
class RequiredFirstComparator : Comparator<RequirableItem> {
    override
    fun compare(lhs: RequirableItem, rhs: RequirableItem): Int {
        // The operands are swapped to reverse Boolean order, so true sorts before false. Equal
        // flags compare as 0, which leaves their order to the sort.
        return java.lang.Boolean.compare(rhs.isRequired ,lhs.isRequired )
    }
}
