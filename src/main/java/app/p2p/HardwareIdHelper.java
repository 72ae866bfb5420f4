/*
 * Derives device identifiers: getHardwareId reads the Widevine MediaDrm deviceUniqueId as
 * lowercase hex, and computeBase32Hash turns a string into a 16-character code from its SHA-256
 * digest.
 */
package app.p2p;

import checks.Errors;

import android.media.MediaDrm;
import android.util.Log;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public abstract class HardwareIdHelper {
    public static final UUID WIDEVINE_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    public static final String getHardwareId() {
        MediaDrm mediaDrm = null;
        try {
            mediaDrm = new MediaDrm(WIDEVINE_UUID);
            // HexByteFormatter turns each byte into two hex digits, joined with no separator or
            // length limit, so 16 bytes give 32 characters.
            String joinFormatted = ArraysKt.joinToString(mediaDrm.getPropertyByteArray("deviceUniqueId"), "", "", "", -1, "...", new HexByteFormatter());
            // An empty id array yields an empty string, which is returned as null, the same as a
            // failure.
            if (joinFormatted.length() != 0) {
                return joinFormatted;
            }
            return null;
        }
        catch (Throwable t) {
            Log.w("HardwareIdHelper", "MediaDrm id unavailable: " + t.getMessage());
            return null;
        }
        finally {
            // The MediaDrm is released on every path, and a failing release is ignored.
            if (mediaDrm != null) {
                try {
                    mediaDrm.release();
                }
                catch (Throwable t2) {}
            }
        }
    }

    // Encodes the first 80 bits of the SHA-256 digest as 16 Crockford base32 characters.
    public static String computeBase32Hash(final String s) throws NoSuchAlgorithmException {
        final MessageDigest instance = MessageDigest.getInstance("SHA-256");
        final byte[] bytes = s.getBytes(Charsets.UTF_8);
        final byte[] digest = instance.digest(bytes);
        // SHA-256 digests are 32 bytes, so this check passes and only the first 10 are read.
        if (digest.length < 10) {
            Errors.failRequirement("Failed requirement.");
            return null;
        }
        final char[] array = new char[16];
        final char[] charArray = "0123456789ABCDEFGHJKMNPQRSTVWXYZ".toCharArray();
        long acc = 0L;
        int bits = 0;
        int index = 0;
        for (int i = 0; i < 10; ++i) {
            // Each byte adds 8 bits and each full 5 bits emit a character, so 10 bytes give
            // exactly 16; a first byte 0xFF emits (255>>3)&31 = 31, 'Z', and leaves 3 bits
            // pending.
            acc = acc << 8 | digest[i] & 0xFFL;
            bits += 8;
            for (; bits >= 5 && index < 16; ++index) {
                bits -= 5;
                array[index] = charArray[(int) (acc >> bits & 0x1FL)];
            }
        }
        return new String(array);
    }
}
