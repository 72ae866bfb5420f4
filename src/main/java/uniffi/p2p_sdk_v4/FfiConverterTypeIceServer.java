/*
 * Encodes an IceServer as its URL list followed by two optional strings, username then credential.
 * The work is delegated to the string-sequence and optional-string converters, so read and write
 * must keep this field order.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

public final class FfiConverterTypeIceServer implements FfiConverterRustBuffer<IceServer> {
  public static final FfiConverterTypeIceServer INSTANCE = new FfiConverterTypeIceServer();

  private FfiConverterTypeIceServer() {}

  public long allocationSize_I7RO_PI(IceServer value) {
    // Sums the sizes of the URL list and both optional strings; the order of addition does not
    // affect the total.
    return (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCredential()) + (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUsername()))) + (FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getUrls()));
  }

  public IceServer read(ByteBuffer buf) {
    // Arguments are evaluated left to right, so the URL list is read first and then the two
    // optional strings, in the order write emits them.
    return new IceServer(FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
  }

  public void write(IceServer value, ByteBuffer buf) throws CharacterCodingException {
    FfiConverterSequenceString.INSTANCE.write(value.getUrls(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getUsername(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getCredential(), buf);
  }
}
