package unnamed;

import java.security.PrivilegedAction;

public class ResourceLoader implements PrivilegedAction {

    public final bq7 owner;
    public final String resourceName;

    public ResourceLoader(bq7 owner, String resourceName) {
        this.owner = owner;
        this.resourceName = resourceName;
    }

    @Override
    public Object run() {
        return bq7.a(owner) != null
                ? bq7.a(owner).getResourceAsStream(resourceName)
                : ClassLoader.getSystemResourceAsStream(resourceName);
    }
}
