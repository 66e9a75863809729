/*
 * One shared EditKind that passes "EDIT" and 0 to TypeKinds.
 */
package com.belrorix.camerakit.internal;

public final class EditKind extends TypeKinds {
    public static final EditKind INSTANCE = new EditKind();

    public EditKind() {
        super("EDIT", 0);
    }
}
