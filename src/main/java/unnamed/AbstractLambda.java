/*
 * Base for Kotlin function objects: keeps a fixed arity for getArity and hands toString to the
 * shared ToKotlinServices renderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractLambda<R> implements kotlin.jvm.internal.FunctionBase<R>, Serializable {
  @Override
  public String toString() {
    return ToKotlinServices.renderer.render(this);
  }

  public final int arity;

  @Override
  public int getArity() {
    return arity;
  }

  public AbstractLambda(int arity) {
    this.arity = arity;
  }
}
