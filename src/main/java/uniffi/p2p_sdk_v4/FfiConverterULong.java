/*
 * Carries unsigned 64-bit values across the native boundary. Java has no unsigned long, so the
 * bits ride unchanged in a signed long: the largest unsigned value, 18446744073709551615, is held
 * as -1. The Object-typed interface methods wrap and unwrap the ULongValue box, while helpers such
 * as readLong and writeLong work on the raw long without boxing.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

import unsigned.ULongValue;

public final class FfiConverterULong implements FfiConverter {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() { }

    public long liftLong(long jna) {
        return jna;
    }

    @Override
    public Object lift(Object jna) {
        // longValue on the incoming Number is exact for a boxed Long; any other Number goes
        // through its own conversion.
        var asLong = liftLong(((Number) jna).longValue());
        return new ULongValue(asLong);
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        var asLong = liftFromRustBufferLong(value);
        return new ULongValue(asLong);
    }

    public long liftFromRustBufferLong(RustBuffer.ByValue value) {
        // Routes through the interface default, then casts to ULongValue and unwraps the long.
        return ((ULongValue) FfiConverter.super.liftFromRustBuffer(value)).value;
    }

    public Long lowerLong(long v) {
        return v;
    }

    @Override
    public Object lower(Object value) {
        return lowerLong(((ULongValue) value).value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) throws CharacterCodingException {
        return lowerIntoRustBufferLong(((ULongValue) value).value);
    }

    public RustBuffer.ByValue lowerIntoRustBufferLong(long v) throws CharacterCodingException {
        return FfiConverter.super.lowerIntoRustBuffer(new ULongValue(v));
    }

    public long readLong(ByteBuffer buf) {
        buf.getClass();
        // Consumes 8 bytes in the buffer's byte order, which is big-endian unless the caller
        // changed it.
        return liftLong(buf.getLong());
    }

    @Override
    public Object read(ByteBuffer buf) {
        var v = readLong(buf);
        return new ULongValue(v);
    }

    public long allocationSizeLong(long value) {
        // Fixed 8 bytes regardless of value.
        return 8L;
    }

    @Override
    public long allocationSize(Object value) {
        return allocationSizeLong(((ULongValue) value).value);
    }

    public void writeLong(long v, ByteBuffer buf) {
        buf.getClass();
        buf.putLong(v);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeLong(((ULongValue) value).value, buf);
    }
}
