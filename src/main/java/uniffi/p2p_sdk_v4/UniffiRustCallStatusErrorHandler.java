/*
 * Turns the error buffer of a failed call into an error value of type E, which the caller can then
 * throw.
 */
package uniffi.p2p_sdk_v4;

public interface UniffiRustCallStatusErrorHandler<E>{
   E lift( RustBuffer.ByValue errorBuf);
}
