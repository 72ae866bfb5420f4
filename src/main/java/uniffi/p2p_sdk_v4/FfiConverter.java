package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.CharacterCodingException;

/**
 * Moves a Java value K across the boundary as the native type F, or as bytes inside a RustBuffer.
 * A converter implements either allocationSize or allocationSize_I7RO_PI; each name answers
 * through the other.
 */
public interface FfiConverter<K, F> {
    K lift(F value);

    F lower(K value) throws CharacterCodingException;

    K read(ByteBuffer buf);

    void write(K value, ByteBuffer buf) throws CharacterCodingException;

    default long allocationSize(K value) {
        return allocationSize_I7RO_PI(value);
    }

    default long allocationSize_I7RO_PI(K value) {
        return allocationSize(value);
    }

    /**
     * Writes value into a new buffer sized by allocationSize, whose len becomes the bytes written.
     * The buffer is freed again if writing throws.
     */
    default RustBuffer.ByValue lowerIntoRustBuffer(K value) throws CharacterCodingException {
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$app_release(allocationSize(value));
        try {
            ByteBuffer buf = rbuf.data.getByteBuffer(0L, rbuf.capacity).order(ByteOrder.BIG_ENDIAN);
            write(value, buf);
            rbuf.len = buf.position();
            return rbuf;
        } catch (Throwable t) {
            RustBuffer.Companion.free$app_release(rbuf);
            throw t;
        }
    }

    /**
     * Reads one value and frees the buffer; bytes left over mean the two sides disagree on the
     * layout.
     */
    default K liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        ByteBuffer buf = rbuf.asByteBuffer();
        try {
            K item = read(buf);
            if (buf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.Companion.free$app_release(rbuf);
        }
    }
}
