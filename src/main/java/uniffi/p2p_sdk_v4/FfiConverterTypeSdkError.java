/*
 * Encodes and decodes SdkException values in the RustBuffer byte format as a tagged union. Each
 * value is a 4-byte int tag, 1 for Network, 2 for Proxy and 3 for Internal, followed by the
 * variant's string message. read, write and allocationSize_I7RO_PI must all agree on this
 * numbering.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

import kotlin.NoWhenBranchMatchedException;

/**
 * FFI 转换器类型 [SdkError]
 */
public final class FfiConverterTypeSdkError implements FfiConverterRustBuffer<SdkException> {
  /**
   * A shared instance with no state. The private constructor below stops others from being made.
   */
  public static final FfiConverterTypeSdkError INSTANCE = new FfiConverterTypeSdkError();

  private FfiConverterTypeSdkError() {
  }

  @Override
  public SdkException read(ByteBuffer buf) {
    // The tag is read first. It decides which variant gets built, and the string that follows
    // becomes that variant's message.
    int index = buf.getInt();
    switch (index) {
      case 1: {
        SdkException.Network result = new SdkException.Network(
            FfiConverterString.INSTANCE.read(buf));
        return result;
      }
      case 2: {
        SdkException.Proxy result = new SdkException.Proxy(
            FfiConverterString.INSTANCE.read(buf));
        return result;
      }
      case 3: {
        SdkException.Internal result = new SdkException.Internal(
            FfiConverterString.INSTANCE.read(buf));
        return result;
      }
      default:
        Diagnostics.error("invalid error enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public SdkException liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  /**
   * Each variant costs 4 bytes for the int tag that putInt writes, plus the encoded size of its
   * message. For example, a Network error costs 4L plus the size of its text. A null value, or an
   * SdkException that is none of the three variants, falls through to
   * NoWhenBranchMatchedException.
   */
  @Override
  public long allocationSize_I7RO_PI(SdkException value) {
    if (value instanceof SdkException.Network) {
      var castedValue = (SdkException.Network) value;
      return 4L
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(castedValue.getV1())
      ;
    }
    if (value instanceof SdkException.Proxy) {
      var castedValue = (SdkException.Proxy) value;
      return 4L
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(castedValue.getV1())
      ;
    }
    if (value instanceof SdkException.Internal) {
      var castedValue = (SdkException.Internal) value;
      return 4L
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(castedValue.getV1())
      ;
    }
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public void write(SdkException value, ByteBuffer buf) throws CharacterCodingException {
    // instanceof checks choose the variant. Each branch writes its tag and then its message, and
    // returns so no later branch is tried. For example, a Proxy error writes int 2 and then its
    // text, which read maps back to Proxy.
    if (value instanceof SdkException.Network) {
      var castedValue = (SdkException.Network) value;
      buf.putInt(1);
      FfiConverterString.INSTANCE.write(castedValue.getV1(), buf);
      return;
    }
    if (value instanceof SdkException.Proxy) {
      var castedValue = (SdkException.Proxy) value;
      buf.putInt(2);
      FfiConverterString.INSTANCE.write(castedValue.getV1(), buf);
      return;
    }
    if (value instanceof SdkException.Internal) {
      var castedValue = (SdkException.Internal) value;
      buf.putInt(3);
      FfiConverterString.INSTANCE.write(castedValue.getV1(), buf);
      return;
    }
    // Reached for null or for any subclass outside the three above, the same as in
    // allocationSize_I7RO_PI.
    throw new NoWhenBranchMatchedException();
  }

  /**
   * The lift and lower entry points below all forward to FfiConverterRustBuffer's defaults.
   */
  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(SdkException value) throws CharacterCodingException {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public SdkException lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(SdkException value) throws CharacterCodingException {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
