package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent;
import java.util.Map;

/** Launch data with entries: the values that {@link LaunchDataBuilderImpl} collected, in insertion order. */
public final class LaunchDataImpl implements LensesComponent.Lens.LaunchData {
    public final Map<String, Object> values;

    public LaunchDataImpl(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "LaunchData(values=" + values + ")";
    }
}
