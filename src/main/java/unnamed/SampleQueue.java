/*
 * Queues media samples in two parts. appendData and sampleData write sample bytes into a segmented
 * allocation buffer. sendSampleMetadata stores each sample's time, flags, size, offset, crypto
 * data, format and source id in parallel circular arrays. A reader takes samples with readData,
 * moving readPosition between the first and last queued sample, and the queue can seek, skip or
 * discard from the front. Most metadata methods synchronize on the queue. An upstream format is
 * compared by identity with the format last sent downstream to signal format changes.
 */
package unnamed;

import android.os.Looper;

import java.io.EOFException;

public class SampleQueue implements TrackOutput {
    public final Looper playbackLooper;
    public final DrmSessionManager<?> drmSessionManager;

    public SampleQueueListener listener;
    /**
     * Length of every parallel metadata array; it starts at 1000 and grows by 1000 whenever the
     * queue fills.
     */
    public int capacity;
    public int[] sourceIds;
    public long[] offsets;
    public long[] timesUs;
    public int[] flags;
    public int[] sizes;
    public ByteArrayKey[] cryptoInfos;
    public Format[] formats;
    /**
     * Long.MIN_VALUE in either timestamp means none yet, so any real time wins the max
     * comparisons.
     */
    public long largestDiscardedTimestampUs;
    public long largestQueuedTimestampUs;
    public Format lastSampleFormat;
    public boolean lastSampleQueued;
    /**
     * True until a non-null upstream format is set; commitSample asserts it is false.
     */
    public boolean upstreamFormatRequired;
    public Format upstreamFormat;
    public int sourceId;
    /**
     * Added to every incoming sample time and, when nonzero, to a format's finite subsample
     * offset.
     */
    public long sampleOffsetUs;
    /**
     * When set, the next sample's metadata first re-applies unadjustedFormat.
     */
    public boolean pendingFormatChange;
    public Format unadjustedFormat;
    /**
     * When set, incoming samples are dropped until a keyframe arrives whose time discardUpTo
     * accepts.
     */
    public boolean skipUntilKeyframe;
    /**
     * length counts queued samples, absoluteFirstIndex counts samples discarded from the front,
     * relativeFirstIndex is the array slot of the first sample, and readPosition is the reader's
     * offset from it, from 0 to length.
     */
    public int length;
    public int absoluteFirstIndex;
    public int relativeFirstIndex;
    public int readPosition;
    /**
     * While true, commitSample drops every sample until one with flag bit 1 set.
     */
    public boolean needsKeyframe;

    public final SegmentedBuffer dataQueue;
    public final CachedItem infoQueue;

    /**
     * Format last reported through onFormatChanged; it is null before the first report and after
     * clearDrmSession.
     */
    public Format downstreamFormat;

    public ComponentHolder3<?> drmSession;

    public SampleQueue(Allocator allocator, Looper playbackLooper2, DrmSessionManager<?> drmSessionManager1) {
        this.dataQueue = new SegmentedBuffer(allocator);
        this.playbackLooper = playbackLooper2;
        this.drmSessionManager = drmSessionManager1;
        this.infoQueue = new CachedItem();
        this.capacity = 1000;
        this.sourceIds = new int[this.capacity];
        this.offsets = new long[this.capacity];
        this.timesUs = new long[this.capacity];
        this.flags = new int[this.capacity];
        this.sizes = new int[this.capacity];
        this.cryptoInfos = new ByteArrayKey[this.capacity];
        this.formats = new Format[this.capacity];
        this.largestDiscardedTimestampUs = Long.MIN_VALUE;
        this.largestQueuedTimestampUs = Long.MIN_VALUE;
        this.upstreamFormatRequired = true;
        this.needsKeyframe = true;
    }

