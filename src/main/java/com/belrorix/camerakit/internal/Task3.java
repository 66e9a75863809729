package com.belrorix.camerakit.internal;

/** A task whose result value is handed to a callback once it is set. */
public class Task3 {
    public volatile Object value;
}
