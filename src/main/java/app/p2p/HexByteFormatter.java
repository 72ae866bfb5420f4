/*
 * Formats one byte as two lowercase hex digits; Formatter treats a negative Byte as unsigned, so
 * -1 gives ff.
 */
package app.p2p;

import kotlin.jvm.functions.Function1;

public final class HexByteFormatter implements Function1<Byte, CharSequence> {
    @Override
    public final CharSequence invoke(Byte value) {
        return String.format("%02x", value);
    }
}
