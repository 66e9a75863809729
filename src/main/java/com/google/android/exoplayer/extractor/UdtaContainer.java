package com.google.android.exoplayer.extractor;

/**
 * Holds data parsed from the user data atom.
 */
public final class UdtaContainer {

  /**
   * A comment associated with the audio.
   */
  public final String cmt;

  /**
   * A {@link GaplessInfo} associated with the audio.
   */
  public final GaplessInfo gaplessInfo;

  /**
   * Constructs an instance containing the provided metadata.
   *
   * @param commentMetadata A comment associated with the audio.
   * @param gaplessInfoHolder A {@link GaplessInfo} associated with the audio. Null is allowed if
   *    no gapless playback information is associated with the audio.
   */
  public UdtaContainer(GaplessInfo gaplessInfoHolder, String commentMetadata) {
    // Takes gapless info first, then the comment. gaplessInfo may be null when the audio has no
    // gapless data.
    gaplessInfo = gaplessInfoHolder;
    cmt = commentMetadata;
  }

}
