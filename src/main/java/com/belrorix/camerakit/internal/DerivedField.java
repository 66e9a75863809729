/*
 * Base for time fields that wrap another TimeField: the constructor rejects an unsupported field,
 * and isFlagged reports the wrapped field's flag.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class DerivedField extends BaseTimeField {

    public final TimeField field;

    public DerivedField(TimeField field, TimeFieldType base) {
        super(base);
        if (!field.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        } else {
            this.field = field;
        }
    }

    @Override
    public final boolean isFlagged() {
        return this.field.isFlagged();
    }
}
