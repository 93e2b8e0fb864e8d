/*
 * Holds a tag of the form prefix-number and orders tags by the number after the first hyphen only.
 */
package com.welritia.bidwhistoffline;

public final class VersionTag implements Comparable {
    public String text;
    public String prefix;
    public int number;

    public VersionTag(String str) {
        this.text = "";
        // A null or empty string leaves text empty, prefix null and number 0; "tag-7" gives prefix
        // "tag" and number 7, while a string with no hyphen or a non-integer after the first one
        // throws.
        if (str != null && !str.isEmpty()) {
            this.text = str;
            this.prefix = str.split("-")[0];
            this.number = Integer.parseInt(str.split("-")[1]);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Only the numbers are compared, so "a-3" and "b-3" compare equal.
        return Integer.compare(this.number, ((VersionTag) obj).number);
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