    /**
     * Walks up to length samples from a slot, wrapping at capacity, while times stay at or below
     * timeUs. It returns the offset of the last sample that qualifies (any sample, or only
     * flag-bit-1 samples when keyframe is true), or -1. Example: times 0, 10 and 20 with bit 1 on
     * 0 and 20, timeUs 15 and keyframe true give 0.
     */
    private int findSampleIndex(int relativeStartIndex, int length, long timeUs, boolean keyframe) {
        int sampleIndex = -1;
        for (int i = 0; i < length && this.timesUs[relativeStartIndex] <= timeUs; ++i) {
            if (!keyframe || (this.flags[relativeStartIndex] & 1) != 0) {
                sampleIndex = i;
            }
            ++relativeStartIndex;
            if (relativeStartIndex == this.capacity) {
                relativeStartIndex = 0;
            }
        }
        return sampleIndex;
    }

    /**
     * Scans backward from the last of the first length samples and stops at the first flag-bit-1
     * sample it meets, so earlier samples are not examined. Example: times 0 (bit 1), 30 and 20
     * are scanned as 20, 30, 0 and give 30. Zero length gives MIN_VALUE.
     */
    private long getLargestTimestamp(int length) {
        long largestTimestampUs = Long.MIN_VALUE;
        if (length == 0) {
            return Long.MIN_VALUE;
        }
        int relativeEndIndex = this.getRelativeIndex(length - 1);
        for (int i = 0; i < length; ++i) {
            largestTimestampUs = Math.max(largestTimestampUs, this.timesUs[relativeEndIndex]);
            if ((this.flags[relativeEndIndex] & 1) != 0) break;
            if (--relativeEndIndex == -1) {
                relativeEndIndex = this.capacity - 1;
            }
        }
        return largestTimestampUs;
    }

    /**
     * Returns whether the upstream format changed. Null marks a format as required again. A format
     * equal to the last sample's reuses that instance, so the identity checks against formats[] in
     * isReady and readData still match.
     */
    private synchronized boolean setUpstreamFormat(Format upstreamFormat) {
        if (upstreamFormat == null) {
            this.upstreamFormatRequired = true;
            return false;
        }
        this.upstreamFormatRequired = false;
        if (Util2.areEqual(upstreamFormat, this.upstreamFormat)) {
            return false;
        } else if (Util2.areEqual(upstreamFormat, this.lastSampleFormat)) {
            this.upstreamFormat = this.lastSampleFormat;
            return true;
        } else {
            this.upstreamFormat = upstreamFormat;
            return true;
        }
    }

    /**
     * Finds the last sample at or before timeUs (flag bit 1 only if toKeyframe) and discards every
     * sample before it, so that sample becomes the first. With stopAtReadPosition and unread
     * samples left, the search covers only readPosition + 1 samples, so unread samples stay.
     * Returns the byte offset data may be freed to, or -1.
     */
    public final synchronized long discardToTimestamp(long timeUs, boolean toKeyframe, boolean stopAtReadPosition) {
        if (this.length != 0 && timeUs >= this.timesUs[this.relativeFirstIndex]) {
            int searchLength;
            if (stopAtReadPosition && this.readPosition != this.length) {
                searchLength = this.readPosition + 1;
            } else {
                searchLength = this.length;
            }
            int discardCount = this.findSampleIndex(this.relativeFirstIndex, searchLength, timeUs, toKeyframe);
            if (discardCount == -1) {
                return -1L;
            }
            return this.discardSamples(discardCount);
        }
        return -1L;
    }

    /**
     * Drops every queued sample; returns -1 when the queue is already empty.
     */
    public final synchronized long discardToEnd() {
        return this.length == 0 ? -1L : this.discardSamples(this.length);
    }

    public final synchronized long getLargestQueuedTimestampUs() {
        return this.largestQueuedTimestampUs;
    }

    public final synchronized Format getUpstreamFormat() {
        return this.upstreamFormatRequired ? null : this.upstreamFormat;
    }

    /**
     * Moves the reader past every queued sample and returns how many it skipped.
     */
    public final synchronized int skipToEnd() {
        int skipped = this.length - this.readPosition;
        this.readPosition = this.length;
        return skipped;
    }

