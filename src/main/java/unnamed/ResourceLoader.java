/*
 * PrivilegedAction that opens a named resource stream through the owner's class loader, or through
 * the system class loader when the owner has none.
 */
package unnamed;

import java.security.PrivilegedAction;

public class ResourceLoader implements PrivilegedAction {

    public final ClassLoaderHolder owner;
    public final String resourceName;

    public ResourceLoader(ClassLoaderHolder owner, String resourceName) {
        this.owner = owner;
        this.resourceName = resourceName;
    }

    @Override
    public Object run() {
        // The getResourceAsStream calls return null for a missing resource, and that null is
        // passed through unchanged.
        return ClassLoaderHolder.a(owner) != null
                ? ClassLoaderHolder.a(owner).getResourceAsStream(resourceName)
                : ClassLoader.getSystemResourceAsStream(resourceName);
    }
}
