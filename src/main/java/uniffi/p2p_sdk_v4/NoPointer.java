/*
 * Stateless singleton marker; the private constructor keeps INSTANCE the only instance.
 */
package uniffi.p2p_sdk_v4;

public final class NoPointer {
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
