/*
 * Adapters that hand back their argument as another interface type or wrap a Class in a reference
 * object, plus a helper that names a lambda's first generic interface.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class FunctionAdapters {

  /**
   * Only the first directly implemented generic interface is read; a class with none makes the
   * array access throw.
   */
  public final String getInterfaceName(AbstractLambda function) {
      // The generic interface, e.g. "kotlin.jvm.functions.Function0<kotlin.Unit>", without the package prefix.
      String interfaceName = function.getClass().getGenericInterfaces()[0].toString();
      String prefix = "kotlin.jvm.functions.";
      if (interfaceName.startsWith(prefix))
          interfaceName = interfaceName.substring(prefix.length());

      return interfaceName;
  }

  public static PropertyAccessor asFunction(PropertyRef ref) {
      return ref;
  }

  public final ValueSource wrapClass(Class klass) {
    return new ClassWrapper(klass);
  }

  public final ClassSource wrapNamedClass(Class klass, String name) {
    return new NamedClassRef(klass);
  }

  public final EmitterFunction asEmitter(final Emitter emitter) {
    return emitter;
  }
}