    /**
     * Converts an offset from the first sample into an array slot with a single wrap, valid for
     * offsets below capacity. Example: capacity 1000, first slot 998 and offset 5 give slot 3.
     */
    private int getRelativeIndex(int offset) {
        int relativeIndex = this.relativeFirstIndex + offset;
        return relativeIndex < this.capacity ? relativeIndex : relativeIndex - this.capacity;
    }

    private boolean hasNextSample() {
        return this.readPosition != this.length;
    }

    private boolean isDrmReady() {
        if (this.drmSessionManager == DrmSessionManager.DUMMY) {
            return true;
        } else {
            return this.drmSession == null;
        }
    }

    /**
     * Removes discardCount samples from the front and keeps readPosition relative to the new first
     * sample, clamped at 0. It returns the end of the last discarded sample's bytes when none
     * remain, else the start of the new first sample. Example: capacity 1000, first slot 999,
     * discarding 1 wraps the first slot to 0.
     */
    private long discardSamples(int discardCount) {
        this.largestDiscardedTimestampUs = Math.max(this.largestDiscardedTimestampUs, this.getLargestTimestamp(discardCount));
        this.length -= discardCount;
        this.absoluteFirstIndex += discardCount;
        this.relativeFirstIndex += discardCount;
        if (this.relativeFirstIndex >= this.capacity) {
            this.relativeFirstIndex -= this.capacity;
        }

        this.readPosition -= discardCount;
        if (this.readPosition < 0) {
            this.readPosition = 0;
        }

        if (this.length == 0) {
            // With the queue empty the last discarded sample sits just before the first slot,
            // wrapping to capacity - 1 from slot 0.
            int relativeLastDiscardIndex = this.relativeFirstIndex == 0 ? this.capacity - 1 : this.relativeFirstIndex - 1;
            return this.offsets[relativeLastDiscardIndex] + (long) this.sizes[relativeLastDiscardIndex];
        } else {
            return this.offsets[this.relativeFirstIndex];
        }
    }

    /**
     * Passes the format to the reader and records it as downstream. With a real DRM manager it
     * also reports the current session, and on the first format or changed DRM init data it
     * replaces the session, creating one only when the new format has init data.
     */
    private void onFormatChanged(Format format, FormatHolder formatHolder) {
        formatHolder.format = format;
        boolean isFirstFormat = this.downstreamFormat == null;
        ComponentHolder3<CryptoConfig> session = null;
        OrderedItemGroup oldDrmInitData = isFirstFormat ? null : this.downstreamFormat.drmInitData;
        this.downstreamFormat = format;
        if (this.drmSessionManager == DrmSessionManager.DUMMY) {
            return;
        }
        OrderedItemGroup newDrmInitData = format.drmInitData;
        formatHolder.includeDrm = true;
        formatHolder.drmSession = this.drmSession;
        if (!isFirstFormat && Util2.areEqual(oldDrmInitData, newDrmInitData)) {
            return;
        }
        if (newDrmInitData != null) {
            session = DrmSessionFactory.createSession();
        } else {
            MimeTypes.getTrackType(format.sampleMimeType);
        }
        this.drmSession = session;
        formatHolder.drmSession = session;
    }

    public final void reset(boolean resetUpstreamFormat) {
        SegmentedBuffer dataQueue = this.dataQueue;
        AllocationNode node = dataQueue.firstNode;
        // Hand every allocation still held by the queue back to the allocator.
        if (node.initialized) {
            AllocationNode writeNode = dataQueue.writeNode;
            int writeNodeInitialized = writeNode.initialized ? 1 : 0;
            // Node count: the position gap from first to write node divided by allocation length,
            // plus the write node if initialized. Example: allocation length 65536, first node at
            // 0 and an initialized write node at 131072 give 2 + 1 = 3.
            int allocationCount = (int) (writeNode.startPosition - node.startPosition) / dataQueue.allocationLength + writeNodeInitialized;
            Allocation[] allocations = new Allocation[allocationCount];
            for (int i = 0; i < allocationCount; i++) {
                allocations[i] = node.allocation;
                node = node.clear();
            }
            ((DefaultAllocator) dataQueue.allocator).release(allocations);
        }
        dataQueue.firstNode = new AllocationNode(0L, dataQueue.allocationLength);
        dataQueue.writeNode = dataQueue.readNode = dataQueue.firstNode;
        dataQueue.position = 0L;
        ((DefaultAllocator) dataQueue.allocator).trim();
        // Metadata is cleared; the upstream format survives unless resetUpstreamFormat is true.
        this.length = 0;
        this.absoluteFirstIndex = 0;
        this.relativeFirstIndex = 0;
        this.readPosition = 0;
        this.needsKeyframe = true;
        this.largestDiscardedTimestampUs = Long.MIN_VALUE;
        this.largestQueuedTimestampUs = Long.MIN_VALUE;
        this.lastSampleQueued = false;
        this.lastSampleFormat = null;
        if (resetUpstreamFormat) {
            this.unadjustedFormat = null;
            this.upstreamFormat = null;
            this.upstreamFormatRequired = true;
        }

    }

