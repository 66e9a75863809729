package com.belrorix.camerakit.internal;

public class ViewTransaction {
    public ViewTransaction() {
    }

    public ViewTransaction(ViewSpec p0, Object p1, Object p2, Object p3) { // LCTODO
    }


}
