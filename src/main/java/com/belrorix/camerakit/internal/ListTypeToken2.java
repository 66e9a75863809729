/*
 * Type token whose type argument is fixed to List<?>, with no added behavior.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

class ListTypeToken2 extends GsonTypeToken<List<?>> {
    public ListTypeToken2() {}
}
