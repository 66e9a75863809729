/*
 * Base for references that pass an int, a class and two strings on to ReferenceBase. The
 * constructor without an object argument supplies ReceiverDefaults.NONE in its place.
 */
package com.belrorix.camerakit.internal;

public abstract class TypedFieldBase extends ReferenceBase {
    public TypedFieldBase(int i, Class cls, String str, String str2) {
        super(i, ReceiverDefaults.NONE, cls, str, str2);
    }

    public TypedFieldBase(int i, Object obj, Class cls, String str, String str2) {
        super(i, obj, cls, str, str2);
    }
}
