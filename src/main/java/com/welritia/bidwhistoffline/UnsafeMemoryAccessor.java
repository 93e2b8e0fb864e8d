/*
 * MemoryAccessor that reads and writes boolean, byte, float and double values at an object plus
 * offset by handing each call straight to the sun.misc.Unsafe instance held by the superclass.
 */
package com.welritia.bidwhistoffline;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    /**
     * obj with offset j addresses a field or array element, and Unsafe does not check the offset,
     * so a wrong j reads or corrupts memory.
     */
    @Override
    public final boolean getBoolean(Object obj, long j) {
        return this.unsafe.getBoolean(obj, j);
    }

    @Override
    public final byte getByte(Object obj, long j) {
        return this.unsafe.getByte(obj, j);
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return this.unsafe.getFloat(obj, j);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return this.unsafe.getDouble(obj, j);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        this.unsafe.putBoolean(obj, j, z);
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        this.unsafe.putByte(obj, j, b);
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putFloat(obj, j, f);
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putDouble(obj, j, d);
    }
}
