/*
 * Factory whose only method hands the UUID to a static call and returns that call's result.
 */
package com.welritia.bidwhistoffline;

import java.util.UUID;

public final class DrmSessionFactory implements com.applovin.impl.y7.c {
    @Override // com.applovin.impl.y7.c
    public final com.applovin.impl.y7 a(UUID uuid) {
        return com.applovin.impl.l9.OooO0O0(uuid);
    }
}
