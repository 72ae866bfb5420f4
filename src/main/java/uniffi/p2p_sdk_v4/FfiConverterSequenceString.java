/*
 * Encodes a list of strings inside a RustBuffer as a signed 4-byte count followed by each element
 * in FfiConverterString's encoding.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes a list of strings as a 4-byte element count followed by each string, in list order.
 */
public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<String> value) {
        // Example: ["a","b"] needs 4 bytes plus each string's own size.
        long size = 4L;
        for (String item : value) {
            size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public List<String> read(ByteBuffer buf) {
        // The count is read as a signed int; a negative one makes the ArrayList constructor throw
        // IllegalArgumentException.
        int len = buf.getInt();
        List<String> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterString.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<String> value, ByteBuffer buf) throws CharacterCodingException {
        // The count goes first and the items follow, the order read expects.
        buf.putInt(value.size());
        for (String item : value) {
            FfiConverterString.INSTANCE.write(item, buf);
        }
    }
}
