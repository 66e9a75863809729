/*
 * Pulls tagged media from a container stream through a four-state machine in read: read the file
 * header, skip to the next tag header, read an 11-byte tag header, then hand the tag body to the
 * audio, video or script-data reader. sniff only peeks, so a rejected input is left unconsumed.
 * The file-header flags decide which track readers exist, and the first audio or video tag, or
 * script data carrying a duration, sends the single seek map. init must run before read, because
 * header parsing casts and uses the stored output. seek returns to the file-header state and
 * forgets the timestamp offset.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FlvExtractor implements Extractor {
	static {
		ExtractorsFactory factory = () -> new Extractor[]{new FlvExtractor()};
	}
	
	private static final long TIME_UNSET = -9223372036854775807L;
	
	private static final int TAG_TYPE_AUDIO = 8;
	private static final int TAG_TYPE_VIDEO = 9;
	private static final int TAG_TYPE_SCRIPT_DATA = 18;
	
	private static final int STATE_READING_FLV_HEADER = 1;
	private static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
	private static final int STATE_READING_TAG_HEADER = 3;
	
	private static final int STATE_READING_TAG_DATA = 4;
	
	/**
	 * Four-byte scratch reused by sniff for each peeked field.
	 */
	public final ParsableByteArray probeBuffer = new ParsableByteArray(4);
	public final ParsableByteArray fileHeaderBuffer = new ParsableByteArray(9);
	public final ParsableByteArray tagHeaderBuffer = new ParsableByteArray(11);
	public final ParsableByteArray tagDataBuffer = new ParsableByteArray();
	public final ScriptTagPayloadReader metadataReader = new ScriptTagPayloadReader();
	
	public int state = STATE_READING_FLV_HEADER;
	
	public ExtractorOutput output;
	
	/**
	 * Bytes to drop before the next tag header: after the file header, the declared header size
	 * minus the 9 bytes already read plus 4; after each tag body, 4.
	 */
	public int bytesToSkip;
	
	public int tagType;
	public int tagDataSize;
	public long tagTimestampUs;
	
	public AudioTagPayloadReader audioReader;
	public VideoTagPayloadReader videoReader;
	
	/**
	 * Set once a seek map has gone out, so the output receives at most one.
	 */
	public boolean outputSent;
	
	/**
	 * Once the first consumed tag fixes timestampOffsetUs, every later tag time is shifted by it.
	 */
	public boolean startOffsetSet;
	public long timestampOffsetUs;
	
	@Override
	public boolean sniff(DefaultExtractorInput input) {
		input.peekFully(probeBuffer.data, 0, 3, false);
		probeBuffer.setPosition(0);
		// Rejects unless the first three bytes form the expected 24-bit signature.
		if (probeBuffer.readUnsignedInt24() != 4607062) {
			return false;
		}
		
		// Each peek continues from the last peek position, so this reads the next two bytes; any
		// bit set under the mask rejects the input.
		input.peekFully(probeBuffer.data, 0, 2, false);
		probeBuffer.setPosition(0);
		if ((probeBuffer.readUnsignedShort() & 250) != 0) {
			return false;
		}
		
		input.peekFully(probeBuffer.data, 0, 4, false);
		probeBuffer.setPosition(0);
		// The next four bytes give the header size; the peek position field is reset and then
		// advanced by that size.
		int headerSize = probeBuffer.readInt();
		input.peekBufferPosition = 0;
		input.advancePeekPosition(headerSize, false);
		input.peekFully(probeBuffer.data, 0, 4, false);
		probeBuffer.setPosition(0);
		// Accepts only when the four bytes found there are zero.
		return probeBuffer.readInt() == 0;
	}
	
	@Override
	public void init(ExtractorOutput output) {
		this.output = output;
	}
	
	@Override
	public void seek(long position, long timeUs) {
		state = STATE_READING_FLV_HEADER;
		startOffsetSet = false;
		bytesToSkip = 0;
	}
	
	@Override
	public void release() {
	}
	
	/**
	 * Loops until one tag body has gone to a reader and then returns 0; tags with no reader are
	 * skipped inside the loop, and -1 means a header read met the end of input.
	 */
	@Override
	public int read(DefaultExtractorInput input,
	                PositionHolder seekPosition) throws ParserException {
		outerLoop:
		while (true) {
			switch (state) {
				case STATE_READING_FLV_HEADER:
					if (!readFlvHeader(input)) {
						return -1;
					}
					break;
				case STATE_SKIPPING_TO_TAG_HEADER:
					input.skipFully(bytesToSkip);
					bytesToSkip = 0;
					state = STATE_READING_TAG_HEADER;
					break;
				case STATE_READING_TAG_HEADER:
					if (!readTagHeader(input)) {
						return -1;
					}
					break;
				
				case STATE_READING_TAG_DATA:
					boolean readResult = processTagData(input);
					state = STATE_SKIPPING_TO_TAG_HEADER;
					if (readResult) {
						break outerLoop;
					}
					break;
				default:
					throw new IllegalStateException();
			}
		}
		return 0;
	}
	
	private boolean readFlvHeader(
		DefaultExtractorInput input) throws ParserException {
		
		byte[] data = fileHeaderBuffer.data;
		// Passing true lets a clean end of input return false instead of throwing.
		if (!input.readFully(data, 0, 9, true)) {
			return false;
		}
		fileHeaderBuffer.setPosition(0);
		fileHeaderBuffer.skipBytes(4);
		int flags = fileHeaderBuffer.readUnsignedByte();
		// Flag bit 4 marks audio and bit 1 marks video; the null checks keep existing readers when
		// a seek makes the header be read again.
		boolean hasAudio = (flags & 4) != 0;
		boolean hasVideo = (flags & 1) != 0;
		if (hasAudio && audioReader == null) {
			audioReader =
				new AudioTagPayloadReader(((DefaultExtractorOutput) output).track(8));
		}
		if (hasVideo && videoReader == null) {
			videoReader =
				new VideoTagPayloadReader(((DefaultExtractorOutput) output).track(9));
		}
		((DefaultExtractorOutput) output).endTracks();
		// Example: a declared header size of 9 gives 9 - 9 + 4 = 4 bytes to skip.
		this.bytesToSkip = fileHeaderBuffer.readInt() - 9 + 4;
		this.state = STATE_SKIPPING_TO_TAG_HEADER;
		return true;
	}
	
	private boolean readTagHeader(DefaultExtractorInput input) throws ParserException {
		if (!input.readFully(tagHeaderBuffer.data, 0, 11, true)) {
			return false;
		}
		tagHeaderBuffer.setPosition(0);
		tagType = tagHeaderBuffer.readUnsignedByte();
		tagDataSize = tagHeaderBuffer.readUnsignedInt24();
		// The low 24 bits come first and the next byte becomes bits 24 and up; example: low 256
		// with a high byte of 0 gives 256 * 1000 = 256000.
		tagTimestampUs = tagHeaderBuffer.readUnsignedInt24();
		tagTimestampUs = (tagHeaderBuffer.readUnsignedByte()
			<< 24 | tagTimestampUs) * 1000L;
		// Drops the last three bytes so the 11-byte header is fully read (1 + 3 + 3 + 1 + 3).
		tagHeaderBuffer.skipBytes(3);
		state = STATE_READING_TAG_DATA;
		return true;
	}
	
	private boolean processTagData(DefaultExtractorInput input) throws ParserException {
		boolean tryProcess = false;
		// Until the offset is fixed, time is 0 when metadata gave no duration, otherwise the raw
		// tag time.
		long timeUs = startOffsetSet
			? timestampOffsetUs + tagTimestampUs
			: metadataReader.durationUs == TIME_UNSET ? 0L : tagTimestampUs;
		
		// Stays true when a reader read the body and turns false when the body is skipped, which
		// decides whether read returns or goes on looping.
		boolean skip = true;
		
		if (tagType == TAG_TYPE_AUDIO && audioReader != null) {
			// Sending the seek map before consuming puts it ahead of any samples, with an unknown
			// duration.
			sendSeekMap();
			
			tryProcess = audioReader.consume(readTagData(input), timeUs);
		} else if (tagType == TAG_TYPE_VIDEO && videoReader != null) {
			sendSeekMap();
			
			tryProcess = videoReader.consume(readTagData(input), timeUs);
		} else if (tagType == TAG_TYPE_SCRIPT_DATA && !outputSent) {
			tryProcess = metadataReader.consume(readTagData(input), timeUs);
			long durationUs = metadataReader.durationUs;
			if (durationUs != TIME_UNSET) {
				((DefaultExtractorOutput) output).seekMap(new Unseekable(durationUs, 0L));
				outputSent = true;
			}
		} else {
			// Tags with no matching reader are skipped whole, keeping the stream aligned on the
			// next header.
			input.skipFully(tagDataSize);
			skip = false;
		}
		// The first tag a reader reports as processed fixes the offset; with no duration, a tag at
		// 5000000 gives offset -5000000, so one at 5040000 maps to 40000.
		if (!startOffsetSet && tryProcess) {
			startOffsetSet = true;
			timestampOffsetUs = metadataReader.durationUs == TIME_UNSET
				? -tagTimestampUs
				: 0L;
		}
		bytesToSkip = 4;
		this.state = STATE_SKIPPING_TO_TAG_HEADER;
		return skip;
	}
	
	private ParsableByteArray readTagData(DefaultExtractorInput input) {
		// Grows to the larger of double the capacity and the needed size: capacity 0 for 300 bytes
		// gives 300, then capacity 300 for 400 bytes gives 600.
		if (tagDataSize > tagDataBuffer.data.length) {
			tagDataBuffer.data = new byte[Math.max(tagDataBuffer.data.length
				* 2, tagDataSize)];
			tagDataBuffer.limit = 0;
			tagDataBuffer.position = 0;
		} else {
			tagDataBuffer.setPosition(0);
		}
		tagDataBuffer.setLimit(tagDataSize);
		// No end of input is allowed here, since a header has already promised this many bytes.
		input.readFully(tagDataBuffer.data, 0, tagDataSize, false);
		return tagDataBuffer;
	}
	
	private void sendSeekMap() {
		// Only the first call sends, with the duration unknown.
		if (!outputSent) {
			((DefaultExtractorOutput) output).seekMap(new Unseekable(TIME_UNSET, 0L));
			outputSent = true;
		}
	}
}
