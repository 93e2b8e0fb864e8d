/*
 * Immutable pair of a section and a field descriptor, used as a value with its own equality and
 * hashing. The field must be non-null, while the section may be null. Equality compares both parts
 * by reference, and the hash combines their hash codes, so equal pairs always hash alike.
 */
package com.welritia.bidwhistoffline;

public final class SectionFieldMapping {
    public final SectionType section;
    public final FieldDescriptor field;

    public SectionFieldMapping(SectionType section, FieldDescriptor field) {
        // Rejects a null field here, which lets hashCode call field.hashCode() with no null check.
        NullChecks.checkNotNull(field, "field");
        this.section = section;
        this.field = field;
    }

    @Override
    public final String toString() {
        return "SectionCustomEventFieldMapping(section=" + section + ", field=" + field + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping)) {
            return false;
        }
        SectionFieldMapping other = (SectionFieldMapping) obj;
        SectionType section1 = this.section;
        SectionType section2 = other.section;
        // Both parts are compared with == rather than equals, so two pairs match only if they hold
        // the very same section and field objects.
        if (section1 != section2) {
            return false;
        }
        FieldDescriptor field1 = this.field;
        FieldDescriptor field2 = other.field;
        return field1 == field2;
    }

    @Override
    public final int hashCode() {
        SectionType sectionType = this.section;
        // A null section counts as 0, so the hash is 31 × section hash + field hash.
        int result = ((sectionType == null ? 0 : sectionType.hashCode()) * 31) + this.field.hashCode();
        return result;
    }
}
