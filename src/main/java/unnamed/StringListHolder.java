/*
 * Holder of two mutable string lists, names and descriptions, that start empty, plus a charset
 * field that is always null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class StringListHolder {

  public final List<String> names =
      new ArrayList<>();
  public final List<String> descriptions =
      new ArrayList<>();
  public final Charset charset = null;
}
