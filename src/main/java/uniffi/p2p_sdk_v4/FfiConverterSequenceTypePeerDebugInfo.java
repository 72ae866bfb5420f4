/*
 * Reads and writes a list of PeerDebugInfo records as a 4-byte count followed by the elements in
 * list order, each encoded by FfiConverterTypePeerDebugInfo. write must emit the count and
 * elements in the same order that read consumes them.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.List;

import unsigned.Sums;
import unsigned.ULongValue;

public final class FfiConverterSequenceTypePeerDebugInfo implements FfiConverterRustBuffer<List<PeerDebugInfo>> {
  public static final FfiConverterSequenceTypePeerDebugInfo INSTANCE = new FfiConverterSequenceTypePeerDebugInfo();

  private FfiConverterSequenceTypePeerDebugInfo() {}

  /**
   * Upper bound for write; for example, three entries sized 12, 20 and 8 give 12 + 20 + 8 + 4 =
   * 44.
   */
  public long allocationSize_I7RO_PI(List<PeerDebugInfo> value) {
    List<ULongValue> sizes = new ArrayList<>(value.size());
    for (PeerDebugInfo item : value) {
      long it = FfiConverterTypePeerDebugInfo.INSTANCE.allocationSize_I7RO_PI(item);
      sizes.add(new ULongValue(it));
    }
    // element sizes plus the 4-byte count prefix
    return Sums.sum(sizes) + 4L;
  }

  public List<PeerDebugInfo> read(ByteBuffer buf) {
    // A zero count returns an empty list, and a negative count makes the ArrayList constructor
    // throw an IllegalArgumentException.
    int len = buf.getInt();
    ArrayList<PeerDebugInfo> list = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      list.add(FfiConverterTypePeerDebugInfo.INSTANCE.read(buf));
    }
    return list;
  }

  public void write(List<PeerDebugInfo> value, ByteBuffer buf) throws CharacterCodingException {
    buf.putInt(value.size());
    for (PeerDebugInfo it : value) {
      FfiConverterTypePeerDebugInfo.INSTANCE.write(it, buf);
    }
  }
}
