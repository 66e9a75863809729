/*
 * Turns a rotation value into an angle relative to the current display orientation and stores it
 * in a shared holder.
 */
package unnamed;

import android.view.Display;

public final class RotationAngleConsumer<T> implements ValueConsumer2 {
    public final SessionFactory factory;
    public final ValueHolder5 angle;

    public RotationAngleConsumer(SessionFactory sessionFactory, ValueHolder5 valueHolder5) {
        this.factory = sessionFactory;
        this.angle = valueHolder5;
    }

    @Override
    public final void accept(Object o) {
        Integer rotation = (Integer) o;
        int intValue = rotation.intValue();
        int i = 0;
        // Display.getRotation returns 0 to 3 here, so the offset is 0, 90, 180 or 270. If no
        // display is available, the offset stays 0.
        Display defaultDisplay = LensUtils.getDefaultDisplay(this.factory.context);
        if (defaultDisplay != null) {
            i = defaultDisplay.getRotation() * 90;
        }
        // Adding 360 keeps the result non-negative for inputs from 0 to 359. For example, rotation
        // 90 with display rotation 3 gives (90 - 270 + 360) % 360 = 180.
        this.angle.value = (intValue - i + 360) % 360;
    }
}
