/*
 * Changes the playback speed of interleaved 16-bit PCM without changing pitch, then can resample
 * the result to change pitch. process reads frames from inputBuffer up to inputFill and appends
 * frames to outputBuffer, advancing outputFill. Frames left over, fewer than a search window, move
 * to the front of inputBuffer for the next call. Speed changes find the pitch period in each
 * window by the smallest average absolute difference, then drop or repeat a period with a linear
 * cross-fade. Pitch changes move the new output into pitchBuffer and interpolate it back.
 */
package unnamed;

import java.util.Arrays;

public final class AudioTimeStretcher {
  public final int channels;
  public final int sampleRate;
  /**
   * Ratio of input to output sample rate; process multiplies it by targetRate to get the pitch
   * factor.
   */
  public final float pitchScale;

  public final float sourceRate;
  public final float targetRate;

  /**
   * Period bounds in frames, set by 400 Hz and 65 Hz; at 44100 Hz these are 110 and 678.
   */
  public final int minPeriod;
  public final int maxPeriod;

  /**
   * Two of the longest periods, so findPeriod can always compare a period with the one after it;
   * 1356 frames at 44100 Hz.
   */
  public final int searchWindow;

  /**
   * Mono scratch data for the period search, at most searchWindow samples.
   */
  public final short[] downmixBuffer;

  /**
   * Interleaved buffers whose capacity is counted in frames times channels; ensureCapacity
   * replaces them as they grow.
   */
  public short[] inputBuffer;
  public short[] outputBuffer;
  public short[] pitchBuffer;

  /**
   * Frames still to copy unchanged before the next period search; set when speed is between 0.5
   * and 2.
   */
  public int skipCount;

  /**
   * Last raw period estimate and the previous best-match difference, used to reject an unreliable
   * new estimate.
   */
  public int lastPeriod;
  public int previousCorrelationLow;

  /**
   * Average per-frame difference at the best and the worst candidate period from the last
   * findPeriod call.
   */
  public int correlationLow;
  public int correlationHigh;

  /**
   * Counts of valid frames, not samples, in inputBuffer and outputBuffer.
   */
  public int inputFill;
  public int outputFill;

  /**
   * Resampler positions kept across calls; resampledCount is the number of frames waiting in
   * pitchBuffer.
   */
  public int phaseIndex;
  public int phaseCount;
  public int resampledCount;

  public AudioTimeStretcher(
      int sampleRate,
      int channels,
      float sourceRate,
      float targetRate,
      int outputSampleRate) {
    this.sampleRate = sampleRate;
    this.channels = channels;
    this.sourceRate = sourceRate;
    this.targetRate = targetRate;
    this.pitchScale = (float) sampleRate / outputSampleRate;

    this.minPeriod = sampleRate / 400;
    this.maxPeriod = sampleRate / 65;
    this.searchWindow = maxPeriod * 2;

    this.downmixBuffer = new short[searchWindow];

    int bufferCapacity = searchWindow * channels;

    inputBuffer = new short[bufferCapacity];
    outputBuffer = new short[bufferCapacity];
    pitchBuffer = new short[bufferCapacity];
  }

