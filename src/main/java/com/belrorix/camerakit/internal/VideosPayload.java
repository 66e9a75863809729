/*
 * Value pairing a lens id with its list of preset images, exposed to AbstractSource as the primary
 * key and the items. Equality, hash and text form all use both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class VideosPayload extends AbstractSource {
  public final NonBlankString lensId;
  public final List presetImages;

  @Override
  public final boolean equals(Object other) {
    if ( this == other) {
      return true;
    } else if (!(other instanceof VideosPayload)) {
      return false;
    } else {
      Object lensId = this.lensId;
      VideosPayload that = (VideosPayload) other;
      if (!Preconditions3.areEqual(lensId, that.lensId)) {
        return false;
      } else if (!Preconditions3.areEqual(this.presetImages, that.presetImages)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // The hash combines both fields; for example, lens hash 7 and list hash 3 give 7 * 31 + 3 =
    // 220.
    int result = this.lensId.value.hashCode();
    return result * 31 + this.presetImages.hashCode();
  }

  @Override
  public final String toString() {
    // Prints as Videos(lensId=..., presetImages=...), with the list joined by ListFormatter and
    // closed by ')'.
    return ListFormatter.joinList(StringBuilders.newBuilder("Videos(lensId=")
            .append(this.lensId)
            .append(", presetImages="), this.presetImages, ')');
  }

  @Override
  public final NonBlankString getPrimary() {
    return this.lensId;
  }

  @Override
  public final List getItems() {
    return this.presetImages;
  }

  public VideosPayload(
       NonBlankString lensId,
       List presetImages) {
    // A null lensId or presetImages is rejected before either field is set.
    super(0);
    Preconditions3.checkParameterNotNull(lensId, "lensId");
    Preconditions3.checkParameterNotNull(presetImages, "presetImages");
    this.lensId = lensId;
    this.presetImages = presetImages;
  }
}
