/*
 * Maps the RecoveryLevel enum to a single 4-byte int and back, relying on the declaration order of
 * its constants.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

public final class FfiConverterTypeRecoveryLevel implements FfiConverterRustBuffer<RecoveryLevel> {
    public static final FfiConverterTypeRecoveryLevel INSTANCE = new FfiConverterTypeRecoveryLevel();
    private FfiConverterTypeRecoveryLevel() {}

    @Override
    public RecoveryLevel read(ByteBuffer buf) {
        // enum variants are encoded as 1-based ordinals
        try {
            // For example, a stored 1 yields values()[0], the first constant. A stored 0, or any
            // value above the number of constants, indexes out of range and is rethrown below as a
            // RuntimeException.
            return RecoveryLevel.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(RecoveryLevel value) {
        // This fixed size matches the single putInt in write.
        return 4L;
    }

    @Override
    public void write(RecoveryLevel value, ByteBuffer buf) {
        // Reordering or inserting constants changes the numbers written, so both sides of the
        // boundary must agree on the declaration order.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public RecoveryLevel liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RecoveryLevel value) throws CharacterCodingException {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public RecoveryLevel lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(RecoveryLevel value) throws CharacterCodingException {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
