package v4;

import e5.l_2;

public final class f_2 {
    private f_2() {
    }

    /**
     * Joins each byte, passed through the transform, with the separator between them. The last
     * argument marks the joining options left at their defaults and is not read.
     */
    public static String f0(byte[] bytes, CharSequence separator, l_2 transform, int defaults) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append(transform.a(bytes[i]));
        }
        return out.toString();
    }
}
