/*
 * Three states tracking end-of-stream progress: cleared, input end marked, output end received.
 */
package unnamed;

public enum CodecState {

  CLEARED,

  INPUT_EOS_MARKED,

  OUTPUT_EOS_RECEIVED;

}
