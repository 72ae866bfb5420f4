/*
 * Error handler for calls that declare no error type: lift frees the error buffer and returns an
 * InternalException without throwing it, leaving the throw to the caller.
 */
package uniffi.p2p_sdk_v4;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
   public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

   private UniffiNullRustCallStatusErrorHandler() {
   }

   @Override
   public InternalException lift(RustBuffer.ByValue error_buf) {
      RustBuffer.Companion.free$app_release(error_buf);
      return new InternalException("Unexpected CALL_ERROR");
   }
}