    /**
     * With nothing unread, ready if loading ended, the last sample was queued or an upstream
     * format differs from the downstream one. Otherwise ready if the next sample brings a new
     * format, or if DRM is ready for it.
     */
    public final synchronized boolean isReady(boolean loadingFinished) {
        if (!this.hasNextSample()) {
            return loadingFinished || this.lastSampleQueued || this.upstreamFormat != null && this.upstreamFormat != this.downstreamFormat;
        } else {
            int relativeReadIndex = this.getRelativeIndex(this.readPosition);
            if (this.formats[relativeReadIndex] != this.downstreamFormat) {
                return true;
            } else {
                return this.isDrmReady();
            }
        }
    }

    public final synchronized boolean isLastSampleQueued() {
        return this.lastSampleQueued;
    }

    /**
     * Clearing downstreamFormat too makes the next readData report the format again, and
     * onFormatChanged then treats it as the first and builds a new session.
     */
    public final void clearDrmSession() {
        if (this.drmSession != null) {
            this.drmSession = null;
            this.downstreamFormat = null;
        }

    }

    /**
     * Advances the reader to the last flag-bit-1 sample at or before timeUs among unread samples
     * and returns the count skipped. It returns 0 when nothing is unread, timeUs precedes the next
     * sample or no such sample exists.
     */
    public final synchronized int skipSamplesTo(long timeUs) {
        int count = 0;
        if (this.hasNextSample()) {
            int relativeIndex = this.getRelativeIndex(this.readPosition);
            if (timeUs >= this.timesUs[relativeIndex]) {
                int offset = this.findSampleIndex(relativeIndex, this.length - this.readPosition, timeUs, true);
                if (offset == -1) {
                    return count;
                } else {
                    this.readPosition += offset;
                    count = offset;
                    return count;
                }
            } else {
                return count;
            }
        } else {
            return count;
        }
    }

