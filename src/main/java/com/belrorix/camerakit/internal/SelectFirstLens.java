/*
 * Lens selection state built with code 0 and carrying a non-null tag. Two instances are equal only
 * when they hold the same tag reference, and the hash is the tag's hash.
 */
package com.belrorix.camerakit.internal;

public final class SelectFirstLens extends LensSelectionState {

  public final SourceType tag;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SelectFirstLens)) {
      return false;
    }
    SelectFirstLens other = (SelectFirstLens) o;
    // The tags are compared by reference, not with equals.
    if (this.tag != other.tag) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.tag.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SelectFirstLens(tag=");
    sb.append(this.tag);
    sb.append(')');
    return sb.toString();
  }

  public SelectFirstLens(SourceType tag) {
    super(0);
    Intrinsics2.checkNotNullParameter(tag, "tag");
    this.tag = tag;
  }
}
