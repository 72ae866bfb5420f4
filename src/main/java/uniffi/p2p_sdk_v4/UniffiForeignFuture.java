/*
 * JNA mirror of a native struct that holds a long handle and a free callback, with a by-value
 * subclass for passing it directly in native calls.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * FieldOrder fixes the memory layout as handle then free, so the Java field order must stay
 * aligned with the native struct.
 */
@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {

    public long handle;

    public UniffiForeignFutureFree free;

    // Bit 1 of mask forces handle to 0 and bit 2 forces free to null, ignoring the passed values;
    // the no-arg constructor passes 3, giving handle 0 and free null.
    public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : handle, (mask & 2) != 0 ? null : free);
    }

    // Copies both fields from other in place, so this struct ends up with the other's handle and
    // free callback.
    public final void uniffiSetValue$app_release(UniffiForeignFuture other) {
        other.getClass();
        this.handle = other.handle;
        this.free = other.free;
    }

    public UniffiForeignFuture(long handle, UniffiForeignFutureFree free) {
        this.handle = handle;
        this.free = free;
    }

    public UniffiForeignFuture() {
        this(0L, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFuture implements ByValue {

        public UniffiByValue(long j, UniffiForeignFutureFree uniffiForeignFutureFree, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : j, (mask & 2) != 0 ? null : uniffiForeignFutureFree);
        }

        public UniffiByValue(long j, UniffiForeignFutureFree uniffiForeignFutureFree) {
            super(j, uniffiForeignFutureFree);
        }

        public UniffiByValue() {
            this(0L, null, 3, null);
        }
    }
}