    /**
     * Result codes: -5 means a format was written to holder, -4 means buffer holds a sample or
     * end-of-stream flag 4, and -3 means nothing is available yet. A format is reported before any
     * sample whose format differs by identity from the downstream one, or whenever formatRequired.
     */
    public final synchronized int readData(FormatHolder holder, GrowableBuffer buffer, boolean formatRequired, boolean loadingFinished, long decodeOnlyUntilUs, CachedItem extrasHolder) {
        buffer.dirty = false;

        int relativeReadIndex = -1;
        boolean hasNextSample;
        // Skip samples before decodeOnlyUntilUs when every sample of the format is a sync sample.
        while (true) {
            hasNextSample = this.hasNextSample();
            if (!hasNextSample) break;

            relativeReadIndex = this.getRelativeIndex(this.readPosition);
            if (this.timesUs[relativeReadIndex] >= decodeOnlyUntilUs || !MimeTypes.allSamplesAreSync(this.formats[relativeReadIndex].sampleMimeType)) {
                break;
            }
            this.readPosition++;
        }

        if (!hasNextSample) {
            // Loading still runs and no final sample came, so report a pending upstream format if
            // one is asked for or new, else wait.
            if (!loadingFinished && !this.lastSampleQueued) {
                Format upstreamFormat = this.upstreamFormat;
                if (upstreamFormat != null && (formatRequired || upstreamFormat != this.downstreamFormat)) {
                    this.onFormatChanged(Assertions.requireNonNullOrThrow(this.upstreamFormat), holder);
                    return -5;
                }
                return -3;
            }
            // The stream has ended, so only the end flag is set.
            buffer.flags = 4;
            return -4;
        }

        // The next sample keeps the downstream format, so it can be read unless DRM is not ready,
        // which sets buffer.dirty and waits.
        if (!formatRequired && this.formats[relativeReadIndex] == this.downstreamFormat) {
            if (!this.isDrmReady()) {
                buffer.dirty = true;
                return -3;
            }
            buffer.flags = this.flags[relativeReadIndex];
            buffer.offset = this.timesUs[relativeReadIndex];
            // Samples earlier than decodeOnlyUntilUs get the top flag bit, Integer.MIN_VALUE being
            // 0x80000000.
            if (buffer.offset < decodeOnlyUntilUs) {
                buffer.addFlags(Integer.MIN_VALUE);
            }

            // Without a buffer to fill only the flags and time are read.
            if (buffer.buffer == null && buffer.bufferType == 0) {
                return -4;
            }
            // The no-buffer path above leaves readPosition unchanged, so the same sample comes
            // back on the next call; this path hands size, byte offset and crypto data to
            // extrasHolder and moves on.
            extrasHolder.size = this.sizes[relativeReadIndex];
            extrasHolder.timestamp = this.offsets[relativeReadIndex];
            extrasHolder.payload = this.cryptoInfos[relativeReadIndex];
            ++this.readPosition;
            return -4;
        }
        // The format differs or was requested, so it is reported first and the sample stays unread
        // for the next call.
        this.onFormatChanged(this.formats[relativeReadIndex], holder);
        return -5;
    }

    @Override
    public final void sendSampleMetadata(long timeUs, int flags, int size, int offset, ByteArrayKey cryptoData) {
        // Re-applying the unadjusted format picks up the current sampleOffsetUs.
        if (this.pendingFormatChange) {
            setFormat(this.unadjustedFormat);
        }
        timeUs += this.sampleOffsetUs;
        // While skipping, only a flag-bit-1 sample that discardUpTo accepts ends the skip; every
        // sample before it is dropped.
        if (this.skipUntilKeyframe) {
            if ((flags & 1) == 0) {
                return;
            }
            if (!this.discardUpTo(timeUs)) {
                return;
            }
            this.skipUntilKeyframe = false;
        }

        commitSample(timeUs, flags, this.dataQueue.position - (long) size - (long) offset, size, cryptoData);
    }

    @Override
    public final void setFormat(Format format) {
        long sampleOffsetUs = this.sampleOffsetUs;
        long subsampleOffsetUs;
        Format adjustedUpstreamFormat;
        if (sampleOffsetUs != 0L && (subsampleOffsetUs = format.subsampleOffsetUs) != Long.MAX_VALUE) {
            adjustedUpstreamFormat = format.withOffset(subsampleOffsetUs + sampleOffsetUs);
        } else {
            adjustedUpstreamFormat = format;
        }
        this.pendingFormatChange = false;
        this.unadjustedFormat = format;
        boolean formatChanged = this.setUpstreamFormat(adjustedUpstreamFormat);

        SampleQueueListener listener = this.listener;
        if (listener != null && formatChanged) {
            LoadingMediaPeriod mediaPeriod = (LoadingMediaPeriod) listener;
            mediaPeriod.handler.post(mediaPeriod.formatChangedRunnable);
        }
    }

    @Override
    public final void appendData(ParsableByteArray buffer, int length) {
        SegmentedBuffer dataQueue = this.dataQueue;
        while (length > 0) {
            int writtenBytes = dataQueue.preAppend(length);
            AllocationNode writeNode = dataQueue.writeNode;
            buffer.readBytes(writeNode.allocation.data, writeNode.translateOffset(dataQueue.position), writtenBytes);
            length -= writtenBytes;
            dataQueue.postAppend(writtenBytes);
        }
    }

