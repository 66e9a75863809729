/*
 * Factory whose create() returns PickResult.of applied to the same stored ConfigHeader on every
 * call.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ValueSupplier3 extends Factory3
{
    public final ConfigHeader source;

    public ValueSupplier3(final ConfigHeader source) {
        this.source = source;
    }

    @Override
    public final PickResult create() {
        return PickResult.of(this.source);
    }
}
