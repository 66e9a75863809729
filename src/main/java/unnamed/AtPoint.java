/*
 * Immutable integer point whose equality and hash use only x and y, so two points with the same
 * coordinates act as the same key in hash-based collections.
 */
package unnamed;

public final class AtPoint extends PointBase {
  public final int x;
  public final int y;

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AtPoint) {
        AtPoint point = (AtPoint) other;
        return x == point.x && y == point.y;
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Combines both coordinates, e.g. (1, 2) hashes to 1 * 31 + 2 = 33.
    return x * 31 + y;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AtPoint(x=");
    builder.append(x);
    builder.append("");
    builder.append(y);
    builder.append(')');
    return builder.toString();
  }

  public AtPoint(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
