/*
 * Combines a LensModel with two flags. When the second flag is false and the model's toggled value
 * differs from the negated third flag, it returns a copy with toggled set to !third; otherwise it
 * returns the model unchanged.
 */
package com.belrorix.camerakit.internal;

public final class ToggleStateCombiner implements TripleFunction {

    @Override
    public final Object combine(Object t1, Object t2, Object t3) {
        Intrinsics2.checkNotNullParameter(t1, "");
        Intrinsics2.checkNotNullParameter(t2, "");
        Intrinsics2.checkNotNullParameter(t3, "");
        Boolean third = (Boolean) t3;
        Boolean second = (Boolean) t2;
        LensModel lensModel = (LensModel) t1;
        if (lensModel instanceof LensModel) {
            LensModel item = lensModel;
            // For example, toggled=true, second=false and third=true give a target of false, which
            // differs from true, so a copy with toggled false is returned.
            if (item.toggled != !third.booleanValue() && !second) {
                lensModel = LensModel.copy(item, null, 0, !third.booleanValue(), null, 247);
            }
        }
        return lensModel;
    }
}
