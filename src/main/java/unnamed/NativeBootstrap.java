/*
 * Abstract holder whose static initializer calls RegistryBootstrap.ensureLoaded the first time the
 * class is initialized.
 */
package unnamed;

public abstract class NativeBootstrap {
    static {
        RegistryBootstrap.ensureLoaded();
    }
}
