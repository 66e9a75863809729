package com.belrorix.camerakit.internal;

/** An event that a component takes as its input; each kind of event is a type of its own. */
public interface InputEvent {
}
