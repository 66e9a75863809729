package com.belrorix.camerakit.internal;

public interface ObservableComposer {
    PushSource a(i86 upstream);
}
