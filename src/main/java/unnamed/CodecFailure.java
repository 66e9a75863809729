/*
 * Three codec failure kinds: lease grant, codec exhausted, and any other failure.
 */
package unnamed;

public enum CodecFailure {

  LEASE_GRANT,
  CODEC_EXHAUSTED,
  OTHER_FAILURE
}
