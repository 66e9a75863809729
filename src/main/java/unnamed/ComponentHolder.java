package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentHolder {
    public final ComponentGraph graph;
    public final ca7 holder;

    public ComponentHolder(ComponentGraph graph) {
        this.graph = graph;
        this.holder = ir4.a(ea7.PUBLICATION, new ComponentHolderInitializer(this));
    }
}
