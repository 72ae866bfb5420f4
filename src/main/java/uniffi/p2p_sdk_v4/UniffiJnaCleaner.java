/*
 * Implements UniffiCleaner on top of JNA's shared Cleaner and wraps each registration in a
 * UniffiJnaCleanable.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.internal.Cleaner;

final class UniffiJnaCleaner implements UniffiCleaner {
   private final Cleaner cleaner = Cleaner.getCleaner();

   public UniffiJnaCleaner() {
   }

   @Override
   public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
      Cleaner.Cleanable cleanable = this.cleaner.register(value, cleanUpTask);
      return new UniffiJnaCleanable(cleanable);
   }
}
