package unnamed;

public abstract class BaseRenderer implements Renderer {

  public final int trackType;
  public final FormatHolder formatHolder;
  public RendererConfiguration configuration;
  public int index;
  public int state;

  public SampleStream stream;
  public Format[] formats;
  public long streamOffsetUs;
  public long readingPositionUs;
  public boolean streamFinal;

  // Set while createRendererException queries the format support.
  public boolean checkingFormatSupport;

  /**
   * @param trackType The track type that the renderer handles.
   */
  public BaseRenderer(int trackType) {
    this.trackType = trackType;
    formatHolder = new FormatHolder();
    // Long.MIN_VALUE means no reading position; see hasNoReadingPosition.
    readingPositionUs = Long.MIN_VALUE;
  }

  public final void replaceStream(Format[] formats, SampleStream stream, long offsetUs) {
    // A stream cannot be replaced once streamFinal is set.
    Assertions.checkState(!streamFinal);
    this.stream = stream;
    readingPositionUs = offsetUs;
    this.formats = formats;
    streamOffsetUs = offsetUs;
    onStreamChanged(formats, offsetUs);
  }

  public final boolean hasNoReadingPosition() {
    return readingPositionUs == Long.MIN_VALUE;
  }

  @Override
  public void handleMessage(int what, Object object) throws RendererException {
    // Do nothing.
  }

  public int getCapabilities() {
    return 0;
  }

  public final void start() {
    // Allowed only from state 1; moves to state 2.
    Assertions.checkState(state == 1);
    state = 2;
    onStart();
  }

  public final void reset() {
    // Allowed only from state 0.
    Assertions.checkState(state == 0);
    formatHolder.clear();
    onReset();
  }

  public void onModeChanged(boolean joining) {
    // Do nothing.
  }

  public abstract int supportsFormat(Format format) throws RendererException;

  public abstract void onEnabled(long positionUs, boolean joining) throws RendererException;

  public void onStart() {
    // Do nothing.
  }

  public void onStop() {
    // Do nothing.
  }

  public abstract void onStreamChanged(Format[] formats, long offsetUs);

  public abstract void onDisabled();

  public void onReset() {
    // Do nothing.
  }

  /**
   * @return The cleared format holder.
   */
  public final FormatHolder getFormatHolder() {
    // The same holder is cleared on every call, so contents from a previous read are lost.
    formatHolder.clear();
    return formatHolder;
  }

  /**
   * Wraps the given exception together with the renderer index, the format and its support level.
   *
   * @param cause The cause of the exception.
   */
  public final RendererException createRendererException(Exception cause, Format format) {
    // 4 is used when format is null or during re-entry.
    int mediaCodecSupport = 4;
    if (format != null && !checkingFormatSupport) {
      // Prevent recursive re-entry from subclass supportsFormat implementations.
      checkingFormatSupport = true;
      try {
        // Only the low three bits of the support flags are kept.
        mediaCodecSupport = supportsFormat(format) & 7;
      } catch (RendererException e) {
        // Ignore, we are already failing.
      } finally {
        checkingFormatSupport = false;
      }
    } else {
      mediaCodecSupport = 4;
    }
    return new RendererException(cause, index, format, mediaCodecSupport);
  }

  /**
   * Reads from the stream and shifts read timestamps by the stream offset.
   *
   * @param buffer The buffer into which the read data should be copied.
   * @return The result of the read.
   */
  public final int readSource(FormatHolder formatHolder, GrowableBuffer buffer,
      boolean flagRequireFormat) {
    int result = stream.readData(formatHolder, buffer, flagRequireFormat);
    if (result == -4) {
      // A buffer was read.
      if (buffer.hasFlag(4)) {
        readingPositionUs = Long.MIN_VALUE;
        return streamFinal ? -4 : -3;
      }
      // Shifts into the renderer's timeline; for example, an offset of 1000000 turns 500 into
      // 1000500.
      buffer.offset += streamOffsetUs;
      readingPositionUs = Math.max(readingPositionUs, buffer.offset);
    } else if (result == -5) {
      // A format was read.
      Format format = formatHolder.format;
      // Long.MAX_VALUE means there is no subsample offset to shift.
      if (format.subsampleOffsetUs != Long.MAX_VALUE) {
        formatHolder.format =
            format.withSubsampleOffsetUs(format.subsampleOffsetUs + streamOffsetUs);
      }
    }
    return result;
  }

  public static boolean isSessionMissing(
          final DrmSessionManager<?> sessionManager,
          final OrderedItemGroup sessionPayload)
  {
    // sessionManager is ignored; this is true only for a null payload.
    return sessionPayload == null;
  }

  @Override
  public ByteSink3 getSink()
  {
    return null;
  }
}
