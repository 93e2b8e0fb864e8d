/*
 * Mutable pair of a section and a field, with both fields public and unset until assigned.
 * Equality, hashing and text all use both fields.
 */
package com.welritia.bidwhistoffline;

public final class SectionFieldMapping2 {

    public SectionType section;

    public FieldType2 field;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping2)) {
            return false;
        }
        SectionFieldMapping2 sectionFieldMapping2 = (SectionFieldMapping2) obj;
        // Compares by ==, so two mappings are equal only when they hold the very same section and
        // field objects.
        return this.section == sectionFieldMapping2.section && this.field == sectionFieldMapping2.field;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The section is dereferenced with no null check, so hashCode throws NullPointerException
        // while it is unset; a null field adds 0, giving sectionHash*31.
        int sectionHash = this.section.hashCode() * 31;
        FieldType2 field = this.field;
        return sectionHash + (field != null ? field.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ')';
    }
}
