/*
 * Exposes one ParcelFileDescriptor through the DataFetcher2 contract, routing both reads through a
 * shared ParcelFileDescriptorRewinder's rewindAndGet so each returns the descriptor ready to be
 * read again.
 */
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import com.welritia.bidwhistoffline.DataFetcher2;

import java.io.IOException;

public final class OooO00o implements DataFetcher2 {
    public final ParcelFileDescriptorRewinder OooOO0;

    public OooO00o(ParcelFileDescriptor parcelFileDescriptor) {
        this.OooOO0 = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    public final ParcelFileDescriptor OooO00o() {
        try {
            return this.OooOO0.rewindAndGet();
        } catch (Throwable th) {
            // sneakyThrow never returns normally; the throw only satisfies the compiler, letting a
            // checked IOException leave a method that declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // exception propagates unchanged.
        throw (T) th;
    }

    @Override // com.welritia.bidwhistoffline.DataFetcher2
    public final Object loadData() throws IOException {
        return this.OooOO0.rewindAndGet();
    }

    @Override // com.welritia.bidwhistoffline.DataFetcher2
    public final void cleanup() {
    }
}