  public final void process() {
    int originalOutputFill = outputFill;

    // For example, sourceRate 1.5 with targetRate 1 gives speed 1.5, so 1.5 input frames are
    // consumed per output frame.
    float speed = sourceRate / targetRate;
    float pitch = pitchScale * targetRate;

    // A speed within 0.00001 of 1 copies all input straight to the output.
    if (speed > 1.00001 || speed < 0.99999) {
      int frameCount = inputFill;
      // With less than one search window buffered, nothing is consumed and the input waits for
      // more frames.
      if (frameCount >= searchWindow) {
        int index = 0;
        do {
          int length;
          // Copies at most one window of pending frames unchanged, so a large skipCount is worked
          // off over several iterations.
          if (skipCount > 0) {
            length = Math.min(searchWindow, skipCount);
            copyToOutput(inputBuffer, index, length);
            skipCount -= length;
          } else {
            short[] input = inputBuffer;
            int inputIndex = index;

            int factor;
            // Decimation factor for the coarse search; at 44100 Hz it is 11 (44100 / 4000,
            // truncated).
            if (sampleRate <= 4000) {
              factor = 1;
            } else {
              factor = sampleRate / 4000;
            }

            int scaledMinPeriod;
            int scaledMaxPeriod;
            int period;
            // Mono input at full resolution is searched in place, with no downmix.
            if (channels == 1 && factor == 1) {
              scaledMinPeriod = minPeriod;
              scaledMaxPeriod = maxPeriod;
              period = findPeriod(input, inputIndex, scaledMinPeriod, scaledMaxPeriod);
            } else {
              // Downmix search window to mono and use this to roughly identify the period.
              downmix(input, index, factor);
              // At 44100 Hz the coarse bounds become 110 / 11 = 10 and 678 / 11 = 61.
              scaledMinPeriod = minPeriod / factor;
              scaledMaxPeriod = maxPeriod / factor;
              period =
                  findPeriod(downmixBuffer, 0, scaledMinPeriod, scaledMaxPeriod);

              if (factor != 1) {
                // Search again at full resolution around the prior estimate to find the exact
                // period.
                int approxPeriod = period * factor;
                // The refined search covers 4 * factor frames on either side of the coarse
                // estimate (44 frames for factor 11), clamped to the full-range bounds.
                int minError = factor * 4;
                scaledMinPeriod = approxPeriod - minError;
                scaledMaxPeriod = approxPeriod + minError;
                if (scaledMinPeriod < minPeriod) {
                  scaledMinPeriod = minPeriod;
                }
                if (scaledMaxPeriod > maxPeriod) {
                  scaledMaxPeriod = maxPeriod;
                }
                if (channels == 1) {
                  period =
                      findPeriod(input, inputIndex, scaledMinPeriod, scaledMaxPeriod);
                } else {
                  downmix(input, index, 1);
                  period =
                      findPeriod(downmixBuffer, 0, scaledMinPeriod, scaledMaxPeriod);
                }
              }
            }

            int period1 = period;

            // Keeps the previous period when the worst match is within three times the best match
            // and the best match grew by more than half since the last window.
            int newRatio =
                (correlationLow != 0
                        && lastPeriod != 0
                        && correlationHigh <= correlationLow * 3
                        && correlationLow * 2 > previousCorrelationLow * 3
                    ? 1
                    : 0);
            int period2;
            if (newRatio != 0) {
              period2 = lastPeriod;
            } else {
              period2 = period1;
            }

            // The raw estimate is recorded even when the previous period is used.
            previousCorrelationLow = correlationLow;
            lastPeriod = period1;
            int newPeriod;

            if (speed > 1.0) {
              short[] in = inputBuffer;

              // At speed 2 or more, a period of 100 at speed 3 gives newPeriod 50: 150 frames
              // consumed for 50 produced.
              if (speed >= 2.0f) {
                newPeriod = (int) (period2 / (speed - 1.0f));
              } else {
                newPeriod = period2;
                // Below speed 2, one full period is produced and skipCount frames are copied after
                // it; period 100 at speed 1.5 skips 100, so 300 frames are consumed for 200.
                skipCount = (int) ((2.0f - speed) * period2 / (speed - 1.0f));
              }

              outputBuffer = ensureCapacity(outputBuffer, outputFill, newPeriod);

              // Fades from the first period into the next one, merging two periods into newPeriod
              // frames.
              crossFade(
                  newPeriod,
                  channels,
                  outputBuffer,
                  outputFill,
                  in,
                  index,
                  in,
                  index + period2);

              outputFill += newPeriod;
              length = period2 + newPeriod;
            } else {
              short[] in = inputBuffer;
              if (speed < 0.5f) {
                // Below speed 0.5, period 90 at speed 0.25 gives newPeriod 30: 30 frames consumed
                // for 120 produced.
                newPeriod = (int) (period2 * speed / (1.0f - speed));
              } else {
                newPeriod = period2;
                // From 0.5 up to speed 1, period 100 at speed 0.75 skips 200, so 300 frames are
                // consumed for 400.
                skipCount = (int) ((2.0f * speed - 1.0f) * period2 / (1.0f - speed));
              }

              short[] out = outputBuffer;
              int outputEnd = outputFill;

              outputBuffer = ensureCapacity(out, outputEnd, period2 + newPeriod);

              // Copies the current period unchanged, then the cross-fade below repeats it by
              // fading from the next period back into this one.
              System.arraycopy(in, index * channels, outputBuffer, outputFill * channels, channels * period2);

              short[] out1 = outputBuffer;
              int output = outputFill;

              crossFade(
                  newPeriod,
                  channels,
                  out1,
                  output + period2,
                  in,
                  index + period2,
                  in,
                  index);

              outputFill += newPeriod + period2;
              // Only newPeriod frames are consumed, so the copied period is read again.
              length = newPeriod;
            }
          }
          index += length;
        } while (searchWindow + index <= frameCount);
        int remaining = inputFill - index;

        short[] input = inputBuffer;
        // Unconsumed frames move to the front so the next call starts at index 0.
        System.arraycopy(input, index * channels, input, 0, remaining * channels);

        inputFill = remaining;
      }
    } else {
      copyToOutput(inputBuffer, 0, inputFill);
      inputFill = 0;
    }

    // A pitch of exactly 1 needs no resampling.
    if (pitch == 1.0f) {
      return;
    }

    // If no frames were produced this call, there is nothing to resample.
    if (outputFill == originalOutputFill) {
      return;
    }

    // step is the input spacing per output frame, on a scale where posCount is one input frame. At
    // 44100 Hz with pitch 2, halving twice gives posCount 11025 and step 5512. Both are kept at
    // 16384 or below so the products stay small.
    int scaledPitch = sampleRate;
    float posRate = pitch;

    int posCount = sampleRate;
    int step = (int) (scaledPitch / posRate);
    while (posCount > 0x4000 || step > 0x4000) {
      posCount /= 2;
      step /= 2;
    }

    // Move the newly produced output aside and resample it back into the output buffer.
    int newCapacity = outputFill - originalOutputFill;
    pitchBuffer = ensureCapacity(pitchBuffer, resampledCount, newCapacity);

    short[] target = outputBuffer;
    int src = originalOutputFill;

    System.arraycopy(target, src * channels, pitchBuffer, resampledCount * channels, channels * newCapacity);

    outputFill = originalOutputFill;
    resampledCount += newCapacity;

    // Each pair of neighbouring input frames, i and i + 1, gives output frames while the next
    // output position lies before frame i + 1. right takes the weight (width - ratio) / width, so
    // output that falls close to frame i + 1 mostly takes that frame's value.
    for (int i = 0; i < resampledCount - 1; i++) {
      while ((phaseIndex + 1) * step > phaseCount * posCount) {
        outputBuffer = ensureCapacity(outputBuffer, outputFill, 1);
        for (int ch = 0; ch < channels; ch++) {
          int leftIndex = phaseCount * posCount;
          int rightIndex = (phaseIndex + 1) * step;
          int ratio = rightIndex - leftIndex;
          int width = rightIndex - step * phaseIndex;

          int left = pitchBuffer[i * channels + ch];
          int right = pitchBuffer[i * channels + ch + channels];
          int interpolated = ((width - ratio) * right + left * ratio) / width;

          outputBuffer[outputFill * channels + ch] = (short) interpolated;
        }
        phaseCount++;
        outputFill++;
      }

      phaseIndex++;
      // After posCount input frames, the output counter must have reached step; both counters
      // restart so they stay bounded.
      if (phaseIndex == posCount) {
        phaseIndex = 0;
        LensesUtils.checkState(phaseCount == step);
        phaseCount = 0;
      }
    }

    // Keeps only the last frame, as the left neighbour for the next call; resampledCount becomes
    // 1.
    if (resampledCount != 1) {
      short[] b = pitchBuffer;
      int advance = resampledCount - 1;
      System.arraycopy(b, advance * channels, b, 0, (resampledCount - advance) * channels);
      resampledCount -= advance;
    }

  }

