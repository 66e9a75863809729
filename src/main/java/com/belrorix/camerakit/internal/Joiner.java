/*
 * Joins the string forms of a set's elements with a fixed separator, placing it only between
 * elements.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import unnamed.*;

public final class Joiner {
  public final String separator;

  /**
   * Example: a set holding a and b with separator ", " yields "a, b" in the set's iteration order;
   * an empty set yields "".
   */
  public final String join(Set<?> elements) {
    Iterator<?> iter = elements.iterator();
    StringBuilder builder = new StringBuilder();
    try {
      if (iter.hasNext()) {
        while (true) {
          Object current = iter.next();
          // Rejects null elements.
          current.getClass();
          ((Appendable) builder).append(current instanceof CharSequence ? (CharSequence) current : current.toString());
          // The separator is added only when another element follows, so the result never ends
          // with a separator.
          if (iter.hasNext()) {
            ((Appendable) builder).append((CharSequence) separator);
          } else {
            break;
          }
        }
      }
    } catch (IOException e) {
      // StringBuilder does not throw IOException.
      throw new AssertionError(e);
    }
    return builder.toString();
  }

  public Joiner(String separator) {
    this.separator = Preconditions2.a(separator);
  }
}
