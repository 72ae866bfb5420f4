package uniffi.p2p_sdk_v4;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A byte buffer owned by the native library. The layout must match the native struct: capacity,
 * then the used length, then the data pointer. Buffers from alloc are released once through free.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public static final Companion Companion = new Companion();

    public long capacity;
    public long len;
    public Pointer data;

    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }

    /**
     * The used bytes as a big-endian view over native memory; null when no data is attached.
     */
    public final ByteBuffer asByteBuffer() {
        if (data == null) {
            return null;
        }
        return data.getByteBuffer(0L, len).order(ByteOrder.BIG_ENDIAN);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The new buffer's len is size, so asByteBuffer covers the whole allocation.
         */
        public final ByValue alloc_VKZWuLQ$app_release(long size) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            ByValue buffer = UniffiLib.Companion.getINSTANCE$app_release().ffi_p2p_sdk_v4_rustbuffer_alloc(size, status);
            P2p_sdk_v4Kt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            if (buffer.data == null) {
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
            }
            return buffer;
        }

        public final void free$app_release(ByValue buffer) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE$app_release().ffi_p2p_sdk_v4_rustbuffer_free(buffer, status);
            P2p_sdk_v4Kt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
