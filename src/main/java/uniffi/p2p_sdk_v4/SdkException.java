/*
 * Models SDK failures as an abstract exception with three concrete kinds, Internal, Network and
 * Proxy, each wrapping one non-null detail string. The nested ErrorHandler plugs into the status
 * check: it decodes an error buffer through FfiConverterTypeSdkError and returns the resulting
 * SdkException to be thrown.
 */
package uniffi.p2p_sdk_v4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SdkException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<SdkException> {
        public ErrorHandler(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public SdkException lift(RustBuffer.ByValue errorBuf) {
            errorBuf.getClass();
            return (SdkException) ((FfiConverterRustBuffer) FfiConverterTypeSdkError.INSTANCE).lift(errorBuf);
        }

        private ErrorHandler() {
        }
    }

    public static final class Internal extends SdkException {
        private final String detail;

        public Internal(String str) {
            // Passing null selects the public marker constructor, which just delegates to the
            // private no-arg one; getClass() then rejects a null detail with NullPointerException.
            super(null);
            str.getClass();
            this.detail = str;
        }

        @Override
        public String getMessage() {
            // The message is the detail prefixed with "v1=", so detail "timeout" gives
            // "v1=timeout"; Network and Proxy format their messages the same way.
            return Intrinsics.stringPlus("v1=", this.detail);
        }

        public final String getV1() {
            return this.detail;
        }
    }

    public static final class Network extends SdkException {
        private final String detail;

        public Network(String str) {
            super(null);
            str.getClass();
            this.detail = str;
        }

        @Override
        public String getMessage() {
            return Intrinsics.stringPlus("v1=", this.detail);
        }

        public final String getV1() {
            return this.detail;
        }
    }

    public static final class Proxy extends SdkException {
        private final String detail;

        public Proxy(String str) {
            super(null);
            str.getClass();
            this.detail = str;
        }

        @Override
        public String getMessage() {
            return Intrinsics.stringPlus("v1=", this.detail);
        }

        public final String getV1() {
            return this.detail;
        }
    }

    private SdkException() {
    }

    public SdkException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
