package app.p2p;

/**
 * The decoder choice shared with the player: true prefers the hardware decoder.
 */
public final class DecoderPrefs {
    public static volatile boolean preferHardwareDecoder = true;

    private DecoderPrefs() {
    }
}
