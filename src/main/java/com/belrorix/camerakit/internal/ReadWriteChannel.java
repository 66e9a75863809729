package com.belrorix.camerakit.internal;

public interface ReadWriteChannel extends QueueSubscription, RequestHandle {
}
