/*
 * Renders timed metadata. Each render call reads at most one sample from the source, decodes it,
 * flattens nested metadata into one entry list, and queues that list in a five-slot ring buffer
 * keyed by timestamp. It then hands out at most one queued list whose time has come. Output goes
 * straight to the listener, or through a handler on the given looper when one is set.
 * onStreamChanged must run before samples arrive so that the decoder exists.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LensMetadataRenderer extends BaseRenderer implements Handler.Callback {

    private static final int MSG_INVOKE_RENDERER = 0;
    /**
     * Capacity of the ring buffer; while it is full, render reads no new sample.
     */
    private static final int MAX_PENDING_METADATA_COUNT = 5;

    public final EventListener2 output;
    public final Handler outputHandler;
    public final MetadataDecoderFactory decoderFactory;
    public final TimestampedEvent inputBuffer;
    /**
     * Together with pendingMetadataTimestamps, forms a ring buffer: pendingMetadataHead is the
     * oldest slot and pendingMetadataCount is the number of filled slots.
     */
    public final EntryList pendingMetadata[];
    public final long pendingMetadataTimestamps[];

    public int pendingMetadataHead;
    public int pendingMetadataCount;
    public MetadataDecoder decoder;
    public boolean inputStreamEnded;
    public long subsampleOffsetUs;

    /**
     * @param output       The output.
     * @param outputLooper The looper of the thread on which the output is invoked, or null to invoke
     *                     it directly.
     */
    public LensMetadataRenderer(EventListener2 output, Looper outputLooper) {
        super(4);
        if (output == null) {
            throw new NullPointerException();
        }
        this.output = output;
        // A handler is created only when a looper is given; handleMessage below is its callback.
        outputHandler =
                outputLooper == null ? null : ArrayBinarySearch.createHandler(outputLooper, LensMetadataRenderer.this);
        this.decoderFactory = MetadataDecoderFactory.DEFAULT;
        inputBuffer = new TimestampedEvent();
        pendingMetadata = new EntryList[MAX_PENDING_METADATA_COUNT];
        pendingMetadataTimestamps = new long[MAX_PENDING_METADATA_COUNT];
    }

    @Override
    public void onEnabled(long positionUs, boolean joining) {
        // Drops any queued lists and restarts reading, so metadata from before enabling is never
        // delivered.
        Arrays.fill(pendingMetadata, null);
        pendingMetadataHead = 0;
        pendingMetadataCount = 0;
        inputStreamEnded = false;
    }

    @Override
    public void onStreamChanged(Format[] formats, long offsetUs) {
        // The decoder comes only from the first format of the new stream.
        decoder = MetadataDecoderFactory.createDecoder(formats[0]);
    }

    @Override
    public void onDisabled() {
        Arrays.fill(pendingMetadata, null);
        pendingMetadataHead = 0;
        pendingMetadataCount = 0;
        decoder = null;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        if (!inputStreamEnded && pendingMetadataCount < MAX_PENDING_METADATA_COUNT) {
            // We need to read another metadata.
            inputBuffer.clear();
            FormatHolder formatHolder = getFormatHolder();
            // Reads into the shared buffer; the result code picks the branch below.
            int result = readSource(formatHolder, inputBuffer, false);
            if (result == -4) {
                // Flag 4 ends the stream, and buffers carrying the Integer.MIN_VALUE flag are
                // skipped without decoding.
                if (inputBuffer.hasFlag(4)) {
                    inputStreamEnded = true;
                } else if (!inputBuffer.hasFlag(Integer.MIN_VALUE)) {
                    // The buffer's timestamp field takes the last subsample offset, while the
                    // queue below keys on timeUs.
                    inputBuffer.timestamp = subsampleOffsetUs;
                    inputBuffer.flip();
                    EntryList metadata = ArrayBinarySearch.requireNonNull(decoder).decode(inputBuffer);
                    if (metadata != null) {
                        List<Entry> combinedEntries = new ArrayList<>(metadata.entries.length);
                        // Nested decodable entries are expanded, so one sample may give more or
                        // fewer entries than it carried; an empty result queues nothing.
                        decodeInto(metadata, combinedEntries);
                        if (!combinedEntries.isEmpty()) {
                            EntryList combinedMetadata = new EntryList(combinedEntries);
                            // Writes one slot past the newest entry, wrapping around: head 3 with
                            // count 4 writes slot (3+4)%5 = 2.
                            int writeIndex =
                                    (pendingMetadataHead + pendingMetadataCount) % MAX_PENDING_METADATA_COUNT;
                            pendingMetadata[writeIndex] = combinedMetadata;
                            pendingMetadataTimestamps[writeIndex] = inputBuffer.timeUs;
                            pendingMetadataCount++;
                        }
                    }
                }
            } else if (result == -5) {
                // A -5 result carries a new format, and its subsample offset is kept for later
                // samples.
                subsampleOffsetUs = LensesUtils.requireNonNullOrThrow(formatHolder.format).subsampleOffsetUs;
            }
        }
        // Only the oldest entry is checked, and it is sent once its timestamp is at or before the
        // playback position; at most one entry is sent per call.
        if (pendingMetadataCount > 0 && pendingMetadataTimestamps[pendingMetadataHead] <= positionUs) {
            // This is the earliest metadata that should now be output.
            EntryList outputMetadata = ArrayBinarySearch.requireNonNull(pendingMetadata[pendingMetadataHead]);
            // With a handler, the list is posted with MSG_INVOKE_RENDERER and delivered in
            // handleMessage; otherwise it is delivered here on the render thread.
            if (outputHandler != null) {
                outputHandler.obtainMessage(MSG_INVOKE_RENDERER, outputMetadata).sendToTarget();
            } else {
                output.onEvent(outputMetadata);
            }
            // Clearing the slot releases the list; the head then advances with wraparound, so 4
            // becomes 0.
            pendingMetadata[pendingMetadataHead] = null;
            pendingMetadataHead = (pendingMetadataHead + 1) % MAX_PENDING_METADATA_COUNT;
            pendingMetadataCount--;
        }
    }

    @Override
    public boolean isEnded() {
        return inputStreamEnded;
    }

    @Override
    public boolean isReady() {
        // Always reports ready, whatever is queued.
        return true;
    }

    @Override
    public int supportsFormat(Format format) {
        if (MetadataDecoderFactory.supports(format)) {
            // Supported formats report 4 when the base accepts their DRM data with no session
            // manager, and 2 otherwise; unsupported formats report 0.
            int supportFlags = BaseRenderer.supportsDrm(null, format.drmInitData) ? 4 : 2;
            return supportFlags;
        } else {
            return 0;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // render only ever posts MSG_INVOKE_RENDERER; any other message code throws.
        switch (msg.what) {
            case MSG_INVOKE_RENDERER:
                output.onEvent((EntryList) msg.obj);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    // Flattens nested metadata: entries that carry decodable metadata are decoded recursively.
    private void decodeInto(EntryList metadata, List<Entry> out) {
        // Recurses into each entry whose format has a supported decoder and keeps every other
        // entry as it is. The shared inputBuffer is reused here, which is why render calls this
        // only after decoding the sample it read.
        for (int i = 0; i < metadata.entries.length; i++) {
            Format format = metadata.entries[i].getFormat();
            if (format != null && MetadataDecoderFactory.supports(format)) {
                MetadataDecoder metadataDecoder = MetadataDecoderFactory.createDecoder(format);
                byte[] rawMetadata = LensesUtils.requireNonNullOrThrow(metadata.entries[i].getData());
                // The buffer is cleared and grown to fit the raw bytes before they are copied in
                // and flipped for reading.
                inputBuffer.clear();
                inputBuffer.ensureCapacity(rawMetadata.length);
                ArrayBinarySearch.requireNonNull(inputBuffer.data).put(rawMetadata);
                inputBuffer.flip();
                EntryList inner = metadataDecoder.decode(inputBuffer);
                if (inner != null) {
                    decodeInto(inner, out);
                }
            } else {
                out.add(metadata.entries[i]);
            }
        }
    }

}
