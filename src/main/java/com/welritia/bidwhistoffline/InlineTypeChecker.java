/*
 * Decides whether a descriptor key counts as an inline type. The key must report itself as inline
 * and also be one of the four fixed serializer descriptors collected in INLINE_TYPES.
 */
package com.welritia.bidwhistoffline;

import java.util.Set;

public abstract class InlineTypeChecker {
    public static final Set<CacheKey3> INLINE_TYPES = SerialDescriptorFallback.setOf(new CacheKey3[]{PrimaryInlineSerializer.descriptor, SecondaryInlineSerializer.descriptor, TertiaryInlineSerializer.descriptor, QuaternaryInlineSerializer.descriptor});

    public static boolean isInlineType(CacheKey3 cacheKey3) {
        NullChecks.checkNotNullParameter(cacheKey3, "<this>");
        // isInline() is checked first, so the set lookup runs only for keys that report themselves
        // inline.
        return cacheKey3.isInline() && INLINE_TYPES.contains(cacheKey3);
    }
}
