package com.welritia.bidwhistoffline;

/** Computes a value when first asked (ProviderFunction kind 9, a lazy value). Written from that caller. */
public interface ValueComputer {
    Object compute();
}
