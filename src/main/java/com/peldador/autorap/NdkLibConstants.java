/*
 * Holds shared audio constants: sample rates, buffer sizes, recording time limits, and integer
 * codes for messages and processing results, some of which must match native code.
 */
package com.peldador.autorap;

public interface NdkLibConstants {
  /** sample rate */
  public static final int SAMPLE_RATE = 44100;
  /** buffer size (samples per buffer) */
  public static final int FRAMESIZE = 512;
  /** buffer frames (number of buffers buffered) */
  public static final int BUFFERFRAMES = 4096;
  
    
  /*
   * Constants needed to be checked/synchronized with C++ native code
   */

  public static final int SR = 44100;
  public static final int VECSAMPS_MONO = 512;
  /**
   * Twice VECSAMPS_MONO (2 × 512), so a stereo vector holds as many samples as two mono vectors.
   */
  public static final int VECSAMPS_STEREO = 1024;
  public static final double SAFETY_MARGIN_SEC = 5.0d;

  /**
   * In seconds; at SR 44100 this is 5,292,000 samples.
   */
  public static final double MAX_RECORDING_TIME_SEC = 120.0;
  /**
   * In seconds; at SR 44100 this is 882,000 samples.
   */
  public static final double MAX_RECORDING_TIME_FTUE_SEC = 20.0;

  public static final int DEFAULT_LEADIN_LENGTH = 2;
  public static final int DEFAULT_RECORD_BLOCK_LENGTH = 8;
  public static final int DEFAULT_SOLO_VERSE_LENGTH = 32;

  public static final int MESSAGE_REC_TOO_LONG = 1;
  public static final int MESSAGE_REC_PROCESS_ERROR = 2;
  public static final int MESSAGE_REC_PROGRESS = 3;
  /**
   * The message codes are not in name order: 4 is play end and 5 is record end, so match them by
   * name.
   */
  public static final int MESSAGE_REC_REACHED_END = 5;
  public static final int MESSAGE_PLAY_REACHED_END = 4;
  public static final int MESSAGE_PLAY_PROGRESS = 6;
  public static final int MESSAGE_PLAYBACK_READY = 7;


  /**
   * Result codes run from 0 to 4, with 0 named PROCESS_OK.
   */
  public static final int PROCESS_OK = 0;
  public static final int PROCESS_REC_TOO_SHORT = 1;
  public static final int PROCESS_ALREADY_PROCESSED = 2;
  public static final int PROCESS_PROCESSING = 3;
  public static final int PROCESS_OTHER_ERROR = 4;

}
