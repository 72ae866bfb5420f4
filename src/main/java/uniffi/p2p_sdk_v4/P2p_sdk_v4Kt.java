/*
 * Exposes the SDK's top-level functions to Java by calling into a native library through JNA and
 * checking the outcome of each call. Every public wrapper creates a fresh UniffiRustCallStatus,
 * lowers string arguments with FfiConverterString, calls the matching function on the shared
 * UniffiLib instance, passes the status to uniffiCheckCallStatus, and only then lifts the raw
 * return value with a converter. The status check turns error, panic and unknown codes into thrown
 * exceptions. Other helpers choose a cleaner implementation, resolve the library name, verify API
 * checksums and the contract version, and report exceptions from Java callbacks back through a
 * status struct.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.Library;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.nio.charset.CharacterCodingException;

import checks.Checks;

/**
 * Global P2P SDK functions
 */
public final class P2p_sdk_v4Kt {
    /**
     * Status codes carried in a UniffiRustCallStatus; within this file only
     * UNIFFI_CALL_UNEXPECTED_ERROR (2) is ever assigned, by uniffiTraitInterfaceCall when a
     * callback throws.
     */
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

    /**
     * Clear the stored access token
     */
    public static final void clearAccessToken() {
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        // A new status object per call keeps an earlier call's code or error buffer out of this
        // check.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$app_release().uniffi_p2p_sdk_v4_fn_func_clear_access_token(status);
        // There is no return value to lift, so this check is the only way a native failure reaches
        // the caller.
        uniffiCheckCallStatus(errorHandler, status);
    }

    /**
     * Picks java.lang.ref.Cleaner when the runtime provides that class (Java 9 and later) and
     * otherwise falls back to the JNA-based cleaner.
     */
    static final UniffiCleaner create(UniffiCleaner.Companion companion) {
        boolean cleanerAvailable = false;
        try {
            // Only probes for the class; a ClassNotFoundException leaves cleanerAvailable false.
            Class.forName("java.lang.ref.Cleaner");
            cleanerAvailable = true;
        } catch (ClassNotFoundException e) {
            // fall back to the JNA cleaner
        }
        if (cleanerAvailable) {
            return new JavaLangRefCleaner();
        }
        return new UniffiJnaCleaner();
    }

    /**
     * Create the default SDK configuration
     */
    public static final SdkConfig defaultSdkConfigV4(String str, String str2) throws CharacterCodingException {
        // getClass() on each argument throws NullPointerException for a null string before any
        // native work starts.
        str.getClass();
        str2.getClass();
        FfiConverterTypeSdkConfig ffiConverterTypeSdkConfig = FfiConverterTypeSdkConfig.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiLibInstance = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Both strings are lowered into native buffers in argument order, and the SdkConfig comes
        // back packed in a RustBuffer.
        RustBuffer.ByValue rustBufferUniffiRustCallWithError$default = uniffiLibInstance.uniffi_p2p_sdk_v4_fn_func_default_sdk_config_v4(
                ffiConverterString.lower(str), ffiConverterString.lower(str2), status);
        uniffiCheckCallStatus(errorHandler, status);
        // Lifting runs only after the status check has passed, so a failed call throws instead of
        // decoding the buffer.
        return (SdkConfig) ((FfiConverterRustBuffer) ffiConverterTypeSdkConfig).lift(rustBufferUniffiRustCallWithError$default);
    }

    /**
     * Returns the system property uniffi.component.<str>.libraryOverride when it is set, else the
     * fixed name p2p_sdk_v4; for str "p2p_sdk_v4" the key read is
     * uniffi.component.p2p_sdk_v4.libraryOverride. The str argument only chooses which property is
     * read and never changes the fallback.
     */
    static final synchronized String findLibraryName(String str) {
        String property = System.getProperty("uniffi.component." + str + ".libraryOverride");
        if (property != null) {
            return property;
        }
        return "p2p_sdk_v4";
    }

    /**
     * Get stored access token
     */
    public static final String getAccessToken() {
        // The token is decoded by FfiConverterOptionalString, unlike sdkVersionV4, which uses the
        // plain FfiConverterString.
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue rustBufferUniffiRustCall = UniffiLib.Companion.getINSTANCE$app_release()
                .uniffi_p2p_sdk_v4_fn_func_get_access_token(status);
        uniffiCheckCallStatus(errorHandler, status);
        return (String) ((FfiConverterRustBuffer) ffiConverterOptionalString).lift(rustBufferUniffiRustCall);
    }

