package app.p2p;

import e5.l_2;

import java.util.Arrays;

public final class HexByteFormatter implements l_2 {
    @Override
    public final Object a(Object item) {
        Byte value = (Byte) item;
        // A Byte is formatted as its unsigned value in two lowercase digits, so -1 gives "ff" and
        // 10 gives "0a".
        return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
    }
}
