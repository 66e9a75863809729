/*
 * Unary function that prepends its fixed prefix to the string argument, using
 * StringHelper.appendTwo with a fresh StringBuilder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StringFunction extends AbstractLambda implements UnaryFunction {
  public final String prefix;

  public StringFunction(String prefix) {
    super(1);
    this.prefix = prefix;
  }

  @Override
  public final Object invoke(Object o) {
    String r = (String) o;
    return StringHelper.appendTwo(new StringBuilder(), prefix, r);
  }
}
