/*
 * Scores a format against the selection parameters and the system language list, then orders
 * candidates so that a greater compareTo result means a more preferred track. The constructor
 * derives every score once. compareCandidates then walks the scores in a fixed priority and
 * returns at the first difference. Sorting ascending therefore puts the best candidate last, and
 * Collections.max picks it.
 */
package unnamed;

public final class TrackCandidate implements Comparable {
  public final boolean isWithinRendererCapabilities;
  public final int preferredLanguageScore;
  public final boolean isDefault;
  public final int channelCount;
  public final int sampleRate;
  public final int bitrate;
  public final boolean isCompatible;
  public final SelectionParameters parameters;
  public final int preferredMimeTypeIndex;
  public final int preferredMimeTypeScore;
  public final String language;



  @Override
  public final int compareTo(Object obj) {
    // Casts without a type check, so an argument that is not a TrackCandidate throws
    // ClassCastException.
    return compareCandidates((TrackCandidate)obj);
  }

  public final int compareCandidates(TrackCandidate other) {
    boolean withCaps = this.isWithinRendererCapabilities;
    boolean withCaps1 = other.isWithinRendererCapabilities;
    // Being within renderer capabilities outranks every other property.
    if (withCaps != withCaps1) {
      return withCaps ? 1 : -1;
    }
    // Compare match within preferences.
    int preferredLanguageScore = this.preferredLanguageScore;
    int thatPreferredLanguageScore = other.preferredLanguageScore;
    if (preferredLanguageScore != thatPreferredLanguageScore) {
      return ResourceFilter.compareInts(preferredLanguageScore, thatPreferredLanguageScore);
    }
    // Compare lower priority properties.
    boolean isCompatible = this.isCompatible;
    boolean thatIsCompatible = other.isCompatible;
    if (isCompatible != thatIsCompatible) {
      return isCompatible ? 1 : -1;
    }
    // Bitrate enters at this point only when lower bitrates are preferred. The sign of
    // compareNullableInts is inverted so the smaller value ranks higher.
    if (this.parameters.preferLowerBitrate) {
      int result = ResourceFilter.compareNullableInts(this.bitrate, other.bitrate);
      if (result != 0) {
        return result > 0 ? -1 : 1;
      }
    }
    boolean isDefault = this.isDefault;
    boolean thatIsDefault = other.isDefault;
    if (isDefault != thatIsDefault) {
      return isDefault ? 1 : -1;
    }
    int mimeTypeScore = this.preferredMimeTypeIndex;
    int thatMimeTypeScore = other.preferredMimeTypeIndex;
    // The comparison is negated, so an earlier match in the system language list wins: index 0
    // beats 2. Integer.MAX_VALUE, meaning no match, loses to any real index.
    if (mimeTypeScore != thatMimeTypeScore) {
      return -ResourceFilter.compareInts(mimeTypeScore, thatMimeTypeScore);
    }
    int mimeTypeInt = this.preferredMimeTypeScore;
    int thatMimeTypeInt = other.preferredMimeTypeScore;
    if (mimeTypeInt != thatMimeTypeInt) {
      return ResourceFilter.compareInts(mimeTypeInt, thatMimeTypeInt);
    }
    // If the formats are otherwise equally preferable, break the tie using the specified
    // comparison method.
    int isWithThis = (this.isCompatible && this.isWithinRendererCapabilities) ? 1 : -1;
    int channelCount = this.channelCount;
    int thatChannelCount= other.channelCount;
    if (channelCount != thatChannelCount) {
      return ResourceFilter.compareInts(channelCount, thatChannelCount) * isWithThis;
    }
    int sampleRate = this.sampleRate;
    int thatSampleRate = other.sampleRate;
    if (sampleRate != thatSampleRate) {
      return ResourceFilter.compareInts(sampleRate, thatSampleRate) * isWithThis;
    }

    // Bitrate breaks the final tie only when equalsNullable reports the same language. Otherwise
    // the result is 0, and the two candidates count as equally preferred.
    if (CommonUtil.equalsNullable(this.language, other.language)) {
      return ResourceFilter.compareInts(this.bitrate, other.bitrate) * isWithThis;
    }
    return 0;
  }

  public TrackCandidate(Format format, SelectionParameters parameters, int formatSupport) {
    this.parameters = parameters;
    this.language = ResourceFilter.emptyToNull(format.language);
    this.isWithinRendererCapabilities = ResourceFilter.isTypeMatch(formatSupport, false);
    this.preferredLanguageScore =
            ResourceFilter.matchVersion(
                    format,
                    parameters.preferredLanguage,
                    /* allowUndeterminedFormatLanguage= */ false);
    this.isDefault = (format.selectionFlags & 1) != 0;
    this.channelCount = format.channelCount;
    this.sampleRate = format.sampleRate;
    this.bitrate = format.bitrate;
    // A value of -1 for bitrate or channel count passes its limit check, so an unknown value never
    // makes a format incompatible. By contrast, a bitrate of 320000 against a maxBitrate of 256000
    // fails.
    this.isCompatible =
            (format.bitrate == -1 || format.bitrate <= parameters.maxBitrate)
                    && (format.channelCount == -1
                    || format.channelCount <= parameters.maxChannelCount);
    // These defaults mean no match: the largest index, so the candidate ranks last on that test,
    // and a score of 0.
    int bestMimeTypeMatchIndex = Integer.MAX_VALUE;
    int bestMimeTypeMatchScore = 0;
    String[] languageCodes = CommonUtil.systemLanguageCodes();
    // Takes the first system language code with a positive score and stops there, so later codes
    // are ignored even if they would score higher.
    for (int i = 0; i < languageCodes.length; i++) {
      int score =
              ResourceFilter.matchVersion(
                      format, languageCodes[i], /* allowUndeterminedFormatLanguage= */ false);
      if (score > 0) {
        bestMimeTypeMatchIndex = i;
        bestMimeTypeMatchScore = score;
        break;
      }
    }
    this.preferredMimeTypeIndex = bestMimeTypeMatchIndex;
    this.preferredMimeTypeScore = bestMimeTypeMatchScore;
  }



}