    /**
     * Get the current hardware fingerprint identifier
     */
    public static final String getHardwareId() {
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue rustBufferUniffiRustCall = UniffiLib.Companion.getINSTANCE$app_release()
                .uniffi_p2p_sdk_v4_fn_func_get_hardware_id(status);
        uniffiCheckCallStatus(errorHandler, status);
        return (String) ((FfiConverterRustBuffer) ffiConverterOptionalString).lift(rustBufferUniffiRustCall);
    }

    /**
     * Get the current hardware UUID
     */
    public static final String getHardwareUuid() {
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue rustBufferUniffiRustCall = UniffiLib.Companion.getINSTANCE$app_release()
                .uniffi_p2p_sdk_v4_fn_func_get_hardware_uuid(status);
        uniffiCheckCallStatus(errorHandler, status);
        return (String) ((FfiConverterRustBuffer) ffiConverterOptionalString).lift(rustBufferUniffiRustCall);
    }

    /**
     * Current hardware fingerprint version
     */
    public static final int hardwareFingerprintVersion() {
        FfiConverterUInt ffiConverterUInt = FfiConverterUInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The native entry returns a plain int, which FfiConverterUInt.liftInt converts only after
        // the status check succeeds.
        int version = UniffiLib.Companion.getINSTANCE$app_release()
                .uniffi_p2p_sdk_v4_fn_func_hardware_fingerprint_version(status);
        uniffiCheckCallStatus(errorHandler, status);
        return ffiConverterUInt.liftInt(version);
    }

    /**
     * Login using hardware fingerprint.
     */
    public static final boolean hardwareLogin(String str, String str2) throws CharacterCodingException {
        str.getClass();
        str2.getClass();
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiLibInstance = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // The native boolean arrives as a byte and is turned into a Java boolean by
        // FfiConverterBoolean.lift once the status check has not thrown.
        byte result = uniffiLibInstance.uniffi_p2p_sdk_v4_fn_func_hardware_login(ffiConverterString.lower(str),
                ffiConverterString.lower(str2), status);
        uniffiCheckCallStatus(errorHandler, status);
        return ffiConverterBoolean.lift(result);
    }

    /**
     * Check if SDK has an access token
     */
    public static final boolean hasAccessToken() {
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        byte result = UniffiLib.Companion.getINSTANCE$app_release()
                .uniffi_p2p_sdk_v4_fn_func_has_access_token(status);
        uniffiCheckCallStatus(errorHandler, status);
        return ffiConverterBoolean.lift(result);
    }

    private static final <Lib extends Library> Lib loadIndirect(String str) {
        findLibraryName(str);
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Login with password credentials.
     */
    public static final boolean passwordLogin(String str, String str2, String str3, String str4) throws CharacterCodingException {
        // All four credentials are null-checked first, then lowered and passed to the native call
        // in the order received.
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiLibInstance = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        byte result = uniffiLibInstance.uniffi_p2p_sdk_v4_fn_func_password_login(ffiConverterString.lower(str),
                ffiConverterString.lower(str2), ffiConverterString.lower(str3), ffiConverterString.lower(str4), status);
        uniffiCheckCallStatus(errorHandler, status);
        return ffiConverterBoolean.lift(result);
    }

    /**
     * Get SDK version
     */
    public static final String sdkVersionV4() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue rustBufferUniffiRustCall = UniffiLib.Companion.getINSTANCE$app_release()
                .uniffi_p2p_sdk_v4_fn_func_sdk_version_v4(status);
        uniffiCheckCallStatus(errorHandler, status);
        return ffiConverterString.lift(rustBufferUniffiRustCall);
    }

    /**
     * Set the MediaDRM hardware identifier.
     */
    public static final boolean setHardwareMediadrmId(String str) throws CharacterCodingException {
        str.getClass();
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        byte result = UniffiLib.Companion.getINSTANCE$app_release()
                .uniffi_p2p_sdk_v4_fn_func_set_hardware_mediadrm_id(FfiConverterString.INSTANCE.lower(str), status);
        uniffiCheckCallStatus(errorHandler, status);
        return ffiConverterBoolean.lift(result);
    }

