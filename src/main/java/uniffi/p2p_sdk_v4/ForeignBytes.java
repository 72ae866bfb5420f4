/*
 * JNA structure for a byte region, laid out as an int length followed by a data pointer; ByValue
 * passes it by value.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

@Structure.FieldOrder({"len","data"})
public class ForeignBytes extends Structure {
    public int len;
    public Pointer data;
    public static final class ByValue extends ForeignBytes implements Structure.ByValue {}
}
