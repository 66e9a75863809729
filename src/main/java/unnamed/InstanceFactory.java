package unnamed;

import com.belrorix.camerakit.internal.*;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/**
 * Abstract instancing factory.
 */
public abstract class InstanceFactory {

    /**
     * Create instance of desired {@code clazz}.
     *
     * @param clazz Class to instantiate.
     * @return Instance of {@code clazz}.
     * @throws IllegalAccessException when constructor has restricted access.
     * @throws InvocationTargetException when during invoking constructor some exception occurs.
     */
    public abstract <T> T newInstance(Class<T> clazz)
            throws IllegalAccessException, InvocationTargetException;



    /**
     * Check if desired {@code clazz} could be instantiated.
     *
     * @param clazz Class to check.
     * @throws UnsupportedOperationException when provided {@code clazz} is either interface or abstract class.
     */
    public static void checkInstantiable(Class<?> clazz) {
        // A null clazz throws NullPointerException here.
        final int modifiers = clazz.getModifiers();

        // Interfaces also carry the abstract modifier, so this check must come first for
        // interfaces to get their own message.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException(StringBuilders.newBuilder("Interface can't be instantiated! Interface name: ").append(clazz.getName()).toString());
        }

        // Passing both checks says nothing about constructor access; that surfaces later from
        // newInstance.
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException(StringBuilders.newBuilder("Abstract class can't be instantiated! Class name: ").append(clazz.getName()).toString());
        }
    }
}
