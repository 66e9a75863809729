/*
 * Lazily called factory that creates a ValueOperation on the owner's lifecycle graph under the key
 * DefaultPresetProcessor#inputs, passing Unit2 and itself, then wraps it together with itself in a
 * CacheHolder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PresetProcessorFactory
extends AbstractLambda implements NoArgFunction {


    public final ObserverBinder owner;

    public PresetProcessorFactory(ObserverBinder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ComponentGraph lifecycle = owner.lifecycle;

        String inputs =
        "DefaultPresetProcessor#inputs";

        ValueOperation v3 =
        new ValueOperation(lifecycle, inputs, Unit2.INSTANCE, this);

        new StringBuilder().append("Created: ").append(v3);

        // Each invoke builds a new operation and a new holder.
        return new CacheHolder(v3, this);
    }
}
