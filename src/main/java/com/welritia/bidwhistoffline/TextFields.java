/*
 * An immutable holder of four strings and a nullable Integer, all set once in the constructor;
 * only the fourth string has a getter.
 */
package com.welritia.bidwhistoffline;

public final class TextFields {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final Integer number;

    public TextFields(String str, String str2, String str3, String str4, Integer num) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.number = num;
    }

    public final String getFourth() {
        return this.fourth;
    }
}
