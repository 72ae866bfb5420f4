/*
 * Carries unsigned 32-bit values across the native boundary. Java has no unsigned int, so the bits
 * ride unchanged in a signed int: 4000000000 is held as -294967296. The Object-typed interface
 * methods wrap and unwrap the UIntValue box, while helpers such as readInt and writeInt, which the
 * record converters call directly, skip boxing.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

import unsigned.UIntValue;

public final class FfiConverterUInt implements FfiConverter {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() { }

    public int liftInt(int jna) {
        return jna;
    }

    @Override
    public Object lift(Object jna) {
        // intValue keeps only the low 32 bits of any Number, so a Long of 4294967297 lifts to 1.
        var asInt = liftInt(((Number) jna).intValue());
        return new UIntValue(asInt);
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        var asInt = liftFromRustBufferInt(value);
        return new UIntValue(asInt);
    }

    public int liftFromRustBufferInt(RustBuffer.ByValue value) {
        // Routes through the interface default, then casts to UIntValue and unwraps the int.
        return ((UIntValue) FfiConverter.super.liftFromRustBuffer(value)).value;
    }

    public Integer lowerInt(int v) {
        return v;
    }

    @Override
    public Object lower(Object value) {
        return lowerInt(((UIntValue) value).value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) throws CharacterCodingException {
        return lowerIntoRustBufferInt(((UIntValue) value).value);
    }

    public RustBuffer.ByValue lowerIntoRustBufferInt(int v) throws CharacterCodingException {
        return FfiConverter.super.lowerIntoRustBuffer(new UIntValue(v));
    }

    public int readInt(ByteBuffer buf) {
        buf.getClass();
        // Consumes 4 bytes in the buffer's byte order, which is big-endian unless the caller
        // changed it.
        return liftInt(buf.getInt());
    }

    @Override
    public Object read(ByteBuffer buf) {
        var v = readInt(buf);
        return new UIntValue(v);
    }

    public long allocationSizeInt(int value) {
        // Fixed 4 bytes regardless of value.
        return 4L;
    }

    @Override
    public long allocationSize(Object value) {
        return allocationSizeInt(((UIntValue) value).value);
    }

    public void writeInt(int v, ByteBuffer buf) {
        buf.getClass();
        buf.putInt(v);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeInt(((UIntValue) value).value, buf);
    }
}
