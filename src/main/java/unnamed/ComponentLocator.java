package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

/**
 * Finds the Kotlin class, or the Kotlin package of a file facade, that a Java class stands for;
 * hands on to kotlin-stdlib's {@link Reflection}.
 */
public final class ComponentLocator {
    public static final ComponentLocator INSTANCE = new ComponentLocator();

    public final KClass lookup(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public final KDeclarationContainer lookup(Class cls, String moduleName) {
        return Reflection.getOrCreateKotlinPackage(cls, moduleName);
    }
}
