/*
 * Declares a one-method contract that maps a reflective Field to a name string.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;

public interface FieldNameResolver {
  String resolveName(Field field);
}
