/*
 * Copies DVB subtitle payloads to one text track per descriptor. onFrame creates the tracks and
 * sets their formats, and must run before any write. seekTo with flag bit 4 set begins a packet
 * and records its time; write then checks two header bytes, 32 and then 0, and copies the rest of
 * each chunk to every track. reset sends one sample covering all bytes written and ends the
 * packet, while flush ends it without sending anything.
 */
package unnamed;

import com.belrorix.camerakit.internal.Format2;
import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements EventSink2 {
    /**
     * True from an accepted packet start until reset, flush or a header byte mismatch; write drops
     * data while it is false.
     */
    public boolean started;
    /**
     * Header bytes still to check for the current packet: set to 2 by seekTo, counting down to 0.
     */
    public int remainingSamples;
    /**
     * Payload bytes copied to each track since the packet began; becomes the sample size on reset.
     */
    public int bytesWritten;
    /**
     * Time given to seekTo, used as the sample time on reset.
     */
    public long baseTimeUs;
    public final List<NamedBytes> descriptors;
    public final TrackOutput[] outputs;

    public DvbSubtitleReader(List<NamedBytes> descriptors) {
        this.descriptors = descriptors;
        // One slot per descriptor, filled by onFrame in the same order as the list.
        outputs = new TrackOutput[descriptors.size()];
    }

    @Override
    public final void onFrame(TrackIdSource trackIdSource, IdGenerator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            NamedBytes descriptor = descriptors.get(i);
            // A fresh id per descriptor: lastId selects the track output and currentId becomes the
            // format id.
            idGenerator.generateNewId();
            idGenerator.checkGenerated();
            int idInternal = idGenerator.lastId;
            TrackOutput output = ((TrackOutputSource) trackIdSource).getTrackOutput(idInternal);
            idGenerator.checkGenerated();
            String formatId = idGenerator.currentId;
            List<byte[]> initializationData = Collections.singletonList(descriptor.data);
            // The descriptor's bytes become the format's only initialization data.
            output.setFormat(Format2.createText(formatId, "application/dvbsubs", 0, descriptor.name, -1, null, Long.MAX_VALUE, initializationData));
            outputs[i] = output;
        }
    }

    @Override
    public final void seekTo(long timeUs, int flags) {
        // Only calls with bit 4 of flags set begin a packet: flags 5 gives 5 & 4 = 4 and starts
        // one, flags 1 gives 0 and leaves all state as it was.
        if ((flags & 4) == 0) {
            return;
        }
        started = true;
        baseTimeUs = timeUs;
        bytesWritten = 0;
        // Both header bytes must be checked before any payload is copied.
        remainingSamples = 2;
    }

    @Override
    public final void write(ParsableByteArray data) {
        if (started) {
            // The header may be split across chunks: a chunk holding only the byte 32 passes the
            // first check, then the second check finds no bytes and returns, resuming with
            // remainingSamples at 1 on the next write.
            if (remainingSamples == 2 && !consumeFlag(data, 32)) {
                return;
            }
            if (remainingSamples == 1 && !consumeFlag(data, 0)) {
                return;
            }
            // All tracks must read the same bytes, so the position is rewound before each append;
            // for a chunk 32, 0, a, b, c the three bytes a, b, c go to every track.
            int position = data.position;
            int bytesLeft = data.bytesLeft();
            for (TrackOutput output : outputs) {
                data.setPosition(position);
                output.appendData(data, bytesLeft);
            }
            // Counted once per chunk, not once per track, since every track receives the same
            // bytes.
            bytesWritten += bytesLeft;
        }
    }

    // Checks the next header byte; a mismatch stops the current packet.
    private boolean consumeFlag(ParsableByteArray data, int expected) {
        // An empty buffer returns false without reading or counting; on a mismatch the counter
        // still drops and false is returned because started is now cleared.
        if (data.bytesLeft() == 0) {
            return false;
        }
        if (data.readUnsignedByte() != expected) {
            started = false;
        }
        remainingSamples--;
        return started;
    }

    @Override
    public final void flush() {
        // Drops the current packet without sending sample metadata.
        started = false;
    }

    @Override
    public final void reset() {
        // Sample metadata with flag value 1 and size bytesWritten is sent only while a packet is
        // active; otherwise reset does nothing.
        if (started) {
            for (TrackOutput output : outputs) {
                output.sendSampleMetadata(baseTimeUs, 1, bytesWritten, 0, null);
            }
            started = false;
        }
    }
}
