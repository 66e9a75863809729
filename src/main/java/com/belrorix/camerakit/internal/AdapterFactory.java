/*
 * Creates the ValueAdapter for a type reference, given the mapper that asks for it.
 */
package com.belrorix.camerakit.internal;

public interface AdapterFactory {
    ValueAdapter create(JsonMapper mapper, TypeRef typeRef);
}
