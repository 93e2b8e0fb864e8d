/*
 * Pairs a DescriptorReader over the given descriptor with a callback bound to this holder, so each
 * callback result is written to present.
 */
package com.welritia.bidwhistoffline;

public final class ReadIfAbsentHolder {
    public final DescriptorReader reader;
    /**
     * Holds the callback's most recent answer; false until the callback first runs.
     */
    public boolean present;

    public ReadIfAbsentHolder(SerialValue descriptor) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        // Passing this as the receiver matters: invoke casts the receiver to ReadIfAbsentHolder to
        // store its result.
        this.reader = new DescriptorReader(
                descriptor,
                new ReadIfAbsentFunction(
                        2,
                        this,
                        ReadIfAbsentHolder.class,
                        "readIfAbsent",
                        "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z",
                        0));
    }
}
