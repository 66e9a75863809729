/*
 * Converts a class wrapper's Java type to its object type. A non-primitive type is returned
 * unchanged, and a primitive is matched by name to its wrapper class, so int gives Integer.class
 * and void gives Void.class. The argument must be a ClassProvider, because the method casts to it.
 */
package com.belrorix.camerakit.internal;

public abstract class TypeHashes {
    public static final Class toJavaObjectType(CombinedListener kClass) {
        Intrinsics2.checkNotNullParameter(kClass, "$this$javaObjectType");
        Class<?> javaObjectType = ((ClassProvider) kClass).getType();
        if (!javaObjectType.isPrimitive()) {
            return javaObjectType;
        }
        String name = javaObjectType.getName();
        // The switch covers all nine primitive names, including void, so each primitive has a
        // matching case here.
        switch (name) {
            case "int":
                return Integer.class;
            case "char":
                return Character.class;
            case "long":
                return Long.class;
            case "short":
                return Short.class;
            case "boolean":
                return Boolean.class;
            case "void":
                return Void.class;
            case "double":
                return Double.class;
            case "byte":
                return Byte.class;
            case "float":
                return Float.class;
            default:
                return javaObjectType;
        }
    }
}
