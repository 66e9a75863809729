/*
 * Static scoring and filtering helpers for media formats. They give a version-string match score,
 * check type bits, hold per-format limits on size, frame rate and bitrate, and prune track indices
 * against a viewport by pixel count. A value of -1 marks a format field as unknown and passes the
 * size, frame-rate and bitrate limits.
 */
package unnamed;

import android.graphics.Point;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceFilter extends BaseFilter {
  public static final int[] EMPTY_INTS = new int[0];
  public final AtomicReference<FilterSnapshot> state;
  public final FilterConfig config;
  public boolean enabled;

  /**
   * Scores from 4 down to 0: 4 for an exact non-empty match, 3 when one string is a prefix of the
   * other, 2 when the parts before the first dash are equal, and 1 when the format's value is
   * unset and allowUnset is true. For example, "ab-x" against "ab-y" scores 2.
   */
  public static int matchVersion(Format format, String version, boolean allowUnset) {
    if (TextUtils.isEmpty(version) || !version.equals(format.codecs)) {
      String expected = emptyToNull(version);
      String actual = emptyToNull(format.codecs);
      if (actual != null && expected != null) {
        if (!actual.startsWith(expected) && !expected.startsWith(actual)) {
          String hint1 = Util2.split(actual, "-")[0];
          String hint2 = expected.split("-", 2)[0];
          return hint1.equals(hint2) ? 2 : 0;
        } else {
          return 3;
        }
      } else if (allowUnset && actual == null) {
        return 1;
      } else {
        return 0;
      }
    } else {
      return 4;
    }
  }

  /**
   * Accepts a format only when flag bit 16384 is clear, the type bits pass isTypeMatch, and
   * language, width, height, frame rate and bitrate each match or fit their limits; a null
   * language accepts any format.
   */
  public static boolean matchesFilter(
      Format format,
      String language,
      int trackType,
      int trackRole,
      int maxWidth,
      int maxHeight,
      int maxFrameRate,
      int maxBitrate) {
    if ((format.flags & 16384) != 0) return false;

    else if (!isTypeMatch(trackType, false)) return false;

    else if ((trackType & trackRole) != 0
        && (language == null
        || Util2.areEqual(format.language, language))
        && (format.width == -1 || format.width <= maxWidth)
        && (format.height == -1 || format.height <= maxHeight)
        && (format.frameRate == -1.0F || format.frameRate <= maxFrameRate)
        && (format.bitrate == -1 || format.bitrate <= maxBitrate)) {
      return true;
    } else {
      return false;
    }
  }

  public static List<Integer> filterBySize(TrackGroupArray trackGroupArray, int maxWidth, int maxHeight, boolean adaptive) {
    ArrayList<Integer> selectedIndices = new ArrayList<>(trackGroupArray.length);

    int index;
    for (index = 0; index < trackGroupArray.length; ++index) {
      selectedIndices.add(Integer.valueOf(index));
    }

    // Pruning happens only when both limits are set; a MAX_VALUE bound leaves every index
    // selected.
    if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
      int maxPixelCount = Integer.MAX_VALUE;
      for (index = 0; index < trackGroupArray.length; ++index) {
        Format format = trackGroupArray.trackGroups[index];
        int formatWidth = format.width;
        int formatHeight = format.height;
        if (formatWidth > 0 && formatHeight > 0) {
          int viewportWidth = maxWidth;
          int viewportHeight = maxHeight;
          // Swap the viewport when its orientation differs from the format's.
          if (adaptive && (formatWidth > formatHeight) != (maxWidth > maxHeight)) {
            viewportWidth = maxHeight;
            viewportHeight = maxWidth;
          }

          // Largest size with the format's aspect ratio that fits into the viewport.
          Point fittedSize;
          // Cross-multiplying compares aspect ratios without division: a 1280x720 format in a
          // 1920x1080 viewport gives 1382400 on both sides, so the fitted size is 1920 by
          // ceil(720*1920/1280) = 1080.
          if (formatWidth * viewportHeight >= formatHeight * viewportWidth) {
            fittedSize = new Point(viewportWidth, Util2.ceilDivide(formatHeight * viewportWidth, formatWidth));
          } else {
            fittedSize = new Point(Util2.ceilDivide(formatWidth * viewportHeight, formatHeight), viewportHeight);
          }

          int pixelCount = format.width * format.height;
          // A format counts only if it reaches 98% of the fitted size on both axes. In the
          // 1920x1080 example a 1280x720 format fails (1280 < 1881), while a 1920x1080 format
          // passes and sets the limit to 2073600.
          if (format.width >= (int) (fittedSize.x * 0.98F)
              && format.height >= (int) (fittedSize.y * 0.98F)
              && pixelCount < maxPixelCount) {
            maxPixelCount = pixelCount;
          }
        }
      }

      if (maxPixelCount != Integer.MAX_VALUE) {
        for (int position = selectedIndices.size() - 1; position >= 0; --position) {
          int trackIndex = selectedIndices.get(position).intValue();
          int pixelCount = trackGroupArray.trackGroups[trackIndex].pixelCount();
          // Walking backwards keeps the remaining positions valid during removal; formats with an
          // unknown pixel count or more pixels than the limit are dropped.
          if (pixelCount == -1 || pixelCount > maxPixelCount) {
            selectedIndices.remove(position);
          }
        }
      }

    }
    return selectedIndices;
  }

  public static boolean isTypeMatch(int withSlave, boolean allowFlagless) {
    // Only the low three bits count: 4 always matches, and 3 matches only with allowFlagless; e.g.
    // 0x14 gives 4 and matches.
    int type = 7 & withSlave;
    return type == 4 || allowFlagless && type == 3;
  }

  public static boolean matchesConstraints(Format format, int formatSupport, TrackConstraints constraints, int maxBitrate, boolean ignoreLanguage, boolean ignoreSampleRate, boolean ignoreChannelCount) {
    int i;
    // Unlike the size limits, an unknown channel count or sample rate fails unless that check is
    // ignored, and a null language fails unless language is ignored.
    return isTypeMatch(formatSupport, false)
        && (format.bitrate == -1 || format.bitrate <= maxBitrate)
        && (ignoreChannelCount || (i = format.channelCount) != -1
        && i == constraints.channelCount)
        && (ignoreLanguage
        || format.language != null && TextUtils.equals(format.language, constraints.language))
        && (ignoreSampleRate || (i = format.sampleRate) != -1 && i == constraints.sampleRate);
  }

  public static int compareInts(int a, int b) {
    return a > b ? 1 : (b > a ? -1 : 0);
  }

  public static int compareNullableInts(int a, int b) {
    // Treats -1 as unset and orders it before any set value: (-1, 5) gives -1, and (7, 5) gives 2.
    return a == -1 ? (b == -1 ? 0 : -1) : (b == -1 ? 1 : a - b);
  }

  public static String emptyToNull(String value) {
    if (!TextUtils.isEmpty(value) && !TextUtils.equals(value, "")) {
      return value;
    } else {
      return null;
    }
  }

  public ResourceFilter(FilterSnapshot snapshot, FilterConfig filterConfig) {
    config = filterConfig;
    state = new AtomicReference<>(snapshot);
  }
}