  /**
   * For each candidate period, sums the absolute differences between the window at position and
   * the window one period later. Averages are compared by cross-multiplying, not dividing. The
   * start values bestPeriod 0 and minDiff 1 make the first candidate win. position is scaled by
   * channels, but samples are read one after another, so buffers passed here hold one channel.
   */
  private int findPeriod(short[] buffer, int position, int minPeriod, int maxPeriod) {
    int bestPeriod = 0;
    int worstPeriod = 255;
    int minDiff = 1;
    int maxDiff = 0;
    position *= channels;

    for (int period = minPeriod; period <= maxPeriod; period++) {
      int diff = 0;
      for (int i = 0; i < period; i++) {
        short sample1 = buffer[position + i];
        short sample2 = buffer[position + period + i];
        diff += Math.abs(sample1 - sample2);
      }
      if (diff * bestPeriod < minDiff * period) {
        bestPeriod = period;
        minDiff = diff;
      }
      if (diff * worstPeriod > maxDiff * period) {
        worstPeriod = period;
        maxDiff = diff;
      }
    }
    correlationLow = minDiff / bestPeriod;
    correlationHigh = maxDiff / worstPeriod;
    return bestPeriod;
  }

  /**
   * Fades linearly from input1 to input2. With length 4, input1 gets weights 4/4, 3/4, 2/4 and
   * 1/4. A length of 0 writes nothing and divides by nothing.
   */
  private static void crossFade(
      int length,
      int channels,
      short[] output,
      int outputPosition,
      short[] input1,
      int input1Position,
      short[] input2,
      int input2Position) {
    for (int c = 0; c < channels; c++) {
      int outputOffset = outputPosition * channels + c;
      int input2Offset = input2Position * channels + c;
      int input1Offset = input1Position * channels + c;
      for (int i = 0; i < length; i++) {
        short sample1 = input1[input1Offset];
        short sample2 = input2[input2Offset];
        output[outputOffset] =
            (short) ((sample1 * (length - i) + sample2 * i) / length);
        outputOffset += channels;
        input1Offset += channels;
        input2Offset += channels;
      }
    }
  }

