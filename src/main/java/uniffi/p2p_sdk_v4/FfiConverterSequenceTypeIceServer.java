/*
 * Serializes a list of IceServer records to and from a byte buffer as a 4-byte element count
 * followed by each element in list order. Every element is handled by FfiConverterTypeIceServer,
 * and the private constructor leaves INSTANCE as the only converter object.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.List;

import unsigned.Sums;
import unsigned.ULongValue;

public final class FfiConverterSequenceTypeIceServer implements FfiConverterRustBuffer<List<IceServer>> {
  public static final FfiConverterSequenceTypeIceServer INSTANCE = new FfiConverterSequenceTypeIceServer();

  private FfiConverterSequenceTypeIceServer() {}

  /**
   * Gives the byte count to reserve before write; for example, two servers sized 30 and 40 give 30
   * + 40 + 4 = 74.
   */
  public long allocationSize_I7RO_PI(List<IceServer> value) {
    List<ULongValue> sizes = new ArrayList<>(value.size());
    for (IceServer item : value) {
      long it = FfiConverterTypeIceServer.INSTANCE.allocationSize_I7RO_PI(item);
      sizes.add(new ULongValue(it));
    }
    // element sizes plus the 4-byte count prefix
    return Sums.sum(sizes) + 4L;
  }

  public List<IceServer> read(ByteBuffer buf) {
    // The count is read as a signed int: zero yields an empty list, and a negative count makes the
    // ArrayList constructor throw before any element is read.
    int len = buf.getInt();
    ArrayList<IceServer> list = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      list.add(FfiConverterTypeIceServer.INSTANCE.read(buf));
    }
    return list;
  }

  public void write(List<IceServer> value, ByteBuffer buf) throws CharacterCodingException {
    buf.putInt(value.size());
    for (IceServer it : value) {
      FfiConverterTypeIceServer.INSTANCE.write(it, buf);
    }
  }
}
