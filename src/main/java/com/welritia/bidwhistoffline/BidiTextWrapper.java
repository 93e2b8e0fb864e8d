/*
 * Wraps text with Unicode direction marks so it displays correctly inside a left-to-right or
 * right-to-left context. Direction is judged by DirectionRules for the whole text and by two
 * scanners for the first and last strong character, which track explicit embeddings and overrides.
 * wrap adds a leading mark, an embedding around text whose direction differs from the context, and
 * a trailing mark.
 */
package com.welritia.bidwhistoffline;

import android.text.SpannableStringBuilder;

public final class BidiTextWrapper {

    public static final String LRM_STRING;

    public static final String RLM_STRING;

    public static final BidiTextWrapper LTR_INSTANCE;

    public static final BidiTextWrapper RTL_INSTANCE;

    /**
     * True for the right-to-left instance; decides which marks wrap adds.
     */
    public final boolean isRtlContext;

    static {
        DirectionRule directionRule = DirectionRules.DEFAULT;
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');
        LTR_INSTANCE = new BidiTextWrapper(false);
        RTL_INSTANCE = new BidiTextWrapper(true);
    }

    public BidiTextWrapper(boolean z) {
        DirectionRule directionRule = DirectionRules.EMPTY;
        this.isRtlContext = z;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when the start of the text has no strong direction.
    public static int getEntryDirection(CharSequence charSequence) {
        BidiCharReader bidiCharReader = new BidiCharReader(charSequence);
        bidiCharReader.index = 0;
        int result = 0;
        int levelDirection = 0;
        int level = 0;
        int firstLevel = 0;
        // Codes are Java directionality values: 0 is left-to-right, 1 and 2 right-to-left, 9
        // boundary neutral, 14 and 15 left-to-right embedding and override, 16 and 17 their
        // right-to-left forms, and 18 pop.
        while (bidiCharReader.index < bidiCharReader.length && firstLevel == 0) {
            CharSequence text = bidiCharReader.text;
            byte directionality;
            if (Character.isHighSurrogate(bidiCharReader.lastChar = text.charAt(bidiCharReader.index))) {
                int codePoint = Character.codePointAt(text, bidiCharReader.index);
                bidiCharReader.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                bidiCharReader.index++;
                char c = bidiCharReader.lastChar;
                directionality = c < 1792 ? BidiCharReader.directionalityCache[c] : Character.getDirectionality(c);
            }
            switch (directionality) {
                case 0:
                    if (level == 0) {
                        return -1;
                    }
                    break;
                case 1:
                case 2:
                    if (level == 0) {
                        return 1;
                    }
                    break;
                case 9:
                    continue;
                case 14:
                case 15:
                    level++;
                    levelDirection = -1;
                    continue;
                case 16:
                case 17:
                    level++;
                    levelDirection = 1;
                    continue;
                case 18:
                    level--;
                    levelDirection = 0;
                    continue;
                default:
                    break;
            }
            // Any other character, or a strong one inside an embedding, ends the scan by recording
            // its level; a neutral at level 0 records 0 and the scan goes on.
            firstLevel = level;
        }
        if (firstLevel == 0) {
            return result;
        }
        // If no pop came since the last embedding opened, that embedding sets the direction.
        if (levelDirection != 0) {
            return levelDirection;
        }
        // Otherwise the scan walks back to find the embedding that opened firstLevel: pops raise
        // level, other openers lower it. Example: LRE, RLE, PDF, x gives firstLevel 1; walking
        // back, PDF makes level 2, RLE drops it to 1 and LRE then matches and returns -1.
        while (bidiCharReader.index > 0) {
            switch (bidiCharReader.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstLevel == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (firstLevel == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when the end of the text has no strong direction.
    public static int getExitDirection(CharSequence charSequence) {
        BidiCharReader bidiCharReader = new BidiCharReader(charSequence);
        bidiCharReader.index = bidiCharReader.length;
        int level = 0;
        int lastLevel = 0;
        // Walking back, each pop raises level and each opener either matches lastLevel, the level
        // of the first non-opener seen, or lowers level. Example: x, RLE, Hebrew letter, PDF: PDF
        // gives level 1, the letter sets lastLevel 1, RLE matches and returns 1.
        while (bidiCharReader.index > 0) {
            byte directionality = bidiCharReader.previousDirectionality();
            switch (directionality) {
                case 0:
                    if (level == 0) {
                        return -1;
                    }
                    if (lastLevel == 0) {
                        lastLevel = level;
                    }
                    break;
                case 1:
                case 2:
                    if (level == 0) {
                        return 1;
                    }
                    if (lastLevel == 0) {
                        lastLevel = level;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    if (lastLevel == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (lastLevel == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
                default:
                    if (lastLevel == 0) {
                        lastLevel = level;
                    }
                    break;
            }
        }
        return 0;
    }

    public final SpannableStringBuilder wrap(CharSequence charSequence) {
        DirectionRule directionRule = DirectionRules.DEFAULT;
        String str;
        String str2;
        // Null input yields null rather than an empty builder.
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = directionRule.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean entryRtl = (isRtl ? DirectionRules.EMPTY_FLAGGED : DirectionRules.EMPTY).isRtl(charSequence, charSequence.length());
        // A left-to-right context gets a leading LRM when the text is judged right-to-left or
        // starts right-to-left; a right-to-left context gets an RLM in the mirrored case;
        // otherwise nothing is prefixed.
        if (!this.isRtlContext && (entryRtl || getEntryDirection(charSequence) == 1)) {
            str = LRM_STRING;
        } else if (this.isRtlContext && (!entryRtl || getEntryDirection(charSequence) == -1)) {
            str = RLM_STRING;
        } else {
            str = "";
        }
        spannableStringBuilder.append(str);
        // Embeds the text when its direction differs from the context.
        if (isRtl != this.isRtlContext) {
            // RLE or LRE opens the embedding and PDF closes it, so the embedded text runs in its
            // own direction within the context.
            spannableStringBuilder.append(isRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean z = (isRtl ? DirectionRules.EMPTY_FLAGGED : DirectionRules.EMPTY).isRtl(charSequence, charSequence.length());
        // The trailing mark mirrors the leading one but uses the direction at the end of the text.
        if (!this.isRtlContext && (z || getExitDirection(charSequence) == 1)) {
            str2 = LRM_STRING;
        } else if (this.isRtlContext && (!z || getExitDirection(charSequence) == -1)) {
            str2 = RLM_STRING;
        } else {
            str2 = "";
        }
        spannableStringBuilder.append(str2);
        return spannableStringBuilder;
    }
}
