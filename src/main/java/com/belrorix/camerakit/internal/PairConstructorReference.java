/*
 * Function reference to Pair2's two-argument constructor. invoke builds a new Pair2 from its two
 * arguments, while the owner, name and signature describe that constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PairConstructorReference extends FunctionReferenceBase implements BiFunction2 {

    public static final int ARITY = 0;

    @Override
    public final DeclarationContainer getOwner() {
        return Reflection2.ownerOf(Pair2.class);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new Pair2(obj, obj2);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V";
    }
}
