/*
 * Mirrors a native struct whose only field is a call status, used for futures that produce no
 * value. UniffiByValue is the form JNA passes by value. The no-argument constructors pass mask 1,
 * which swaps the null argument for a fresh empty status, so callStatus starts out non-null.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The single listed field must match the native layout, because JNA places fields in this order.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructVoid() {
      this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
   }

   public final void uniffiSetValue$app_release(UniffiForeignFutureStructVoid other) {
      // This copies the reference, so both structs then point at the same status object.
      this.callStatus = other.callStatus;
   }

   public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus) {
      this.callStatus = callStatus;
   }

   // Default-argument constructor: a set bit 0 in mask replaces callStatus with a fresh one
   public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   // As a Structure.ByValue, this subclass is copied into native calls instead of being passed as
   // a pointer.
   public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
      public UniffiByValue(UniffiRustCallStatus.ByValue callStatus) {
         super(callStatus);
      }

      // Default-argument constructor: a set bit 0 in mask replaces callStatus with a fresh one
      public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
      }
   }
}