    @Override
    public final int sampleData(DefaultExtractorInput input, int length, boolean allowEndOfInput) throws EOFException {
        SegmentedBuffer dataQueue = this.dataQueue;
        int bytesToRead = dataQueue.preAppend(length);
        AllocationNode writeNode = dataQueue.writeNode;
        int bytesAppended = input.read(writeNode.allocation.data, writeNode.translateOffset(dataQueue.position), bytesToRead);
        if (bytesAppended == -1) {
            if (allowEndOfInput) {
                return -1;
            } else {
                throw new EOFException();
            }
        } else {
            dataQueue.postAppend(bytesAppended);
            return bytesAppended;
        }
    }


    /**
     * Stores one sample's metadata in the slot length places after the first. While needsKeyframe,
     * samples are dropped until one with flag bit 1 arrives, and an upstream format must already
     * be set. lastSampleQueued follows the 0x20000000 bit of each committed sample.
     */
    private synchronized void commitSample(long timeUs, int flags, long offset, int size, ByteArrayKey cryptoData) {
        if (this.needsKeyframe) {
            if ((flags & 1) == 0) {
                return;
            }
            this.needsKeyframe = false;
        }
        Assertions.checkState(!this.upstreamFormatRequired);
        this.lastSampleQueued = (flags & 0x20000000) != 0;
        this.largestQueuedTimestampUs = Math.max(this.largestQueuedTimestampUs, timeUs);
        int relativeEndIndex = this.getRelativeIndex(this.length);
        this.timesUs[relativeEndIndex] = timeUs;
        this.offsets[relativeEndIndex] = offset;
        this.sizes[relativeEndIndex] = size;
        this.flags[relativeEndIndex] = flags;
        this.cryptoInfos[relativeEndIndex] = cryptoData;
        this.formats[relativeEndIndex] = this.upstreamFormat;
        this.sourceIds[relativeEndIndex] = this.sourceId;
        lastSampleFormat = this.upstreamFormat;
        this.length = this.length + 1;

        // When full, the arrays grow by 1000 and are unwrapped so the first sample lands at slot
        // 0. Example: capacity 1000 and first slot 400 copy 600 slots to 0 through 599, then the
        // wrapped 400 to 600 through 999.
        if (this.length == this.capacity) {
            int newCapacity = this.capacity + 1000;
            int[] newSourceIds = new int[newCapacity];
            long[] newOffsets = new long[newCapacity];
            long[] newTimesUs = new long[newCapacity];
            int[] newFlags = new int[newCapacity];
            int[] newSizes = new int[newCapacity];
            ByteArrayKey[] newCryptoInfos = new ByteArrayKey[newCapacity];
            Format[] newFormats = new Format[newCapacity];
            int beforeWrap = this.capacity - this.relativeFirstIndex;
            System.arraycopy(this.offsets, this.relativeFirstIndex, newOffsets, 0, beforeWrap);
            System.arraycopy(this.timesUs, this.relativeFirstIndex, newTimesUs, 0, beforeWrap);
            System.arraycopy(this.flags, this.relativeFirstIndex, newFlags, 0, beforeWrap);
            System.arraycopy(this.sizes, this.relativeFirstIndex, newSizes, 0, beforeWrap);
            System.arraycopy(this.cryptoInfos, this.relativeFirstIndex, newCryptoInfos, 0, beforeWrap);
            System.arraycopy(this.formats, this.relativeFirstIndex, newFormats, 0, beforeWrap);
            System.arraycopy(this.sourceIds, this.relativeFirstIndex, newSourceIds, 0, beforeWrap);
            int afterWrap = this.relativeFirstIndex;
            System.arraycopy(this.offsets, 0, newOffsets, beforeWrap, afterWrap);
            System.arraycopy(this.timesUs, 0, newTimesUs, beforeWrap, afterWrap);
            System.arraycopy(this.flags, 0, newFlags, beforeWrap, afterWrap);
            System.arraycopy(this.sizes, 0, newSizes, beforeWrap, afterWrap);
            System.arraycopy(this.cryptoInfos, 0, newCryptoInfos, beforeWrap, afterWrap);
            System.arraycopy(this.formats, 0, newFormats, beforeWrap, afterWrap);
            System.arraycopy(this.sourceIds, 0, newSourceIds, beforeWrap, afterWrap);
            this.offsets = newOffsets;
            this.timesUs = newTimesUs;
            this.flags = newFlags;
            this.sizes = newSizes;
            this.cryptoInfos = newCryptoInfos;
            this.formats = newFormats;
            this.sourceIds = newSourceIds;
            this.relativeFirstIndex = 0;
            this.capacity = newCapacity;
        }
    }

