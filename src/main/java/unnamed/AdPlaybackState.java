/*
 * Holds ad-group states, URIs and times as parallel arrays, with equality and hashing over all
 * four values. The only constructor leaves every array empty and adGroupCount at -1. In that state
 * findNextAdIndex returns straight from its empty loop, and hasUnplayedAds answers true on its
 * first check.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackState {
  public final int adGroupCount;
  public final int[] adGroupStates;
  public final Uri[] adUris;
  public final long[] adGroupTimesUs;


  public AdPlaybackState() {
    adGroupStates = new int[]{};
    adUris = new Uri[]{};
    adGroupTimesUs = new long[]{};
    boolean condition = true;
    LensesUtils.checkArgument(condition);
    this.adGroupCount = -1;
  }

  public boolean hasUnplayedAds() {
    // Short-circuits on a count of -1. Otherwise it is true only when some state from index 0 on
    // is 0 or 1 and that index is below adGroupCount.
    return adGroupCount == -1 || findNextAdIndex(-1) < this.adGroupCount;
  }

  /**
   * Returns the first index after {@code adGroupIndex} whose state is 0 or 1, or the number of states if there is none.
   */
  public int findNextAdIndex(int adGroupIndex) {
    int adIndex;
    // With states {2, 1} and an argument of -1, the loop skips 2 and returns 1. With {2, 2} it
    // runs to the end and returns the length, 2.
    for (adIndex = adGroupIndex + 1; adIndex < this.adGroupStates.length; adIndex++) {
      if (this.adGroupStates[adIndex] == 0 || this.adGroupStates[adIndex] == 1) {
        return adIndex;
      }
    }

    return adIndex;
  }

  public boolean equals(Object obj) {
    if (this == obj)
      return true;

    if (obj != null) {
      Class discrimant = obj.getClass();
      // Requires the exact class rather than instanceof. It then compares the count and each array
      // element by element with Arrays.equals.
      if (AdPlaybackState.class == discrimant) {
        AdPlaybackState that = AdPlaybackState.class.cast(obj);
        return !(this.adGroupCount != that.adGroupCount || !Arrays.equals(this.adUris, that.adUris) || !Arrays.equals(this.adGroupStates, that.adGroupStates) || !Arrays.equals(this.adGroupTimesUs, that.adGroupTimesUs));
      }
    }

    return false;
  }

  public int hashCode() {
    // Combines the same four values as equals, in the same order, so equal states always hash
    // alike.
    int result = this.adGroupCount;
    result = 31 * result + Arrays.hashCode(this.adUris);
    result = 31 * result + Arrays.hashCode(this.adGroupStates);
    return 31 * result + Arrays.hashCode(this.adGroupTimesUs);
  }
}