    /**
     * Compares the checksum reported by each native function, method and constructor entry point
     * against a fixed expected value. The else-if chain stops at the first mismatch, so
     * Checks.fail is invoked at most once per call and entries after a failing one are not
     * examined.
     */
    static final void uniffiCheckApiChecksums(UniffiLib uniffiLib) {
        if (uniffiLib.uniffi_p2p_sdk_v4_checksum_func_clear_access_token() != 18520) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_func_default_sdk_config_v4() != -16355) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_func_get_access_token() != 29497) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_func_get_hardware_id() != 27463) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_func_get_hardware_uuid() != 5416) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_func_hardware_fingerprint_version() != -1677) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_func_hardware_login() != -29515) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_func_has_access_token() != 18076) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_func_password_login() != -12690) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_func_sdk_version_v4() != 8719) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_func_set_hardware_mediadrm_id() != -18772) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_disable_p2p() != -10708) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_drain_debug_logs() != 16783) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_enable_p2p() != -1397) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_get_playlist_url() != 17553) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_health_snapshot() != 17282) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_peer_debug_info() != -19284) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_recover_at_level() != 20938) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_recover_playback() != -2989) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_resource_url() != -13938) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_set_battery_hint() != 9374) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_set_buffer_hint_secs() != -31441) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_set_download_strategy() != 31949) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_start() != -32052) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_stats() != -13945) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_stop() != -15482) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_method_urmeenginehandle_warm_hosts() != 520) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (uniffiLib.uniffi_p2p_sdk_v4_checksum_constructor_urmeenginehandle_new() != 9144) {
            Checks.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Interprets the status after a native call: success returns silently; an error code throws
     * whatever errorHandler builds from error_buf; a panic throws InternalException carrying the
     * buffer text when its length is positive, otherwise the message "Rust panic"; any other code
     * throws InternalException naming it, for example "Unknown rust call status: 7".
     */
    static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
        try {
            if (status.isSuccess()) {
                return;
            }
            if (status.isError()) {
                throw errorHandler.lift(status.error_buf);
            } else if (status.isPanic()) {
                if (status.error_buf.len > 0) {
                    throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
                }
                throw new InternalException("Rust panic");
            } else {
                throw new InternalException("Unknown rust call status: " + status.code);
            }
        } catch (Throwable thrown) {
            // Every throwable, including those raised just above, is caught and rethrown unchanged
            // through sneakyThrow, so a checked exception built by the error handler escapes a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    static final void uniffiCheckContractApiVersion(UniffiLib uniffiLib) {
        // The library must report contract version 26 exactly; any other value calls Checks.fail.
        if (26 != uniffiLib.ffi_p2p_sdk_v4_uniffi_contract_version()) {
            Checks.fail("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Generic form of the wrapper pattern with the null error handler: the function receives the
     * fresh status, and its result is returned only after the status check passes.
     */
    private static final <U> U uniffiRustCall(Function1<UniffiRustCallStatus, U> call) {
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Object result = call.invoke(status);
        uniffiCheckCallStatus(errorHandler, status);
        return (U) result;
    }

    /**
     * Same as uniffiRustCall but with a caller-supplied handler, so error codes become that
     * handler's exception type E.
     */
    private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> errorHandler, Function1<UniffiRustCallStatus, U> call) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Object result = call.invoke(status);
        uniffiCheckCallStatus(errorHandler, status);
        return (U) result;
    }

    /**
     * Runs producer and passes its value to call; an Exception is not rethrown but recorded in the
     * status, with code set to UNIFFI_CALL_UNEXPECTED_ERROR and error_buf set to the lowered
     * e.toString(). On success the status is left untouched, so whatever code it already held is
     * what the native side sees.
     */
    public static final <T> void uniffiTraitInterfaceCall(UniffiRustCallStatus uniffiRustCallStatus, Function0<T> producer, Function1<T, ?> call) throws CharacterCodingException {
        uniffiRustCallStatus.getClass();
        producer.getClass();
        call.getClass();
        try {
            call.invoke(producer.invoke());
        } catch (Exception e) {
            uniffiRustCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR;
            // Throwable.toString gives the exception class name followed by its message when there
            // is one.
            uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
        }
    }

    public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus uniffiRustCallStatus, Function0<T> producer, Function1<T, ?> call, Function1<E, ?> errorCall) {
        uniffiRustCallStatus.getClass();
        producer.getClass();
        call.getClass();
        errorCall.getClass();
        try {
            call.invoke(producer.invoke());
        } catch (Exception e) {
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        }
    }

    /**
     * Runs block on t, then calls destroy on t whenever t is non-null, whether block returned or
     * threw. Any Throwable from destroy is discarded, so the block's own result or exception is
     * what reaches the caller.
     */
    public static final <T extends Disposable, R> R use(T t, Function1<T, R> block) {
        block.getClass();
        try {
            return block.invoke(t);
        } finally {
            if (t != null) {
                try {
                    t.destroy();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so thrown leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(x) even though the
        // method never returns normally.
        throw (T) thrown;
    }
}
