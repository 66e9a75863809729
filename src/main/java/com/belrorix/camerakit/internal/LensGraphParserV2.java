/*
 * A message base built from LensGraphMessage's default instance, with no other members.
 */
package com.belrorix.camerakit.internal;

public final class LensGraphParserV2 extends GeneratedMessageBase{
    public LensGraphParserV2() {
        super(LensGraphMessage.getDefaultInstance());
    }
}
