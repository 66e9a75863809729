/*
 * Holds a ViewSpec and three further Object values; all four are set once in the constructor and
 * exposed as public final fields.
 */
package com.belrorix.camerakit.internal;

public class ViewTransaction {
    public final ViewSpec viewSpec;
    public final Object value;
    public final Object value2;
    public final Object value22;

    public ViewTransaction(ViewSpec viewSpec, Object value, Object value2, Object value22) {
        this.viewSpec = viewSpec;
        this.value = value;
        this.value2 = value2;
        this.value22 = value22;
    }


}
