/*
 * Value type holding a name and a checksum, with blank set at construction when either of them is
 * blank text.
 */
package unnamed;

public final class Request2 {

  public final String name;

  public final String checksum;

  /**
   * blank is left out of equals and hashCode. Because it is derived from name and checksum, equal
   * instances still agree on it.
   */
  public final boolean blank;

  @Override
  public final boolean equals(Object o) {
    return this == o || (o instanceof Request2 &&
        Preconditions.areEqual(this.name, ((Request2) o).name) &&
        Preconditions.areEqual(this.checksum, ((Request2) o).checksum));
  }

  @Override
  public final int hashCode() {
    String name = this.name;
    int result;
    // Combines the two hashes with a 31 multiplier, and a null field contributes 0, so both fields
    // null gives 0.
    result = (name != null ? name.hashCode() : 0) * 31;
    String checksum = this.checksum;
    return result + (checksum != null ? checksum.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("Request(name=").append(name).append(", ")
        .append("checksum=").append(checksum).append(")")
        .toString();
  }

  public Request2(String name, String checksum) {
    this.name = name;
    this.checksum = checksum;
    this.blank = TextUtilsKt.isBlankText(name) || TextUtilsKt.isBlankText(checksum);
  }
}
