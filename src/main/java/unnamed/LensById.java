/*
 * Identifies a lens by a non-empty reference plus a tag that may be null. Equality and hashing
 * cover both fields.
 */
package unnamed;

public final class LensById extends LensIdentity {

  public final NonEmptyString lensRef;
  public final String tag;

  public LensById(NonEmptyString lensRef, String tag) {
    this.lensRef = lensRef;
    this.tag = tag;
  }

  public static LensById of(NonEmptyString lensRef, String tag) {
    return new LensById(lensRef, tag);
  }

  @Override
  public boolean equals(Object other) {
    // The same instance is equal at once. Otherwise the other object must be a LensById whose
    // lensRef and tag both match through Preconditions.areEqual.
    if (this != other) {
      if (other instanceof LensById) {
        LensById that = (LensById) other;
        if (Preconditions.areEqual(lensRef, that.lensRef)
            && Preconditions.areEqual(tag, that.tag)) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Computes 31 times the lensRef hash plus the tag hash, counting null as 0. For example, a
    // lensRef hash of 2 and a null tag give 62.
    return 31 * (this.lensRef != null ? this.lensRef.hashCode() : 0) + (this.tag != null ? this.tag
        .hashCode() : 0);
  }

  @Override
  public String toString() {
    // Prints as LensById(lensId=<ref>, tag=<tag>), using the label lensId for the lensRef field.
    StringBuilder builder = TextUtils2.newBuilder("LensById(lensId=")
        .append(this.lensRef).append(", tag=");
    return TextUtils2.appendAndBuild(builder, this.tag, ")");
  }
}
