/*
 * One shared instance of a class with no members or state.
 */
package unnamed;

public final class ModuleDefaults {
    public static final ModuleDefaults INSTANCE = new ModuleDefaults();
}
