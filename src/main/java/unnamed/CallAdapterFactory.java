/*
 * Base for factories that return a RequestAdapter for a reflective Type.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class CallAdapterFactory {

    public abstract RequestAdapter<?, ?> getCallAdapter(Type type);
}
