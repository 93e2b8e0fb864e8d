/*
 * Supplies a value from one of two static g1.b methods chosen by kind: 0 calls OooO00o and
 * anything else calls OooO0O0, each given the stored value.
 */
package com.welritia.bidwhistoffline;

import com.applovin.exoplayer2.common.base.Supplier;

public final class SwitchingSupplier implements Supplier {
    public final int kind;
    public final int value;

    /**
     * The first argument is the value and the second is the kind.
     */
    public SwitchingSupplier(int i, int j) {
        this.kind = j;
        this.value = i;
    }

    @Override // com.applovin.exoplayer2.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return com.applovin.impl.g1.b.OooO00o(this.value);
            default:
                return com.applovin.impl.g1.b.OooO0O0(this.value);
        }
    }
}