    /**
     * Removes unread samples from the back whose time is at or after timeUs so a keyframe at
     * timeUs can follow them. It returns false without change when a read or discarded sample
     * already reaches timeUs. With an empty queue it only compares against the largest discarded
     * time.
     */
    private boolean discardUpTo(long timeUs) {
        long largestDiscardedTimestampUs;
        synchronized (this) {
            if (this.length != 0) {
                // Samples before readPosition were already read, so if any of them reaches timeUs
                // the samples cannot be dropped.
                if (Math.max(this.largestDiscardedTimestampUs, this.getLargestTimestamp(this.readPosition)) >= timeUs) {
                    return false;
                }

                int retainCount = this.length;
                int relativeSampleIndex = this.getRelativeIndex(retainCount - 1);
                // Walks back from the newest sample and never passes readPosition.
                while (retainCount > this.readPosition && this.timesUs[relativeSampleIndex] >= timeUs) {
                    --retainCount;
                    if (--relativeSampleIndex == -1) {
                        relativeSampleIndex = this.capacity - 1;
                    }
                }

                int discardFromIndex = this.absoluteFirstIndex + retainCount;
                int discardCount = this.absoluteFirstIndex + this.length - discardFromIndex;
                Assertions.checkArgument(discardCount >= 0 && discardCount <= this.length - this.readPosition);
                this.length -= discardCount;
                // The largest queued time is recomputed from the remaining samples, but never
                // below the largest discarded time.
                this.largestQueuedTimestampUs = Math.max(this.largestDiscardedTimestampUs, this.getLargestTimestamp(this.length));
                // Dropping any sample also clears the last-sample marker.
                this.lastSampleQueued = discardCount == 0 && this.lastSampleQueued;
                if (this.length != 0) {
                    this.getRelativeIndex(this.length - 1);
                }

                return true;
            }
            largestDiscardedTimestampUs = this.largestDiscardedTimestampUs;
        }
        return timeUs > largestDiscardedTimestampUs;
    }

    /**
     * Puts the reader back on the first queued sample and the data read node on the first node;
     * seekTo calls it before searching.
     */
    private synchronized void rewind() {
        this.readPosition = 0;
        SegmentedBuffer dataQueue = this.dataQueue;
        dataQueue.readNode = dataQueue.firstNode;
    }

    /**
     * Seeks only within buffered data. It succeeds when samples exist, timeUs is not before the
     * first one and timeUs is within the largest queued time unless allowTimeBeyondBuffer. The
     * reader then stops on the last flag-bit-1 sample at or before timeUs; on failure it stays at
     * the start.
     */
    public final synchronized boolean seekTo(long timeUs, boolean allowTimeBeyondBuffer) {
        this.rewind();
        int relativeReadIndex = this.getRelativeIndex(this.readPosition);
        if (this.hasNextSample() && timeUs >= this.timesUs[relativeReadIndex] && (timeUs <= this.largestQueuedTimestampUs || allowTimeBeyondBuffer)) {
            int offset = this.findSampleIndex(relativeReadIndex, this.length - this.readPosition, timeUs, true);
            if (offset == -1) {
                return false;
            } else {
                this.readPosition += offset;
                return true;
            }
        } else {
            return false;
        }
    }
}
