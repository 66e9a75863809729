/*
 * Builds the lenses component: build casts itself to DefaultLensesComponentBuilder, checks the
 * required values and passes every value to the DefaultLensesComponent constructor. Any other
 * subclass fails at the cast with a ClassCastException.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public abstract class LensesComponentBuilder implements LensesComponent.Builder {
    @Override
    public LensesComponent build() {
        // The cast ties this abstract builder to its one concrete form, whose fields hold the
        // values collected by the setters.
        DefaultLensesComponentBuilder builder = (DefaultLensesComponentBuilder) this;
        // Every required value must have been set before the component is created.
        Preconditions2.checkBuilderRequirement(builder.dependencies, LensesDependencies.class);
        Preconditions2.checkBuilderRequirement(builder.firstSource, Observable.class);
        Preconditions2.checkBuilderRequirement(builder.secondSource, Observable.class);
        Preconditions2.checkBuilderRequirement(builder.firstFlag, Boolean.class);
        Preconditions2.checkBuilderRequirement(builder.firstConsumer, Consumer.class);
        Preconditions2.checkBuilderRequirement(builder.secondConsumer, Consumer.class);
        Preconditions2.checkBuilderRequirement(builder.thirdConsumer, Consumer.class);
        Preconditions2.checkBuilderRequirement(builder.secondFlag, Boolean.class);
        // Arguments are positional and must follow the constructor's order; the optional values
        // pass through unchecked.
        return new DefaultLensesComponent(builder.dependencies, builder.firstSource, builder.firstOptional, builder.secondOptional, builder.thirdOptional, builder.fourthOptional, builder.fifthOptional, builder.sixthOptional, builder.secondSource, builder.firstFlag, builder.seventhOptional, builder.firstConsumer, builder.secondConsumer, builder.thirdConsumer, builder.secondFlag);
    }
}
