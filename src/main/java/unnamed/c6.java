package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class c6 extends e6 {

  public final long a;
  public final List<d6> b;
  public final List<c6> c;

  public c6(int type, long position) {
    super(type);
    this.a = position;
    b = new ArrayList<>();
    c = new ArrayList<>();
  }

  public final d6 a(int type) {
    for (int i = 0, size = b.size(); i < size; i++) {
      d6 leaf = b.get(i);
      if (leaf.d == type) {
        return leaf;
      }
    }
    return null;
  }

  public final c6 b(int type) {
    for (int i = 0, size = this.c.size(); i < size; i++) {
      c6 child = this.c.get(i);
      if (child.d == type) {
        return child;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    return e6.d(d)
        + " leaves: "
        + Arrays.toString(b.toArray())
        + " containers: "
        + Arrays.toString(c.toArray());
  }
}
