/*
 * Immutable record of a lens selection: the lens, its position, the lens count, whether the
 * selection was postponed, and the camera facing. equals compares all five fields, checking the
 * lens with a null-aware comparison. hashCode combines the same fields with the 31 multiplier, so
 * equal events hash alike.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensSelectedEvent extends ValueObject {
  public final Item lens;
  public final int lensPosition;
  public final int lensCount;
  public final boolean lensPostponed;
  public final int cameraFacing;

  public LensSelectedEvent(Item lens, int lensPosition, int lensCount, boolean lensPostponed, int cameraFacing) {
    this.lens = lens;
    this.lensPosition = lensPosition;
    this.lensCount = lensCount;
    this.lensPostponed = lensPostponed;
    this.cameraFacing = cameraFacing;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LensSelectedEvent) {
        LensSelectedEvent other = (LensSelectedEvent) obj;
        if (Objects2.areEqual(this.lens, other.lens)
                && this.lensPosition == other.lensPosition
                && this.lensCount == other.lensCount
                && this.lensPostponed == other.lensPostponed
                && this.cameraFacing == other.cameraFacing) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    Item lens = this.lens;
    // A null lens hashes as 0. Example: lens hash 0, position 2 and count 5 give
    // ((0*31+2)*31+5)*31 = 2077.
    int result = (((lens != null ? lens.hashCode() : 0) * 31 + this.lensPosition) * 31 + this.lensCount) * 31;
    int postponed = this.lensPostponed ? 1 : 0;
    // Adds 1 for a postponed selection and 0 otherwise; continuing the example with postponed true
    // and facing 1 gives (2077+1)*31+1 = 64419.
    return (result + (postponed != 0 ? 1 : postponed)) * 31 + this.cameraFacing;
  }

  @Override
  public final String toString() {
    // Builds the text from the five fields in declaration order, ending with the camera facing and
    // a closing parenthesis.
    return TextUtils2.appendIntThenString(TextUtils2.newBuilder("OnLensSelected(lens=").append(this.lens).append(", lensPosition=").append(this.lensPosition).append(", lensCount=").append(this.lensCount).append(", lensPostponed=").append(this.lensPostponed).append(", cameraFacing="), this.cameraFacing, ")");
  }
}
