/*
 * Adapts a JNA Cleaner.Cleanable to the UniffiCleaner.Cleanable interface, so clean simply
 * forwards to the wrapped object.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.internal.Cleaner;

final class UniffiJnaCleanable implements UniffiCleaner.Cleanable {
   private final Cleaner.Cleanable cleanable;

   public UniffiJnaCleanable(Cleaner.Cleanable cleanable) {
      super();
      this.cleanable = cleanable;
   }

   @Override
   public void clean() {
      this.cleanable.clean();
   }
}
