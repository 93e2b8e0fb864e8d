/*
 * Value whose kind picks its toString form: kind 2 prints its text inside angle brackets, e.g. "x"
 * gives "<x>". Every other kind uses Object.toString.
 */
package com.welritia.bidwhistoffline;

public final class TypedValue2 {
    public final int kind;
    public String text;

    public TypedValue2(int kind) {
        this.kind = kind;
    }

    public TypedValue2(String value) {
        this.kind = 2;
        this.text = value;
    }

    public final String toString() {
        switch (this.kind) {
            case 2:
                return "<" + this.text + '>';
            default:
                return super.toString();
        }
    }
}
