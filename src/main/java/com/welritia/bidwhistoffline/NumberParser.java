/*
 * Parses decimal text into a boxed Long or Integer, returning null instead of throwing for empty
 * text, a lone or unknown sign, a non-digit character or a value out of range. Both parsers read
 * an optional sign and pick a negative limit. They then build the result digit by digit below
 * zero, with overflow checks, and negate it at the end for positive input. throwInvalidNumber is a
 * separate helper that does throw.
 */
package com.welritia.bidwhistoffline;

public abstract class NumberParser extends AbstractSpadesBase {
    public static Long parseLong(String text) {
        NullChecks.checkNotNullParameter(text, "<this>");
        Observable2.checkRadix(10);
        int length = text.length();
        if (length == 0) {
            return null;
        }
        // Positive input may only reach -Long.MAX_VALUE so that the final negation fits; a leading
        // minus widens the limit to Long.MIN_VALUE.
        long limit = -9223372036854775807L;
        int index = 0;
        boolean negative = false;
        char firstChar = text.charAt(0);
        // A first character below '0' (code 48) must be a sign followed by at least one more
        // character, otherwise the result is null.
        if (NullChecks.compare(firstChar, 48) < 0) {
            if (length == 1) return null;
            if (firstChar == '-') {
                negative = true;
                limit = Long.MIN_VALUE;
                index = 1;
            } else if (firstChar == '+') {
                negative = false;
                index = 1;
            } else return null;
        } else index = 0;

        // The value is accumulated as a negative number so that MIN_VALUE fits without overflow.
        long result = 0;
        long maxDivLimit = limit / 10;
        long maxDigit = -256204778801521550L;
        for (int i = index; i < length; i++) {
            int digit = Character.digit((int) text.charAt(i), 10);
            if (digit < 0) return null;
            // Once result drops below the starting threshold, the threshold becomes limit / 10 and
            // is checked again, because a result below limit / 10 would overflow when multiplied
            // by ten.
            if (result < maxDigit) {
                if (maxDigit != -256204778801521550L) return null;
                maxDigit = maxDivLimit;
                if (result < maxDigit) return null;
            }
            long value = result * 10;
            long digitLong = digit;
            // Subtracting this digit would pass the limit, so the number is out of range.
            if (value < limit + digitLong) return null;
            result = value - digitLong;
        }
        return negative ? result : Long.valueOf(-result);
    }

    /**
     * Always throws NumberFormatException with a message that quotes the given value.
     */
    public static final void throwInvalidNumber(String value) {
        throw new NumberFormatException(StringUtils.concatWithChar('\'', "Invalid number format: '", value));
    }

    /**
     * Example: "2147483648" gives -214748364 after nine digits, and times ten that is -2147483640,
     * below -2147483647 + 8, so the result is null. "-2147483648" uses Integer.MIN_VALUE as its
     * limit and succeeds.
     */
    public static Integer parseInt(String text) {
        NullChecks.checkNotNullParameter(text, "<this>");
        Observable2.checkRadix(10);
        int length = text.length();
        if (length == 0) {
            return null;
        }
        int limit = -2147483647;
        int index = 0;
        boolean negative = false;
        char firstChar = text.charAt(0);
        if (NullChecks.compare(firstChar, 48) < 0) {
            if (length == 1) return null;
            if (firstChar == '-') {
                negative = true;
                limit = Integer.MIN_VALUE;
                index = 1;
            } else if (firstChar == '+') {
                negative = false;
                index = 1;
            } else return null;
        } else index = 0;

        // The value is accumulated as a negative number so that MIN_VALUE fits without overflow.
        int result = 0;
        int maxDivLimit = limit / 10;
        int maxDigit = -59652323;
        for (int i = index; i < length; i++) {
            int digit = Character.digit((int) text.charAt(i), 10);
            if (digit < 0) return null;
            if (result < maxDigit) {
                if (maxDigit != -59652323) return null;
                maxDigit = maxDivLimit;
                if (result < maxDigit) return null;
            }
            int value = result * 10;
            if (value < limit + digit) return null;
            result = value - digit;
        }
        // "-12" ends with result -12 and is returned as is, while "12" also ends at -12 and is
        // negated.
        return negative ? result : Integer.valueOf(-result);
    }
}
