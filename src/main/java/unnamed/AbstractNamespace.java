/*
 * Identifies a namespace by a name and a scope, and builds two lazy values from the instance: a
 * root and a page-factory configuration. createLeaf makes a one-part qualified name in this
 * namespace. resolveChild reads the configuration to build a page whose path is the configured
 * type followed by the requested name. Equality and hashing use only name and scope, so the lazy
 * values never affect them.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractNamespace {

    public final ValueProvider lazyRoot;
    public final String name;
    public final PlatformType scope;

    public final ValueProvider lazyConfig;

    public AbstractNamespace(String name, PlatformType scope) {
        this.name = name;
        this.scope = scope;
        lazyRoot = Preconditions2.lazy(new ProviderLambda2(this));
        lazyConfig = Preconditions2.lazy(new LazyDataProvider(this));
    }

    public final QualifiedName createLeaf(String name) {
        return new QualifiedName(this, Collections.singletonList(name), Collections.emptySet());
    }

    public final UiPage resolveChild(String name) {
        // The first call forces lazyConfig to compute; the value must be a TypedPageFactory or
        // this cast throws.
        TypedPageFactory factory = (TypedPageFactory) lazyConfig.getValue();
        String[] names = new String[]{name};
        AbstractNamespace namespace = factory.feature;
        ArrayList arraylist = new ArrayList(2);
        arraylist.add(factory.type);
        arraylist.ensureCapacity(arraylist.size() + names.length);
        Collections.addAll(arraylist, names);
        // The path is the factory type followed by the given name; for example, type "a" and name
        // "b" give ["a", "b"].
        List list = CollectionUtils.asList((String[]) arraylist.toArray(new String[arraylist.size()]));
        return new StaticUiPage(namespace, list, factory.parent);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractNamespace)) {
            return false;
        }
        AbstractNamespace namespace = (AbstractNamespace) obj;
        return Objects2.areEqual(name, namespace.name) && scope == namespace.scope;
    }

    @Override
    public int hashCode() {
        // Combines the name and scope hashes with 31 and treats null as 0, so it matches equals,
        // which compares names with null-aware equality and scopes by identity.
        return (name != null ? name.hashCode() : 0) * 31 + (scope != null ? scope.hashCode() : 0);
    }
}
