/*
 * Renderer that decodes subtitle samples into lists of Cue and delivers them to the output, either
 * through outputHandler's looper or, when there is none, directly. The render method a(long, long)
 * first pulls the next decoded output buffer. It then moves nextEventIndex past events at or
 * before the position, swaps in a newer output buffer once its time arrives, and sends the cues.
 * Last, it feeds input buffers to the decoder until the input ends or no sample is ready. A format
 * change while a decoder exists goes through pendingState: 1 queues an end marker, 2 waits for
 * that marker to come out, and then the decoder is rebuilt and the state returns to 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Collections;
import java.util.List;

public final class SubtitleRenderer extends l implements Handler.Callback {
    public final me output;
    public final Handler outputHandler;
    public final SubtitleDecoderFactory decoderFactory;
    public final FormatHolder formatHolder;
    public boolean inputEnded;
    public Format inputFormat;
    public he decoder;
    public SubtitleInputBuffer inputBuffer;
    public SubtitleOutputBuffer outputBuffer;
    public SubtitleOutputBuffer nextOutputBuffer;
    public boolean outputEnded;
    /**
     * Set to -1 by clearBuffers, which getNextEventTime turns into Long.MAX_VALUE.
     */
    public int nextEventIndex;
    /**
     * 0 means no decoder switch is pending, 1 means the end marker still has to be queued, and 2
     * means it has been queued and is being drained.
     */
    public int pendingState;

    public SubtitleRenderer(me subtitleOutput, Looper looper) {
        super(3);
        if (subtitleOutput == null) {
            throw new NullPointerException();
        }
        this.output = subtitleOutput;
        // A null looper leaves outputHandler null, so dispatchCues calls the output on the calling
        // thread.
        outputHandler = looper == null ? null : qk.a(looper, this);
        decoderFactory = SubtitleDecoderFactory.a_3;
        formatHolder = new FormatHolder();
    }

    @Override 
    public final int a(Format format) {
        // Returns 4 or 2, chosen by l.a(null, format.l), for formats the decoder factory accepts,
        // 1 when MimeTypes.g of format.i equals "text", and 0 otherwise.
        if (SubtitleDecoderFactory.a(format)) {
            return l.a(null, format.l) ? 4 : 2;
        }
        return "text".equals(MimeTypes.g(format.i)) ? 1 : 0;
    }

    @Override 
    public final void a(long positionUs, boolean joining) {
        // Clearing both end flags lets rendering resume from the new position, and flushRenderer
        // then empties the cues and buffers.
        inputEnded = false;
        outputEnded = false;
        flushRenderer();
    }

    @Override 
    public final void a(long positionUs, long elapsedRealtimeUs) {
        if (outputEnded) {
            return;
        }
        // At most one decoded buffer is held ahead, and on a decoding error the call reports it
        // and returns.
        if (nextOutputBuffer == null) {
            decoder.a(positionUs);
            try {
                nextOutputBuffer = decoder.a();
            } catch (ie decoderException) {
                reportDecodingError(decoderException);
                return;
            }
        }
        // Cues are advanced and sent only while U equals 2; otherwise the call ends after polling
        // the decoder.
        if (U != 2) {
            return;
        }
        boolean textRendererNeedsUpdate = false;
        if (outputBuffer != null) {
            long nextEventTime = getNextEventTime();
            // For example, with event times 0, 1000 and 2000, nextEventIndex 1 and positionUs
            // 1500, the loop moves the index to 2 and marks an update. Past the last event,
            // Long.MAX_VALUE ends the loop.
            while (nextEventTime <= positionUs) {
                nextEventIndex++;
                nextEventTime = getNextEventTime();
                textRendererNeedsUpdate = true;
            }
        }
        if (nextOutputBuffer != null) {
            // Flag 4 is the value set on the marker input buffer. The end is acted on only after
            // every event of the current buffer has passed: a pending switch rebuilds the decoder,
            // and otherwise the buffers are cleared and output ends.
            if (nextOutputBuffer.c(4)) {
                if (!textRendererNeedsUpdate && getNextEventTime() == Long.MAX_VALUE) {
                    if (pendingState == 2) {
                        recreateDecoder();
                    } else {
                        clearBuffers();
                        outputEnded = true;
                    }
                }
            } else if (nextOutputBuffer.a <= positionUs) {
                // Once its time a is reached, the buffer replaces the current one, which is first
                // passed to c(). The event index is then recomputed for the position minus the
                // buffer's e field.
                if (outputBuffer != null) {
                    outputBuffer.c();
                }
                outputBuffer = nextOutputBuffer;
                nextOutputBuffer = null;
                nextEventIndex = t.b(outputBuffer.d).a(positionUs - outputBuffer.e);
                textRendererNeedsUpdate = true;
            }
        }
        if (textRendererNeedsUpdate) {
            dispatchCues(t.b(outputBuffer.d).b(positionUs - outputBuffer.e));
        }
        // No input is fed while the end marker drains, so new-format samples wait for the rebuilt
        // decoder.
        if (pendingState == 2) {
            return;
        }
        try {
            while (!inputEnded) {
                if (inputBuffer == null) {
                    inputBuffer = decoder.b();
                    if (inputBuffer == null) {
                        return;
                    }
                }
                // During a pending switch, the next free input buffer becomes the end marker with
                // flag 4 instead of carrying a sample.
                if (pendingState == 1) {
                    inputBuffer.i = 4;
                    decoder.a(inputBuffer);
                    inputBuffer = null;
                    pendingState = 2;
                    return;
                }
                int result = a(formatHolder, inputBuffer, false);
                // A result of -4 queues the filled buffer and marks the input ended if the buffer
                // has flag 4. A result of -3 stops feeding until the next call, and any other
                // result keeps the buffer and reads again.
                if (result == -4) {
                    if (inputBuffer.c(4)) {
                        inputEnded = true;
                    } else {
                        inputBuffer.g = formatHolder.c.m;
                        inputBuffer.a();
                    }
                    decoder.a(inputBuffer);
                    inputBuffer = null;
                } else if (result == -3) {
                    return;
                }
            }
        } catch (ie decoderException) {
            reportDecodingError(decoderException);
        }
    }

    @Override 
    public final boolean isReady() {
        return true;
    }

    @Override 
    public final boolean a() {
        return outputEnded;
    }

    @Override 
    public final void e() {
        // After teardown a later a(Format[], long) finds no decoder and creates a new one
        // directly.
        inputFormat = null;
        dispatchCues(Collections.<Cue>emptyList());
        clearBuffers();
        decoder.release();
        decoder = null;
        pendingState = 0;
    }

    @Override 
    public final void a(Format[] formats, long offsetUs) {
        // Only the first format is used; when a decoder already exists, the switch is deferred
        // through pendingState 1.
        inputFormat = formats[0];
        if (decoder != null) {
            pendingState = 1;
        } else {
            decoder = SubtitleDecoderFactory.b(inputFormat);
        }
    }

    @Override 
    public final boolean handleMessage(Message msg) {
        // The only code expected is 0, the one dispatchCues sends, and any other message throws.
        if (msg.what != 0) {
            throw new IllegalStateException();
        }
        @SuppressWarnings("unchecked")
        List<Cue> cues = (List<Cue>) msg.obj;
        ((w0) output).a(cues);
        return true;
    }

    /**
     * The error is logged with the input format and not rethrown; flushing clears the cues and
     * buffers so decoding goes on.
     */
    private void reportDecodingError(ie decoderException) {
        vj.d("TextRenderer", vj.a(
                TextUtils2.newBuilder("Subtitle decoding failed. streamFormat=")
                    .append(inputFormat)
                    .toString(), decoderException));
        flushRenderer();
    }

    private void recreateDecoder() {
        clearBuffers();
        decoder.release();
        decoder = null;
        pendingState = 0;
        decoder = SubtitleDecoderFactory.b(inputFormat);
    }

    private void dispatchCues(List<Cue> cues) {
        if (outputHandler != null) {
            outputHandler.obtainMessage(0, cues).sendToTarget();
        } else {
            ((w0) output).a(cues);
        }
    }

    private void flushRenderer() {
        dispatchCues(Collections.<Cue>emptyList());
        // With a switch pending, the decoder is rebuilt from inputFormat instead of flushed, which
        // also resets pendingState to 0.
        if (pendingState != 0) {
            recreateDecoder();
        } else {
            clearBuffers();
            decoder.flush();
        }
    }

    private void clearBuffers() {
        inputBuffer = null;
        // -1 keeps getNextEventTime at Long.MAX_VALUE until a promoted output buffer sets the
        // index, and each dropped buffer first gets c().
        nextEventIndex = -1;
        if (outputBuffer != null) {
            outputBuffer.c();
            outputBuffer = null;
        }
        if (nextOutputBuffer != null) {
            nextOutputBuffer.c();
            nextOutputBuffer = null;
        }
    }

    private long getNextEventTime() {
        if (nextEventIndex == -1) {
            return Long.MAX_VALUE;
        }
        // An index at or past outputBuffer.a() also yields Long.MAX_VALUE, for example index 3
        // when a() returns 3.
        if (nextEventIndex >= outputBuffer.a()) {
            return Long.MAX_VALUE;
        }
        return outputBuffer.a(nextEventIndex);
    }
}
