/*
 * Maps long handles to objects so that a value can be referred to by a number. ConcurrentHashMap
 * and AtomicLong make insert, get and remove usable from several threads.
 */
package uniffi.p2p_sdk_v4;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class UniffiHandleMap<T> {
   private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap();
   private final AtomicLong counter = new AtomicLong(0L);

   public final T get(long handle) throws InternalException {
      T obj = this.map.get(handle);
      if (obj == null) {
         throw new InternalException("UniffiHandleMap.get: Invalid handle");
      } else {
         return obj;
      }
   }

   public final int getSize() {
      return this.map.size();
   }

   public final long insert(T obj) {
      // getAndAdd returns the previous value, so handles run 0, 1, 2 and so on, and a removed
      // handle is never handed out again.
      long handle = this.counter.getAndAdd(1L);
      // ConcurrentHashMap rejects null values, so insert(null) throws NullPointerException after a
      // handle number has already been used up.
      this.map.put(handle, obj);
      return handle;
   }

   /**
    * Removing a handle that was never inserted or was already removed finds nothing and throws.
    */
   public final T remove(long handle) throws InternalException {
      T obj = this.map.remove(handle);
      if (obj == null) {
         throw new InternalException("UniffiHandleMap: Invalid handle");
      } else {
         return obj;
      }
   }
}
