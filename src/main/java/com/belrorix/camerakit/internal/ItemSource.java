/*
 * Interface for looking up an Item by string key and for listing the available keys as a raw Set.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public interface ItemSource {
    Item lookup(String str);

    Set keys();
}
