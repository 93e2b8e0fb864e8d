/*
 * Walks a CharSequence backwards one code point at a time, reporting each one's Java bidi
 * directionality and keeping the position in index for callers that also advance it themselves.
 */
package com.welritia.bidwhistoffline;

public final class BidiCharReader {

    // Directionality of the first 0x700 characters, looked up instead of recomputed.
    public static final byte[] directionalityCache = new byte[1792];

    public char lastChar;

    public final int length;

    public int index;

    public final CharSequence text;

    static {
        for (int i = 0; i < 1792; i++) {
            directionalityCache[i] = Character.getDirectionality(i);
        }
    }

    public BidiCharReader(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    /**
     * Requires index > 0. A low surrogate moves index back by the whole code point, two chars for
     * a valid pair; other chars use the cache when below 0x700.
     */
    public final byte previousDirectionality() {
        int i = this.index - 1;
        this.lastChar = this.text.charAt(i);
        if (Character.isLowSurrogate(this.lastChar)) {
            int codePointBefore = Character.codePointBefore(this.text, this.index);
            this.index -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.index--;
        char c = this.lastChar;
        return c < 1792 ? directionalityCache[c] : Character.getDirectionality(c);
    }
}
