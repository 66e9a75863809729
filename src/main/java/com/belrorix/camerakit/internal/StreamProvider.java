package com.belrorix.camerakit.internal;

public interface StreamProvider {

    ValueConsumer3 getConfig();

    Observable2 getStream();

}
