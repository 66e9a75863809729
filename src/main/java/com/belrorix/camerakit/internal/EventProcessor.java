/*
 * Interface that adds nothing to ActionHandler, giving event processors a distinct type.
 */
package com.belrorix.camerakit.internal;

public interface EventProcessor extends ActionHandler {}
