/*
 * Value type with four int fields, all set to 0 by the only constructor, so every instance equals
 * every other and hashes to 0.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CoreData {
  public final int x;
  public final int offset;
  public final int height;
  public final int width;

  public CoreData() {
    x = 0;
    offset = 0;
    height = 0;
    width = 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof CoreData) {
        CoreData other = (CoreData) o;
        if (x == other.x && offset == other.offset && height == other.height && width == other.width) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the order x, offset, height, width with multiplier 31; the values 1, 2,
    // 3, 4 would give ((31+2)*31+3)*31+4 = 31810.
    return ((x * 31 + offset) * 31 + height) * 31 + width;
  }

  @Override
  public final String toString() {
    return StringBuilders.newBuilder("CoreData(x=").append(x).append("").append(offset)
        .append(", height=").append(height).append(", width=").append(width).append(")").toString();
  }
}
