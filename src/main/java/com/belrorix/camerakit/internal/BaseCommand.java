package com.belrorix.camerakit.internal;

public abstract class BaseCommand {
    public BaseCommand() {
    }

    // The argument is ignored.
    public BaseCommand(int i) {
        this();
    }
}
