/*
 * Stores a LanMode as a 4-byte int equal to its ordinal plus one, and restores it by indexing
 * values().
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLanMode implements FfiConverterRustBuffer<LanMode> {
  public static final FfiConverterTypeLanMode INSTANCE = new FfiConverterTypeLanMode();

  private FfiConverterTypeLanMode() {}

  public LanMode read(ByteBuffer buf) {
    // enum values are encoded 1-based
    try {
      // Any value outside 1 to the constant count ends in the RuntimeException below.
      return LanMode.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  public long allocationSize_I7RO_PI(LanMode value) {
    return 4L;
  }

  public void write(LanMode value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
