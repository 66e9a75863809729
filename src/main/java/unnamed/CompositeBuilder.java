/*
 * Builds a CompositeSource by calling build on each stored Builder in iteration order and
 * collecting the results as Components.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeBuilder implements Builder {
    public final Iterable<Builder<? extends Component>> builders;

    @Override
    public final Object build() {
        Iterable builders = this.builders;
        ArrayList destination = new ArrayList<>(Preconditions2.capacityFor(builders, 10));
        for (Builder it : (Iterable<Builder>) builders) {
            // Each built object must be a Component, or the cast throws ClassCastException and no
            // CompositeSource is made.
            destination.add((Component) it.build());
        }

        return new CompositeSource(destination);
    }

    public CompositeBuilder(Iterable<? extends Builder<? extends Component>> builders) {
        this.builders = (Iterable<Builder<? extends Component>>) (Iterable) builders;
    }
}
