/*
 * Declares the native functions of the p2p_sdk_v4 library for JNA, which binds each method to the
 * exported symbol of the same name. Companion holds a lazily loaded library instance and a
 * cleaner. The declarations form groups: future functions repeated for each result type, free
 * functions, functions on a native object addressed by a Pointer, RustBuffer memory functions, and
 * a contract version plus checksum getters. The complete, function, object and RustBuffer calls
 * take a UniffiRustCallStatus as their last argument; JNA passes it by reference so the native
 * side can fill in code and error_buf.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface UniffiLib extends Library {
   /**
    * Fields of an interface are implicitly static and final, so this is the one Companion shared
    * through UniffiLib.
    */
   UniffiLib.Companion Companion = UniffiLib.Companion.$$INSTANCE;

   /**
    * Poll hands a JNA callback and a long to the native future named by handle. This group of
    * poll, cancel, free and complete repeats below for each result type, and only the result type
    * of complete changes.
    */
   void ffi_p2p_sdk_v4_rust_future_poll_u8(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_u8(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_u8(long handle);

   /**
    * The status goes in by reference, and JNA reads the structure back after the call, so its code
    * and error_buf show what the native side wrote.
    */
   byte ffi_p2p_sdk_v4_rust_future_complete_u8(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_i8(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_i8(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_i8(long handle);

   /**
    * Both u8 and i8 map to Java byte because Java has no unsigned types; an unsigned 200 reads
    * back as -56 and is recovered with & 0xFF.
    */
   byte ffi_p2p_sdk_v4_rust_future_complete_i8(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_u16(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_u16(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_u16(long handle);

   /**
    * In the same way, u16 shares short with i16, u32 shares int, and u64 shares long, so large
    * unsigned values appear negative.
    */
   short ffi_p2p_sdk_v4_rust_future_complete_u16(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_i16(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_i16(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_i16(long handle);

   short ffi_p2p_sdk_v4_rust_future_complete_i16(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_u32(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_u32(long handle);

   int ffi_p2p_sdk_v4_rust_future_complete_u32(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_i32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_i32(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_i32(long handle);

   int ffi_p2p_sdk_v4_rust_future_complete_i32(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_u64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_u64(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_u64(long handle);

   long ffi_p2p_sdk_v4_rust_future_complete_u64(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_i64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_i64(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_i64(long handle);

   long ffi_p2p_sdk_v4_rust_future_complete_i64(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_f32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_f32(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_f32(long handle);

   float ffi_p2p_sdk_v4_rust_future_complete_f32(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_f64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_f64(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_f64(long handle);

   double ffi_p2p_sdk_v4_rust_future_complete_f64(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_pointer(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_pointer(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_pointer(long handle);

   /**
    * Returns a raw native address, and JNA yields null when the native pointer is zero.
    */
   Pointer ffi_p2p_sdk_v4_rust_future_complete_pointer(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_rust_buffer(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_rust_buffer(long handle);

   /**
    * RustBuffer.ByValue comes back as a struct copied by value, not through a pointer.
    */
   RustBuffer.ByValue ffi_p2p_sdk_v4_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_p2p_sdk_v4_rust_future_cancel_void(long handle);

   void ffi_p2p_sdk_v4_rust_future_free_void(long handle);

   /**
    * The void variant returns nothing, which leaves status as its only output.
    */
   void ffi_p2p_sdk_v4_rust_future_complete_void(long handle, UniffiRustCallStatus status);

   /**
    * The free functions start here; RustBuffer.ByValue arguments and results cross the boundary as
    * structs copied by value.
    */
   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_func_default_sdk_config_v4(RustBuffer.ByValue first, RustBuffer.ByValue second, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_func_sdk_version_v4(UniffiRustCallStatus status);

   byte uniffi_p2p_sdk_v4_fn_func_set_hardware_mediadrm_id(RustBuffer.ByValue mediaDrmId, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_func_get_hardware_uuid(UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_func_get_hardware_id(UniffiRustCallStatus status);

   int uniffi_p2p_sdk_v4_fn_func_hardware_fingerprint_version(UniffiRustCallStatus status);

   byte uniffi_p2p_sdk_v4_fn_func_hardware_login(RustBuffer.ByValue first, RustBuffer.ByValue second, UniffiRustCallStatus status);

   byte uniffi_p2p_sdk_v4_fn_func_password_login(RustBuffer.ByValue first, RustBuffer.ByValue second, RustBuffer.ByValue third, RustBuffer.ByValue fourth, UniffiRustCallStatus status);

   byte uniffi_p2p_sdk_v4_fn_func_has_access_token(UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_func_get_access_token(UniffiRustCallStatus status);

   /**
    * Returns nothing, so the status is the only way a failure is reported.
    */
   void uniffi_p2p_sdk_v4_fn_func_clear_access_token(UniffiRustCallStatus status);

   /**
    * The functions from clone through disable_p2p take a native object address as their first
    * argument ptr; clone and the constructor also return such an address.
    */
   Pointer uniffi_p2p_sdk_v4_fn_clone_urmeenginehandle(Pointer ptr, UniffiRustCallStatus status);

   void uniffi_p2p_sdk_v4_fn_free_urmeenginehandle(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_p2p_sdk_v4_fn_constructor_urmeenginehandle_new(RustBuffer.ByValue config, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_start(Pointer ptr, UniffiRustCallStatus status);

   void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_stop(Pointer ptr, UniffiRustCallStatus status);

   void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_warm_hosts(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_resource_url(Pointer ptr, RustBuffer.ByValue resource, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_get_playlist_url(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_stats(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_health_snapshot(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_drain_debug_logs(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_peer_debug_info(Pointer ptr, UniffiRustCallStatus status);

   void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_set_battery_hint(Pointer ptr, byte first, byte second, UniffiRustCallStatus status);

   void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_set_buffer_hint_secs(Pointer ptr, float seconds, UniffiRustCallStatus status);

   void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_set_download_strategy(Pointer ptr, RustBuffer.ByValue strategy, UniffiRustCallStatus status);

   void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_recover_at_level(Pointer ptr, RustBuffer.ByValue level, UniffiRustCallStatus status);

   void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_recover_playback(Pointer ptr, UniffiRustCallStatus status);

   void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_enable_p2p(Pointer ptr, UniffiRustCallStatus status);

   void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_disable_p2p(Pointer ptr, UniffiRustCallStatus status);

   /**
    * The RustBuffer functions follow: alloc takes a size as a long, from_bytes copies from a
    * ForeignBytes struct, and free releases a buffer.
    */
   RustBuffer.ByValue ffi_p2p_sdk_v4_rustbuffer_alloc(long size, UniffiRustCallStatus status);

   RustBuffer.ByValue ffi_p2p_sdk_v4_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, UniffiRustCallStatus status);

   void ffi_p2p_sdk_v4_rustbuffer_free(RustBuffer.ByValue buffer, UniffiRustCallStatus status);

   /**
    * The buffer goes in by value, so the native side cannot change the caller's struct, and
    * callers must continue with the returned RustBuffer.ByValue.
    */
   RustBuffer.ByValue ffi_p2p_sdk_v4_rustbuffer_reserve(RustBuffer.ByValue buffer, long additional, UniffiRustCallStatus status);

   /**
    * Unlike most calls, this takes no status and returns the version as a plain int.
    */
   int ffi_p2p_sdk_v4_uniffi_contract_version();

   /**
    * The checksum getters take no arguments and return one short each. There is one for each free
    * function, the constructor and each method above, and none for clone and free.
    */
   short uniffi_p2p_sdk_v4_checksum_func_default_sdk_config_v4();

   short uniffi_p2p_sdk_v4_checksum_func_sdk_version_v4();

   short uniffi_p2p_sdk_v4_checksum_func_set_hardware_mediadrm_id();

   short uniffi_p2p_sdk_v4_checksum_func_get_hardware_uuid();

   short uniffi_p2p_sdk_v4_checksum_func_get_hardware_id();

   short uniffi_p2p_sdk_v4_checksum_func_hardware_fingerprint_version();

   short uniffi_p2p_sdk_v4_checksum_func_hardware_login();

   short uniffi_p2p_sdk_v4_checksum_func_password_login();

   short uniffi_p2p_sdk_v4_checksum_func_has_access_token();

   short uniffi_p2p_sdk_v4_checksum_func_get_access_token();

   short uniffi_p2p_sdk_v4_checksum_func_clear_access_token();

   short uniffi_p2p_sdk_v4_checksum_constructor_urmeenginehandle_new();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_start();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_stop();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_warm_hosts();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_resource_url();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_get_playlist_url();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_stats();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_health_snapshot();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_drain_debug_logs();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_peer_debug_info();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_set_battery_hint();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_set_buffer_hint_secs();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_set_download_strategy();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_recover_at_level();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_recover_playback();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_enable_p2p();

   short uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_disable_p2p();

   /**
    * Holds the two lazily created singletons, so nothing is loaded until one of the getters is
    * first called.
    */
   public static final class Companion {
      /**
       * Kotlin Lazy delegates: getValue runs the initializer on first access and returns the
       * stored result after that.
       */
      private static final Lazy<?> INSTANCE$delegate;
      private static final Lazy<?> CLEANER$delegate;
      static final UniffiLib.Companion $$INSTANCE = new UniffiLib.Companion();

      private Companion() {
      }

      public final UniffiLib getINSTANCE$app_release() {
         // The first call triggers INSTANCE$delegate, so a library that is missing or fails to
         // load surfaces as an exception here rather than when the class loads.
         return (UniffiLib) INSTANCE$delegate.getValue();
      }

      public final UniffiCleaner getCLEANER$app_release() {
         return (UniffiCleaner) CLEANER$delegate.getValue();
      }

      private static final UniffiLib INSTANCE_delegate$lambda$0() {
         // Native.load binds this interface to the library whose name findLibraryName gives for
         // p2p_sdk_v4, and it throws if that library cannot be found.
         Object library = Native.load(P2p_sdk_v4Kt.findLibraryName("p2p_sdk_v4"), UniffiLib.class);
         // Both checks run on the loaded library before it is returned; if either call throws,
         // this method returns nothing and the exception reaches the caller.
         P2p_sdk_v4Kt.uniffiCheckContractApiVersion((UniffiLib)library);
         P2p_sdk_v4Kt.uniffiCheckApiChecksums((UniffiLib)library);
         return (UniffiLib)library;
      }

      private static final UniffiCleaner CLEANER_delegate$lambda$0() {
         return P2p_sdk_v4Kt.create(UniffiCleaner.Companion);
      }

      // Entry points used by the lazy initializers
      public static UniffiLib createInstance() {
         return INSTANCE_delegate$lambda$0();
      }

      public static UniffiCleaner createCleaner() {
         return CLEANER_delegate$lambda$0();
      }

      static {
         // LazyKt.lazy with a single argument uses synchronized mode, so concurrent first accesses
         // run initialization only once, and an initializer that throws leaves the value unset for
         // the next attempt.
         INSTANCE$delegate = LazyKt.lazy(new Initializer(5));
         CLEANER$delegate = LazyKt.lazy(new Initializer(6));
      }
   }
}
