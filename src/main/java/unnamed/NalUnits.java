package unnamed;

/** Constants of H.264/H.265 NAL units. */
public final class NalUnits {
    /** The four-byte start code that precedes each NAL unit in an Annex B stream. */
    public static final byte[] NAL_START_CODE = new byte[] {0, 0, 0, 1};

    /** The same start code, under the name the AVC configuration reads. */
    public static final byte[] START_CODE = NAL_START_CODE;

    private NalUnits() {
    }
}
