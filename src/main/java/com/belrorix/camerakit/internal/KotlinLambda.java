package com.belrorix.camerakit.internal;

import unnamed.AbstractLambda;

/**
 * A compiled lambda of a fixed number of arguments (another name of {@link AbstractLambda}).
 */
public abstract class KotlinLambda extends AbstractLambda {

    public KotlinLambda(int arity) {
        super(arity);
    }
}
