/*
 * Maps an engine handle object to the native pointer that identifies it and back again. lift wraps
 * a non-null Pointer in a new UrmeEngineHandle and lower asks the handle for a pointer through
 * uniffiClonePointer. Inside a serialized buffer the handle travels as that pointer's address in 8
 * bytes, with read and write built on top of lift and lower.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

public final class FfiConverterTypeUrmeEngineHandle implements FfiConverter<UrmeEngineHandle, Pointer> {
    public static final FfiConverterTypeUrmeEngineHandle INSTANCE = new FfiConverterTypeUrmeEngineHandle();

    private FfiConverterTypeUrmeEngineHandle() { }

    @Override
    public UrmeEngineHandle lift(Pointer value) {
        value.getClass();
        return new UrmeEngineHandle(value);
    }

    @Override
    public UrmeEngineHandle liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.super.liftFromRustBuffer(value);
    }

    @Override
    public Pointer lower(UrmeEngineHandle value) {
        value.getClass();
        return value.uniffiClonePointer();
    }

    @Override
    public UrmeEngineHandle read(ByteBuffer buf) {
        buf.getClass();
        // The 8 bytes read are taken as a native address and wrapped, so every read creates a new
        // handle object.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public long allocationSize(UrmeEngineHandle value) {
        value.getClass();
        // Always 8 bytes, the width of the address that write stores, whatever the handle.
        return 8L;
    }

    @Override
    public void write(UrmeEngineHandle value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        buf.putLong(Pointer.nativeValue(lower(value)));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UrmeEngineHandle value) throws CharacterCodingException {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }
}
