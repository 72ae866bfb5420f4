/*
 * Routes lift and lower through a RustBuffer: lower allocates a buffer and writes the value into
 * it, and lift reads one value and then frees the buffer.
 */
package uniffi.p2p_sdk_v4;

import java.nio.charset.CharacterCodingException;

/**
 * For types that always cross inside a RustBuffer.
 */
public interface FfiConverterRustBuffer<K> extends FfiConverter<K, RustBuffer.ByValue> {
    @Override
    default K lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }

    @Override
    default RustBuffer.ByValue lower(K value) throws CharacterCodingException {
        return lowerIntoRustBuffer(value);
    }
}
