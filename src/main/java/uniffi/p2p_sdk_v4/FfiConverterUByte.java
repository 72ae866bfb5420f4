/*
 * Carries unsigned 8-bit values across the native boundary. Java has no unsigned byte, so the bits
 * ride unchanged in a signed byte: the unsigned value 200 is held as -56. The Object-typed
 * interface methods wrap and unwrap the UByteValue box, while the byte-typed helpers such as
 * readByte and writeByte work on the raw byte without boxing.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

import unsigned.UByteValue;

/**
 * Implements the raw FfiConverter type, so each Object method casts its argument, and passing
 * anything but a UByteValue throws ClassCastException.
 */
public final class FfiConverterUByte implements FfiConverter {
    public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

    private FfiConverterUByte() { }

    public byte liftByte(byte jna) {
        return jna;
    }

    @Override
    public Object lift(Object jna) {
        // Accepts any Number and keeps only its low 8 bits, so an Integer of 300 lifts to 44.
        var asByte = liftByte(((Number) jna).byteValue());
        return new UByteValue(asByte);
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        var asByte = liftFromRustBufferByte(value);
        return new UByteValue(asByte);
    }

    public byte liftFromRustBufferByte(RustBuffer.ByValue value) {
        // Routes through the interface default, then casts its result to UByteValue and unwraps
        // the byte.
        return ((UByteValue) FfiConverter.super.liftFromRustBuffer(value)).value;
    }

    public Byte lowerByte(byte v) {
        return v;
    }

    @Override
    public Object lower(Object value) {
        return lowerByte(((UByteValue) value).value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) throws CharacterCodingException {
        return lowerIntoRustBufferByte(((UByteValue) value).value);
    }

    public RustBuffer.ByValue lowerIntoRustBufferByte(byte v) throws CharacterCodingException {
        return FfiConverter.super.lowerIntoRustBuffer(new UByteValue(v));
    }

    public byte readByte(ByteBuffer buf) {
        buf.getClass();
        // Consumes exactly one byte and advances the buffer position by one.
        return liftByte(buf.get());
    }

    @Override
    public Object read(ByteBuffer buf) {
        var v = readByte(buf);
        return new UByteValue(v);
    }

    public long allocationSizeByte(byte value) {
        // One byte for every value, regardless of its content.
        return 1L;
    }

    @Override
    public long allocationSize(Object value) {
        return allocationSizeByte(((UByteValue) value).value);
    }

    public void writeByte(byte v, ByteBuffer buf) {
        buf.getClass();
        buf.put(v);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeByte(((UByteValue) value).value, buf);
    }
}
