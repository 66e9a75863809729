/*
 * Single-argument function that appends its stored AttributedFeatureLogger to the ArrayDeque it
 * receives. It returns the result of add, boxed as a Boolean.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;

public final class DequeAppender extends KotlinLambda implements SingleParamFunction {
    public final AttributedFeatureLogger featureLogger;

    public DequeAppender(AttributedFeatureLogger featureLogger) {
        super(1);
        this.featureLogger = featureLogger;
    }

    @Override
    public final Object a(Object obj) {
        // Any argument that is not an ArrayDeque fails this cast with ClassCastException.
        ArrayDeque arrayDeque = (ArrayDeque) obj;
        IntrinsicChecks.c(arrayDeque, "");
        return Boolean.valueOf(arrayDeque.add(this.featureLogger));
    }
}
