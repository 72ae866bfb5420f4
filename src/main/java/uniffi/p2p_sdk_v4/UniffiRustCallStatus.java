/*
 * Mirrors the native call status struct: a byte code, which the is-methods compare against three
 * P2p_sdk_v4Kt constants, and an error buffer. ByValue is the form passed by value, and
 * Companion.create builds one from a given code and buffer.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
   public static final UniffiRustCallStatus.Companion Companion = new UniffiRustCallStatus.Companion((DefaultConstructorMarker)null);
   public byte code;
   // Starts as an empty buffer, so error_buf is non-null before any native call writes into it.
   public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

   public final boolean isSuccess() {
      return this.code == P2p_sdk_v4Kt.UNIFFI_CALL_SUCCESS;
   }

   public final boolean isError() {
      return this.code == P2p_sdk_v4Kt.UNIFFI_CALL_ERROR;
   }

   public final boolean isPanic() {
      return this.code == P2p_sdk_v4Kt.UNIFFI_CALL_UNEXPECTED_ERROR;
   }

   public static final class Companion {
      private Companion() {
      }

      public final UniffiRustCallStatus.ByValue create(byte code, RustBuffer.ByValue error_buf) {
         UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();
         callStatus.code = code;
         // Stores the given buffer reference as it is, without copying it.
         callStatus.error_buf = error_buf;
         return callStatus;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
   }
}
