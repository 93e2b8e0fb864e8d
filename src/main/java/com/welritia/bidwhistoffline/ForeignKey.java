/*
 * Holds one foreign-key constraint as immutable values: the referenced table, the on-delete and
 * on-update strings, and the local and referenced column lists. equals and hashCode cover all five
 * fields, so two instances built from the same values compare equal and hash alike.
 */
package com.welritia.bidwhistoffline;

import java.util.List;

public final class ForeignKey {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    public final List columnNames;
    public final List referenceColumnNames;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        // Only the two lists are checked for null; the three strings are stored as given.
        Preconditions2.checkParameterNotNull(columnNames, "columnNames");
        Preconditions2.checkParameterNotNull(referenceColumnNames, "referenceColumnNames");
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForeignKey)) {
            return false;
        }
        ForeignKey foreignKey = (ForeignKey) o;
        // Fields are compared in declaration order and the first mismatch returns false.
        // List.equals compares elements by position, so the same columns in a different order make
        // two keys unequal.
        if (!Preconditions2.areEqual(this.referenceTable, foreignKey.referenceTable)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.onDelete, foreignKey.onDelete)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.onUpdate, foreignKey.onUpdate)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.columnNames, foreignKey.columnNames)) {
            return false;
        }
        return Preconditions2.areEqual(this.referenceColumnNames, foreignKey.referenceColumnNames);
    }

    @Override
    public final int hashCode() {
        // Folds in every field that equals compares, with referenceTable first and
        // referenceColumnNames added last, so keys that are equal give equal hashes.
        return this.referenceColumnNames.hashCode() + ((this.columnNames.hashCode() + BezierMath.mixHash(BezierMath.mixHash(this.referenceTable.hashCode() * 31, 31, this.onDelete), 31, this.onUpdate)) * 31);
    }

    @Override
    public final String toString() {
        return "ForeignKey{referenceTable='" + this.referenceTable + "', onDelete='" + this.onDelete + "', onUpdate='" + this.onUpdate + "', columnNames=" + this.columnNames + ", referenceColumnNames=" + this.referenceColumnNames + "}";
    }
}
