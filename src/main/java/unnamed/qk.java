package unnamed;

import android.os.Build;

/** The device's build values, and the CRC of MPEG-2 sections. */
public final class qk {
    public static final String c = Build.MANUFACTURER;
    public static final String d = Build.MODEL;

    private qk() {
    }

    /**
     * The CRC-32 (MPEG-2: polynomial 0x04C11DB7, no reflection) of {@code length} bytes of
     * {@code bytes} from {@code start}, starting from {@code initialValue}. A section followed by
     * its own CRC gives 0.
     */
    public static int a(byte[] bytes, int start, int length, int initialValue) {
        int crc = initialValue;
        for (int i = start; i < start + length; i++) {
            crc ^= (bytes[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }
}
