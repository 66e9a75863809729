/*
 * Collects launch-data key/value pairs in an insertion-ordered map. build returns the shared Empty
 * launch data when nothing was added; otherwise it returns a LaunchDataImpl over
 * CollectionUtils.unmodifiableMap of the map.
 */
package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LaunchDataBuilderImpl implements LensesComponent.Lens.LaunchData.Builder {
    public final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public LensesComponent.Lens.LaunchData.Builder putNumber(String key, Number value) {
        // Putting an existing key again replaces its value, whatever the earlier type was, and
        // keeps the key's first insertion position.
        values.put(key, value);
        return this;
    }

    @Override
    public LensesComponent.Lens.LaunchData.Builder putNumbers(String key, Number[] values) {
        this.values.put(key, values);
        return this;
    }

    @Override
    public LensesComponent.Lens.LaunchData.Builder putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    @Override
    public LensesComponent.Lens.LaunchData.Builder putStrings(String key, String[] values) {
        this.values.put(key, values);
        return this;
    }

    @Override
    public LensesComponent.Lens.LaunchData build() {
        // Example: with no puts, build returns Empty.INSTANCE; after putString("a", "x") it wraps
        // a one-entry map.
        return values.isEmpty() ? LensesComponent.Lens.LaunchData.Empty.INSTANCE : new LaunchDataImpl(CollectionUtils.unmodifiableMap(values));
    }
}
