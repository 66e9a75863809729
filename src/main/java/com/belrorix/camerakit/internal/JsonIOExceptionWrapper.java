package com.belrorix.camerakit.internal;

public class JsonIOExceptionWrapper {
    public JsonIOExceptionWrapper() {
    }

    public JsonIOExceptionWrapper(NumberFormatException p0) { // LCTODO
    }


}
