package com.belrorix.camerakit.internal;

public abstract class BaseEvent extends EventBase implements unnamed.BaseEvent {
}