  /**
   * Appends frames from input after growing the output to fit.
   */
  private void copyToOutput(short[] input, int inputPosition, int bufferSubLength) {
    outputBuffer = ensureCapacity(outputBuffer, outputFill, bufferSubLength);

    short[] output = outputBuffer;
    int start = outputFill;

    System.arraycopy(input, inputPosition * channels, output, start * channels, channels * bufferSubLength);

    outputFill += bufferSubLength;
  }

  /**
   * Averages scaleFactor frames across every channel into one mono sample, giving searchWindow /
   * scaleFactor samples; stereo with factor 11 averages 22 values per sample.
   */
  private void downmix(short[] inputBuffer, int inputOffset, int scaleFactor) {
    final int length = searchWindow / scaleFactor;
    final int scaledInputOffset = inputOffset * channels;
    final int bufferLength = channels * scaleFactor;
    for (int i = 0; i < length; i++) {
      int total = 0;
      int bufferOffset = i * bufferLength;
      for (int j = 0; j < bufferLength; j++) {
        total += inputBuffer[bufferOffset + scaledInputOffset + j];
      }
      int average = total / bufferLength;
      downmixBuffer[i] = (short) average;
    }
  }

  /**
   * size and adjust are in frames. When they don't fit, the array grows to 1.5 times its frame
   * capacity plus adjust, keeping its contents; otherwise the same array is returned.
   */
  public final short[] ensureCapacity(short[] temp, int size, int adjust) {
    int length = temp.length / channels;

    if (size + adjust > length) {
      temp = Arrays.copyOf(temp, (length * 3 / 2 + adjust) * channels);
    }

    return temp;
  }


}
