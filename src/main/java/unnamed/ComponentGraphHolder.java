/*
 * Keeps a component graph and a holder built by PreconditionShortcuts.a from PUBLICATION and an
 * initializer handed this instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentGraphHolder {
    public final ComponentGraph graph;
    public final ca7 holder;

    public ComponentGraphHolder(ComponentGraph graph) {
        this.graph = graph;
        this.holder = PreconditionShortcuts.a(ea7.PUBLICATION, new ComponentHolderInitializer(this));
    }
}
