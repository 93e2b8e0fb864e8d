/*
 * Builds the shared resolver instances once, during class initialization, choosing the alternate
 * or default implementations from a single switch.
 */
package com.welritia.bidwhistoffline;

public abstract class FactoryHolder {
    public static final ResultResolver primaryFactory;
    public static final SecondaryResolver secondaryFactory;

    static {
        ResolverKind kind = ResolverKind.FIRST;
        // The switch is read only once, when the class initializes, so changing it afterwards does
        // not change the stored factories.
        boolean z = FactorySwitch.enabled;
        // With the switch on, primaryFactory is an AlternateResultResolver; otherwise it is a
        // DefaultResultResolver.
        primaryFactory = z ? new AlternateResultResolver(kind) : new DefaultResultResolver(kind);
        ResolverKind kind2 = ResolverKind.SECOND;
        if (z) {
            new AlternateResultResolver(kind2);
        } else {
            new DefaultResultResolver(kind2);
        }
        SecondaryResolverKind secondaryKind = SecondaryResolverKind.FIRST;
        secondaryFactory = z ? new AlternateSecondaryResolver(secondaryKind) : new DefaultSecondaryResolver(secondaryKind);
        SecondaryResolverKind secondaryKind2 = SecondaryResolverKind.SECOND;
        if (z) {
            new AlternateSecondaryResolver(secondaryKind2);
        } else {
            new DefaultSecondaryResolver(secondaryKind2);
        }
    }
}
