/*
 * Supplies the clockwise difference from the current angle to the target angle held in two shared
 * MutableRef cells, read fresh on every get().
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RotationAngleSupplier extends AbstractFunction implements Supplier3 {
    public final MutableRef currentAngle;
    public final MutableRef targetAngle;

    public RotationAngleSupplier(MutableRef currentAngle, MutableRef targetAngle) {
        super(0);
        this.currentAngle = currentAngle;
        this.targetAngle = targetAngle;
    }

    @Override
    public final Object get() {
        int current = ((Number) currentAngle.value).intValue();
        Object targetValue = targetAngle.value;
        // Negative target angles are treated as unset.
        Integer targetVal = (Integer) ((((Number) targetValue).intValue() >= 0) ? targetValue : null);
        int target = targetVal == null ? current : targetVal;
        // Adding 360 before % keeps the result in 0..359 for angles in that range. For example,
        // current 270 and target 90 give (90 - 270 + 360) % 360 = 180. A negative target falls
        // back to current and yields 0.
        return Integer.valueOf(((target - current) + 360) % 360);
    }
}
