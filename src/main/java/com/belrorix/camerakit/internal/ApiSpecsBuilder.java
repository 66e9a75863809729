/*
 * Builder whose base is seeded with the SourceInfoMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class ApiSpecsBuilder extends GeneratedMessageBase
{
    public ApiSpecsBuilder() {
        super(SourceInfoMessage.getDefaultInstance());
    }

}
