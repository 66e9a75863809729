/*
 * Type token that captures List<?> through its generic superclass.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

class ListTypeToken extends TypeToken<List<?>> {
    public ListTypeToken() {
    }
}
