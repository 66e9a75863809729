/*
 * Seven processing modes, from COMMON through CODEC_PRELOADER.
 */
package unnamed;

public enum ProcessingMode2 {

  COMMON,
  TRANSCODE,
  PLAYBACK,
  RECORD,
  THUMBNAIL,
  AUDIO_LISTEN,
  CODEC_PRELOADER
}
