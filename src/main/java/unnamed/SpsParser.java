/*
 * Walks an H.264 sequence parameter set with a BitReader in syntax order. It keeps only the
 * profile, the level, the set id, the picture size and the sample aspect ratio, and reads and
 * drops every other field. Every field must still be consumed in order, because Exp-Golomb fields
 * vary in length and one missed read would shift every later field. The kept values are packed
 * into an SpsData.
 */
package unnamed;

/** Reads the picture size and pixel aspect ratio from an H.264 sequence parameter set (ITU-T H.264, 7.3.2.1). */
public final class SpsParser {
    /**
     * The aspect_ratio_idc value after which the ratio is sent as an explicit 16-bit width and
     * height.
     */
    private static final int EXTENDED_SAR = 255;
    /** Sample aspect ratios of aspect_ratio_idc 0 to 16 (Table E-1). */
    private static final float[] ASPECT_RATIOS = {
            1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f, 32f / 11f,
            80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f};

    private SpsParser() {
    }

    /** Parses the NAL unit held in data[offset, limit), starting with its header byte. */
    public static SpsData parseSps(byte[] data, int offset, int limit) {
        BitReader bits = new BitReader(data, offset, limit);
        bits.advanceBits(8); // NAL unit header
        int profileIdc = bits.readBits(8);
        bits.advanceBits(8); // constraint flags and reserved bits
        int levelIdc = bits.readBits(8);
        int seqParameterSetId = bits.readUnsignedExpGolomb();

        // Profiles outside the list below carry no chroma_format_idc, so 1 (4:2:0) is assumed; the
        // value later picks the crop units.
        int chromaFormatIdc = 1;
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244
                || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118
                || profileIdc == 128 || profileIdc == 138) {
            chromaFormatIdc = bits.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
                bits.advanceBit(); // separate_colour_plane_flag
            }
            bits.readUnsignedExpGolomb(); // bit_depth_luma_minus8
            bits.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
            bits.advanceBit(); // qpprime_y_zero_transform_bypass_flag
            if (bits.readBit()) { // seq_scaling_matrix_present_flag
                // The first six lists are 4x4 lists of 16 entries and the rest are 8x8 lists of
                // 64; there are twelve lists instead of eight when chroma_format_idc is 3.
                int lists = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (bits.readBit()) {
                        skipScalingList(bits, i < 6 ? 16 : 64);
                    }
                }
            }
        }

        bits.readUnsignedExpGolomb(); // log2_max_frame_num_minus4
        int picOrderCntType = bits.readUnsignedExpGolomb();
        if (picOrderCntType == 0) {
            bits.readUnsignedExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
        } else if (picOrderCntType == 1) {
            bits.advanceBit(); // delta_pic_order_always_zero_flag
            bits.readSignedExpGolomb(); // offset_for_non_ref_pic
            bits.readSignedExpGolomb(); // offset_for_top_to_bottom_field
            // This count gives how many offset_for_ref_frame fields follow.
            long cycle = bits.readUnsignedExpGolomb();
            for (int i = 0; i < cycle; i++) {
                bits.readUnsignedExpGolomb(); // offset_for_ref_frame
            }
        }
        bits.readUnsignedExpGolomb(); // max_num_ref_frames
        bits.advanceBit(); // gaps_in_frame_num_value_allowed_flag

        int picWidthInMbs = bits.readUnsignedExpGolomb() + 1;
        int picHeightInMapUnits = bits.readUnsignedExpGolomb() + 1;
        boolean frameMbsOnly = bits.readBit();
        // Without frame_mbs_only_flag, each map unit covers two macroblock rows, so the height in
        // macroblocks doubles.
        int frameHeightInMbs = (frameMbsOnly ? 1 : 2) * picHeightInMapUnits;
        if (!frameMbsOnly) {
            bits.advanceBit(); // mb_adaptive_frame_field_flag
        }
        bits.advanceBit(); // direct_8x8_inference_flag

        // The size before cropping, counted in 16-pixel macroblocks; for example,
        // pic_width_in_mbs_minus1 119 gives 120 * 16 = 1920.
        int width = picWidthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (bits.readBit()) { // frame_cropping_flag
            int cropLeft = bits.readUnsignedExpGolomb();
            int cropRight = bits.readUnsignedExpGolomb();
            int cropTop = bits.readUnsignedExpGolomb();
            int cropBottom = bits.readUnsignedExpGolomb();
            int cropUnitX;
            int cropUnitY;
            // Crop offsets are counted in crop units. For example, chroma_format_idc 1 with
            // frame_mbs_only gives cropUnitY 2, so a bottom crop of 4 turns a height of 68 * 16 =
            // 1088 into 1088 - 8 = 1080.
            if (chromaFormatIdc == 0) {
                cropUnitX = 1;
                cropUnitY = frameMbsOnly ? 1 : 2;
            } else {
                int subWidthC = chromaFormatIdc == 3 ? 1 : 2;
                int subHeightC = chromaFormatIdc == 1 ? 2 : 1;
                cropUnitX = subWidthC;
                cropUnitY = subHeightC * (frameMbsOnly ? 1 : 2);
            }
            width -= (cropLeft + cropRight) * cropUnitX;
            height -= (cropTop + cropBottom) * cropUnitY;
        }

        float pixelAspectRatio = 1f;
        // When VUI is absent, the && skips the second read and the ratio stays at 1.
        if (bits.readBit() && bits.readBit()) { // vui_parameters_present_flag, aspect_ratio_info_present_flag
            int aspectRatioIdc = bits.readBits(8);
            if (aspectRatioIdc == EXTENDED_SAR) {
                int sarWidth = bits.readBits(16);
                int sarHeight = bits.readBits(16);
                // A zero in either part leaves the ratio at 1 rather than dividing by zero or
                // storing 0.
                if (sarWidth != 0 && sarHeight != 0) {
                    pixelAspectRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < ASPECT_RATIOS.length) {
                // Values past the end of the table, up to 254, fail the check above and leave the
                // ratio at 1.
                pixelAspectRatio = ASPECT_RATIOS[aspectRatioIdc];
            }
        }
        return new SpsData(profileIdc, levelIdc, seqParameterSetId, width, height, pixelAspectRatio);
    }

    /**
     * Consumes one scaling list without keeping it. Deltas are read only while nextScale is
     * nonzero, so once a delta brings it to 0 the remaining entries read no bits. For example,
     * lastScale 8 and delta -8 give (8 - 8 + 256) % 256 = 0, which ends the reads.
     */
    private static void skipScalingList(BitReader bits, int size) {
        int lastScale = 8;
        int nextScale = 8;
        for (int i = 0; i < size; i++) {
            if (nextScale != 0) {
                int delta = bits.readSignedExpGolomb();
                nextScale = (lastScale + delta + 256) % 256;
            }
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }
}
