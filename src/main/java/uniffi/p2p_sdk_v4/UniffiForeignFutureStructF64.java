package uniffi.p2p_sdk_v4;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA lays the fields out in this order, so it must match the native struct: the double result
 * first, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF64 extends Structure {
   public double returnValue;
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructF64() {
      // Mask 3 sets both bits, so returnValue becomes 0 and callStatus a fresh status object; the
      // null passed here is never stored.
      this((double)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Copies references only, so afterwards both structs share the same callStatus object.
   public final void uniffiSetValue$app_release(UniffiForeignFutureStructF64 other) {
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   public UniffiForeignFutureStructF64(double returnValue, UniffiRustCallStatus.ByValue callStatus) {
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default
   public UniffiForeignFutureStructF64(double returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      // Bit 0 selects the default for returnValue and bit 1 for callStatus; with mask 2, for
      // example, returnValue is kept and callStatus is replaced.
      this((mask & 1) != 0 ? (double)0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructF64 implements Structure.ByValue {
      public UniffiByValue(double returnValue, UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
      }

      // Default-argument constructor: each set bit in mask replaces that argument with its default
      public UniffiByValue(double returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? (double)0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this((double)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }
   }
}
