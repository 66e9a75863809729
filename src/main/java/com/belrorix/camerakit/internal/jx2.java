/*
 * A no-argument lambda that forwards eb8.a to its owner's b field.
 */
package com.belrorix.camerakit.internal;

public final class jx2 extends KotlinLambda implements NoParamFunction {
    public final s03 c;

    @Override
    public final Object e() {
        this.c.b.a(eb8.a);
        // It always returns TRUE after the forward, whatever that call does.
        return Boolean.TRUE;
    }

    public jx2(s03 owner) {
        super(0);
        this.c = owner;
    }
}
