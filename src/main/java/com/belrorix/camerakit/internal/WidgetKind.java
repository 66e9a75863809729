/*
 * A TypeKinds subclass whose shared INSTANCE is built with the name WIDGET and 0.
 */
package com.belrorix.camerakit.internal;

public final class WidgetKind extends TypeKinds {
    public static final WidgetKind INSTANCE = new WidgetKind();

    public WidgetKind() {
        super("WIDGET", 0);
    }
}
