/*
 * A container box in a parsed atom tree: it keeps its start position, its leaf children and its
 * container children, and finds a child of a given type by scanning in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ContainerAtom extends Atom {

  public final long a;
  public final List<LeafAtom> b;
  public final List<ContainerAtom> c;

  public ContainerAtom(int type, long position) {
    super(type);
    this.a = position;
    b = new ArrayList<>();
    c = new ArrayList<>();
  }

  /**
   * Returns the first leaf whose type d equals type, or null when none does; later leaves of the
   * same type are never returned.
   */
  public final LeafAtom a(int type) {
    for (int i = 0, size = b.size(); i < size; i++) {
      LeafAtom leaf = b.get(i);
      if (leaf.d == type) {
        return leaf;
      }
    }
    return null;
  }

  public final ContainerAtom b(int type) {
    for (int i = 0, size = this.c.size(); i < size; i++) {
      ContainerAtom child = this.c.get(i);
      if (child.d == type) {
        return child;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    // Shows the type through Atom.d, then both child lists in order.
    return Atom.d(d)
        + " leaves: "
        + Arrays.toString(b.toArray())
        + " containers: "
        + Arrays.toString(c.toArray());
  }
}
