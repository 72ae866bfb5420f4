/*
 * Converts Java strings to UTF-8 in two forms. lower and lift move a whole string through a
 * RustBuffer with no length prefix. write and read embed the string inside a larger buffer behind
 * a 4-byte byte-count prefix. Both encoding paths go through toUtf8.
 */
package uniffi.p2p_sdk_v4;

import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
  public static final FfiConverterString INSTANCE = new FfiConverterString();

  private FfiConverterString() {}

  public String read(ByteBuffer buf) {
    int len = buf.getInt();
    byte[] byteArr = new byte[len];
    buf.get(byteArr);
    return new String(byteArr, Charsets.UTF_8);
  }

  /**
   * This counts UTF-16 chars, not bytes, so it overestimates; for example, "héllo" reserves 5 * 3
   * + 4 = 19, while write actually uses 6 + 4 = 10.
   */
  public long allocationSize_I7RO_PI(String value) {
    // worst case of 3 UTF-8 bytes per char, plus the length prefix
    int sizeForLength = 4;
    return ((long)value.length() * 3L) + sizeForLength;
  }

  public RustBuffer.ByValue lower(String value) throws CharacterCodingException {
    ByteBuffer buf = toUtf8(value);
    // The RustBuffer is sized to the encoded byte count, so the whole UTF-8 payload fills it
    // exactly.
    RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$app_release(buf.limit());
    rbuf.asByteBuffer().put(buf);
    return rbuf;
  }

  public String lift(RustBuffer.ByValue value) {
    try {
      byte[] byteArr = new byte[(int)value.len];
      value.asByteBuffer().get(byteArr);
      return new String(byteArr, Charsets.UTF_8);
    } finally {
      // Freeing in finally releases the native buffer even if the copy throws; the caller must not
      // touch value after lift returns.
      RustBuffer.Companion.free$app_release(value);
    }
  }

  public void write(String value, ByteBuffer buf) throws CharacterCodingException {
    ByteBuffer byteBuf = INSTANCE.toUtf8(value);
    // The prefix is the encoded byte length, not the char count; for example, "é" gets a prefix of
    // 2.
    buf.putInt(byteBuf.limit());
    buf.put(byteBuf);
  }

  public final ByteBuffer toUtf8(String value) throws CharacterCodingException {
    CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
    // With REPORT, malformed input such as an unpaired surrogate makes encode throw
    // CharacterCodingException instead of silently replacing it.
    encoder.onMalformedInput(CodingErrorAction.REPORT);
    return encoder.encode(CharBuffer.wrap(value));
  }
}
