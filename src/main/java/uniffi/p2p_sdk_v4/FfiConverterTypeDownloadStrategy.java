/*
 * Encodes DownloadStrategy as one 4-byte int holding the constant's ordinal plus one, so the first
 * declared constant travels as 1.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDownloadStrategy implements FfiConverterRustBuffer<DownloadStrategy> {
  public static final FfiConverterTypeDownloadStrategy INSTANCE = new FfiConverterTypeDownloadStrategy();

  private FfiConverterTypeDownloadStrategy() {}

  public DownloadStrategy read(ByteBuffer buf) {
    // enum values are encoded 1-based
    try {
      // Subtracting one undoes the shift from write; any value outside 1 to the constant count
      // ends in the RuntimeException below.
      return DownloadStrategy.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  /**
   * The size is fixed at 4 bytes whichever constant is passed.
   */
  public long allocationSize_I7RO_PI(DownloadStrategy value) {
    return 4L;
  }

  public void write(DownloadStrategy value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
