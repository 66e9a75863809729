/*
 * A message base constructed from LocationActionMessage's default instance; it declares nothing
 * else.
 */
package com.belrorix.camerakit.internal;

public final class LensGraphParser extends GeneratedMessageBase {
    public LensGraphParser() {
        super(LocationActionMessage.getDefaultInstance());
    }
}
