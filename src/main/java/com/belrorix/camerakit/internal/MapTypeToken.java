/*
 * Subclass whose generic superclass records Map<?, ?> for type-token lookups.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<?, ?>> {
    public MapTypeToken() {}
}
