/*
 * Wraps a native engine object held as a JNA pointer and forwards each engine operation to its own
 * native function, turning Java arguments into native values and native results back into Java
 * values. Lifetime rests on callCounter: it starts at 1 for the handle's own reference, each call
 * raises it while the native call runs, and destroy drops the handle's reference once. Whichever
 * decrement reaches zero runs cleanable.clean(), which makes UniffiCleanAction free the native
 * object. Every call passes a pointer cloned by uniffiClonePointer rather than the stored one, and
 * checks the returned status before it converts any result. Once the counter has reached zero, or
 * while it sits at Long.MAX_VALUE, calls are reported through Errors.fail and never reach native
 * code.
 */
package uniffi.p2p_sdk_v4;

import checks.Errors;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.nio.charset.CharacterCodingException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Rust SDK object exposed to Java via UniFFI.
 */
public class UrmeEngineHandle implements Disposable, AutoCloseable, UrmeEngineHandleInterface
{
    /**
     * Native object address. It is null only for a handle built with the NoPointer constructor,
     * and then uniffiClonePointer throws NullPointerException, so every forwarding method fails
     * before its native call is made.
     */
    private final Pointer pointer;
    /**
     * Guards destroy so that the handle's own reference in callCounter is dropped at most once,
     * however often destroy or close is called.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Count of live references: 1 for the handle itself plus one for each call in progress. Zero
     * means the native object has been released. The count never rises again from zero, because
     * every increment is a compareAndSet from a value already checked to be nonzero.
     */
    private final AtomicLong callCounter = new AtomicLong(1);
    /**
     * Registered with the shared cleaner in each constructor. clean() is called explicitly by
     * whichever decrement of callCounter reaches zero, and that runs UniffiCleanAction.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Shared companion instance. It holds no state.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion
    {
        private Companion()
        {
        }

        /**
         * The marker argument is ignored. This constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker constructor_marker)
        {
            this();
        }
    }

    /**
     * Drops the handle's own reference. If no call is running, the counter goes from 1 to 0 and
     * the object is freed at once. If two calls are running, it goes from 3 to 2, and the second
     * call to finish takes it from 1 to 0 and frees the object in its finally block.
     */
    @Override
    public void destroy()
    {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true))
        {
            // This runs only on the first destroy, so a repeated destroy cannot push the counter
            // below zero or free the object twice.
            if (this.callCounter.decrementAndGet() == 0L)
            {
                cleanable.clean();
            }
        }
    }

    /**
     * Lets try-with-resources release the handle. It has exactly the effect of destroy, including
     * doing nothing after the first time.
     */
    @Override
    public synchronized void close()
    {
        this.destroy();
    }

    /**
     * Runs block with a freshly cloned pointer while the raised counter keeps the native object
     * alive, and returns what block returns. The clone is made only after the increment, so the
     * object cannot be freed between the counter check and the native clone call.
     */
    @SuppressWarnings("unchecked")
    public final <R> R callWithPointer$app_release(Function1<Pointer, R> block)
    {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        // ******************** CRITICAL SECTION BEGIN ********************
        while (true)
        {
            // Reads the current count. The compareAndSet below succeeds only if no other thread
            // changed the count in the meantime; otherwise the loop retries with the new value.
            long c = this.callCounter.get();
            // Zero means destroy has run and every call has finished, so the native object is gone
            // and must not be cloned.
            if (c == 0L)
            {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                // Reached only if Errors.fail returns normally, in which case the caller gets
                // null.
                return null;
            }
            // Incrementing Long.MAX_VALUE would wrap to a negative count, and the zero test that
            // frees the object would then never be hit.
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
            // Example: this thread reads 1, but another call moves the count to 2 first.
            // compareAndSet(1, 2) then fails, and the loop reads 2 and tries compareAndSet(2, 3).
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                break;
            }
        }
        // ******************** CRITICAL SECTION END ********************
        try
        {
            // An exception from cloning or from block still passes through the finally below, so
            // the count taken above is always given back.
            return block.invoke(this.uniffiClonePointer());
        }
        finally
        {
            // Matches the increment above; the last release frees the object.
            if (this.callCounter.decrementAndGet() == 0L)
            {
                // If destroy ran while this call was in progress, this is the decrement that
                // reaches zero and frees the native object.
                cleanable.clean();
            }
        }
    }

    public final UniffiCleaner.Cleanable getCleanable()
    {
        return this.cleanable;
    }

    /**
     * Returns the stored pointer itself, not a clone, and leaves callCounter unchanged, so nothing
     * keeps the object alive while the caller uses it.
     */
    public final Pointer getPointer()
    {
        return this.pointer;
    }

    // Creates a handle that has no underlying FFI pointer.
    public UrmeEngineHandle(NoPointer noPointer)
    {
        // With no pointer, every method that clones the pointer throws NullPointerException.
        this.pointer = null;
        // A clean action is still registered, but its run skips the free because its pointer is
        // null.
        this.cleanable = UniffiLib.Companion.getCLEANER$app_release().register(this, new UniffiCleanAction(null));
    }

    // Wraps a raw FFI pointer from UniFFI into a JVM-managed SDK object.
    // The Cleaner attached here ensures that the underlying Rust resources are
    // properly freed when this object is garbage collected.
    public UrmeEngineHandle(Pointer pointer)
    {
        // The clean action gets its own copy of the pointer, not a reference to this handle.
        this.pointer = pointer;
        this.cleanable = UniffiLib.Companion.getCLEANER$app_release().register(this, new UniffiCleanAction(pointer));
    }

    // Returns a new pointer to the same underlying object so another owner can hold it.
    public final Pointer uniffiClonePointer()
    {
        // The clone's status is checked with UniffiNullRustCallStatusErrorHandler, the same
        // handler used by the methods that have no SdkException path.
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.Companion.getINSTANCE$app_release();
        Pointer pointer = this.pointer;
        // This method does not touch callCounter. Every caller in this class takes its count
        // first, so the object stays alive while it is cloned.
        if (pointer != null)
        {
            Pointer clonedPointer = lib.uniffi_p2p_sdk_v4_fn_clone_urmeenginehandle(pointer, status);
            // Checking here means a failed clone is reported before the clone is handed to any
            // later native call.
            P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
            return clonedPointer;
        }
        else
        {
            throw new NullPointerException();
        }
    }

    /**
     * Same counted-call pattern as callWithPointer, written inline. The loop is left by break only
     * when the count is zero, and the destroyed report after the loop handles that case. A
     * successful call returns from inside the loop.
     */
    @Override
    public void disableP2p()
    {
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                // Leaves the loop so the destroyed report below is made. Nothing is incremented on
                // this path.
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
            // A lost race leaves the count untouched, and the loop reads it again.
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    // The clone is taken inside try, after the increment, so a failure while
                    // cloning still releases the count in finally.
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_disable_p2p(clonedPointer, status);
                    // An error status is checked here, before finally gives back the count.
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    // May free the object if destroy ran during this call.
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
    }

    /**
     * Returns the native string result converted to a Java String. Here the two exits are swapped:
     * the destroyed case is reported inside the loop, and the overflow case breaks out to the
     * report after it.
     */
    @Override
    public String drainDebugLogs()
    {
        FfiConverterString converter = FfiConverterString.INSTANCE;
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (c == Long.MAX_VALUE)
            {
                break;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                RustBuffer.ByValue value;
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The result buffer is assigned inside try but converted only after finally,
                    // once this call's count has been given back.
                    value = UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_drain_debug_logs(clonedPointer, status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                // Not reached if the status check threw, so an unassigned value is never
                // converted.
                return converter.lift(value);
            }
        }
        // The only way out of the loop by break is a count of Long.MAX_VALUE, so this report is
        // always about overflow.
        Errors.fail(Messages.describe(this, " call counter would overflow"));
        return null;
    }

    /**
     * Same shape as disableP2p, but the status is checked with SdkException.ErrorHandler instead
     * of the null handler.
     */
    @Override
    public void enableP2p()
    {
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    SdkException.ErrorHandler errorHandler = SdkException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_enable_p2p(clonedPointer, status);
                    // Uses the SdkException handler chosen above, unlike disableP2p.
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
    }

    /**
     * Same structure as drainDebugLogs: a string result, the destroyed case reported inside the
     * loop, and the overflow case after it.
     */
    @Override
    public String getPlaylistUrl()
    {
        FfiConverterString converter = FfiConverterString.INSTANCE;
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (c == Long.MAX_VALUE)
            {
                break;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                RustBuffer.ByValue value;
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The buffer is converted only after the count has been given back, as in
                    // drainDebugLogs.
                    value = UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_get_playlist_url(clonedPointer, status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return converter.lift(value);
            }
        }
        Errors.fail(Messages.describe(this, " call counter would overflow"));
        return null;
    }

    /**
     * Converts the native buffer to a HealthSnapshot with its converter. The destroyed case is
     * reported after the loop, and overflow inside it.
     */
    @Override
    public HealthSnapshot healthSnapshot()
    {
        FfiConverterTypeHealthSnapshot converter = FfiConverterTypeHealthSnapshot.INSTANCE;
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                RustBuffer.ByValue value;
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_health_snapshot(clonedPointer, status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                // Conversion runs after finally, so a conversion failure happens with the count
                // already given back.
                return converter.lift(value);
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Converts a native sequence buffer to a List of PeerDebugInfo. The loop exits match
     * healthSnapshot.
     */
    @Override
    public List<PeerDebugInfo> peerDebugInfo()
    {
        FfiConverterSequenceTypePeerDebugInfo converter = FfiConverterSequenceTypePeerDebugInfo.INSTANCE;
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                RustBuffer.ByValue value;
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_peer_debug_info(clonedPointer, status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                // An empty sequence from native code reaches the caller as whatever the sequence
                // converter produces for it. No extra check is made here.
                return converter.lift(value);
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Forwards level after converting it with FfiConverterTypeRecoveryLevel, and checks the status
     * with SdkException.ErrorHandler. The count is taken before the conversion.
     */
    @Override
    public void recoverAtLevel(RecoveryLevel level) throws CharacterCodingException
    {
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    SdkException.ErrorHandler errorHandler = SdkException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // level is lowered only after the count is raised, so a failure while lowering
                    // it is still followed by the decrement in finally.
                    UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_recover_at_level(clonedPointer,
                            FfiConverterTypeRecoveryLevel.INSTANCE.lower(level), status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
    }

    /**
     * Takes no arguments and returns nothing. Like recoverAtLevel, it checks the status with
     * SdkException.ErrorHandler.
     */
    @Override
    public void recoverPlayback()
    {
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    SdkException.ErrorHandler errorHandler = SdkException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_recover_playback(clonedPointer, status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
    }

    /**
     * Lowers path with FfiConverterString and converts the string result the same way. The exits
     * match drainDebugLogs: destroyed inside the loop, overflow after it.
     */
    @Override
    public String resourceUrl(String path) throws CharacterCodingException
    {
        FfiConverterString converter = FfiConverterString.INSTANCE;
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (c == Long.MAX_VALUE)
            {
                break;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                RustBuffer.ByValue value;
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // path is lowered inside the counted window, so a lowering failure still
                    // releases the count.
                    value = UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_resource_url(clonedPointer,
                            FfiConverterString.INSTANCE.lower(path), status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return converter.lift(value);
            }
        }
        Errors.fail(Messages.describe(this, " call counter would overflow"));
        return null;
    }

    /**
     * Passes level through FfiConverterUByte.lowerByte and charging through FfiConverterBoolean,
     * and checks the status with the null handler. Both arguments are lowered after the increment.
     */
    @Override
    public void setBatteryHint_0ky7B_Q(byte level, boolean charging)
    {
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_set_battery_hint(clonedPointer,
                            FfiConverterUByte.INSTANCE.lowerByte(level), FfiConverterBoolean.INSTANCE.lower(charging),
                            status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
    }

    /**
     * Lowers secs with FfiConverterFloat and forwards it unchanged. No range check on secs is made
     * on the Java side.
     */
    @Override
    public void setBufferHintSecs(float secs)
    {
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_set_buffer_hint_secs(clonedPointer,
                            FfiConverterFloat.INSTANCE.lower(secs), status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
    }

    /**
     * Lowers strategy with FfiConverterTypeDownloadStrategy inside the counted window, and checks
     * the status with the null handler.
     */
    @Override
    public void setDownloadStrategy(DownloadStrategy strategy) throws CharacterCodingException
    {
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_set_download_strategy(clonedPointer,
                            FfiConverterTypeDownloadStrategy.INSTANCE.lower(strategy), status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
    }

    /**
     * Returns the string result from the native start call. It is the one string-returning method
     * here that checks its status with SdkException.ErrorHandler; its loop exits match
     * drainDebugLogs.
     */
    @Override
    public String start()
    {
        FfiConverterString converter = FfiConverterString.INSTANCE;
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                Errors.fail(Messages.describe(this, " object has already been destroyed"));
                return null;
            }
            if (c == Long.MAX_VALUE)
            {
                break;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                RustBuffer.ByValue value;
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    SdkException.ErrorHandler errorHandler = SdkException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_start(clonedPointer, status);
                    // An error status is checked before the buffer is converted, so no string is
                    // produced for a failed start.
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return converter.lift(value);
            }
        }
        Errors.fail(Messages.describe(this, " call counter would overflow"));
        return null;
    }

    /**
     * Converts the native buffer to a StatsSnapshot. The destroyed case is reported after the
     * loop, and overflow inside it.
     */
    @Override
    public StatsSnapshot stats()
    {
        FfiConverterTypeStatsSnapshot converter = FfiConverterTypeStatsSnapshot.INSTANCE;
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                RustBuffer.ByValue value;
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_stats(clonedPointer, status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return converter.lift(value);
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Forwards to the native stop call with the null handler. It is an ordinary counted call and
     * does not destroy the handle, so the handle stays usable afterwards unless destroy is called.
     */
    @Override
    public void stop()
    {
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_stop(clonedPointer, status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
    }

    /**
     * Forwards to the native warm_hosts call and checks the status with SdkException.ErrorHandler.
     */
    @Override
    public void warmHosts()
    {
        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                break;
            }
            if (c == Long.MAX_VALUE)
            {
                Errors.fail(Messages.describe(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    SdkException.ErrorHandler errorHandler = SdkException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.Companion.getINSTANCE$app_release()
                        .uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_warm_hosts(clonedPointer, status);
                    P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        cleanable.clean();
                    }
                }
                return;
            }
        }
        Errors.fail(Messages.describe(this, " object has already been destroyed"));
    }

    /**
     * Creates the native object from config.
     */
    public UrmeEngineHandle(SdkConfig config) throws CharacterCodingException
    {
        SdkException.ErrorHandler errorHandler = SdkException.ErrorHandler;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Pointer pointer = UniffiLib.Companion.getINSTANCE$app_release()
            .uniffi_p2p_sdk_v4_fn_constructor_urmeenginehandle_new(
                FfiConverterTypeSdkConfig.INSTANCE.lower(config), status);
        // The status is checked before any field is set, so if this throws, no handle is built and
        // no clean action is registered for the returned pointer.
        P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
        // callCounter is already 1 from its initializer, standing for this new handle's own
        // reference.
        this.pointer = pointer;
        this.cleanable = UniffiLib.Companion.getCLEANER$app_release()
            .register(this, new UniffiCleanAction(pointer));
    }

    // The cleaner for this object.
    public static final class UniffiCleanAction implements Runnable
    {
        /**
         * Copy of the handle's pointer, so freeing the object does not depend on the handle.
         */
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer)
        {
            this.pointer = pointer;
        }

        // Called when the object is GC'd to free the underlying pointer.
        @Override
        public void run()
        {
            Pointer pointer = this.pointer;
            // Null for a NoPointer handle, where nothing is freed.
            if (pointer != null)
            {
                UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                // Frees the original pointer, not a clone. When reached through clean() from a
                // decrement, callCounter is already zero, so no method can clone the freed pointer
                // afterwards.
                UniffiLib.Companion.getINSTANCE$app_release()
                    .uniffi_p2p_sdk_v4_fn_free_urmeenginehandle(pointer, status);
                // Checked with the null handler. Freeing has no SdkException path.
                P2p_sdk_v4Kt.uniffiCheckCallStatus(errorHandler, status);
            }
        }
    }
}
