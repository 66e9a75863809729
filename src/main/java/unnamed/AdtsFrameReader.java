package unnamed;

/**
 * Reads the frames of an ADTS (AAC audio) stream: each frame has a 7-byte header (9 with CRC)
 * with a 12-bit sync word, the sampling frequency index and the 13-bit frame length. Each frame
 * holds 1024 samples, so the sample duration {@code r} follows from the sample rate, and the time
 * {@code t} of the next frame moves on by {@code r} per frame read.
 */
public final class AdtsFrameReader {
    private static final int[] SAMPLE_RATES = {
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };

    public final boolean exposeId3;
    public final String language;
    /** The duration of one frame in microseconds, or -9223372036854775807 until a header is read. */
    public long r = -9223372036854775807L;
    /** The time of the next frame in microseconds. */
    public long t;
    public ExtractorOutput output;
    public int trackId;
    public int sampleRate;
    public int frameCount;

    public AdtsFrameReader(boolean exposeId3, String language) {
        this.exposeId3 = exposeId3;
        this.language = language;
    }

    /** Whether the 16 bits {@code candidateSyncWord} start an ADTS header (sync word, layer 0). */
    public static boolean a(int candidateSyncWord) {
        return (candidateSyncWord & 0xFFF6) == 0xFFF0;
    }

    /** Starts the reader: it writes to {@code output} under a new track id. */
    public void a(ExtractorOutput output, TrackIdGenerator idGenerator) {
        this.output = output;
        this.trackId = idGenerator.a();
    }

    /** Reads the whole frames in {@code data}. */
    public void a(ek data) {
        while (data.b() >= 7) {
            int start = data.b;
            int first = data.a_3[start] & 0xFF;
            int second = data.a_3[start + 1] & 0xFF;
            if (!a((first << 8) | second)) {
                data.d(1);
                continue;
            }
            dk header = new dk(data.a_3, data.c);
            header.a(start * 8 + 18);
            int sampleRateIndex = header.c(4);
            header.a(start * 8 + 30);
            int frameLength = header.c(13);
            if (sampleRateIndex >= SAMPLE_RATES.length || frameLength < 7) {
                data.d(1);
                continue;
            }
            sampleRate = SAMPLE_RATES[sampleRateIndex];
            r = 1024L * 1000000L / sampleRate;
            if (frameLength > data.b()) {
                // The rest of the frame is in the next chunk.
                data.c(data.c);
                t += r;
                frameCount++;
                return;
            }
            data.d(frameLength);
            t += r;
            frameCount++;
        }
        data.c(data.c);
    }

    /** Forgets the frames read so far, after a seek. */
    public void c() {
        frameCount = 0;
    }
}
