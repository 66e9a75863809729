/*
 * Installs the stored listener on the core manager wrapper it receives and returns Unit. The
 * argument must be that wrapper type, or the cast fails.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class BitmojiListenerSetter extends LambdaBase implements SingleArgFunction {
    public final BitmojiListener bitmojiListener;

    public BitmojiListenerSetter(final BitmojiListener bitmojiListener) {
        super(1);
        this.bitmojiListener = bitmojiListener;
    }

    @Override
    public final Object invoke(final Object coreManager) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) coreManager;
        Intrinsics2.checkNotNullParameter(wrapper, "$this$postAndAddToDispose");
        wrapper.setLensBitmojiListener(bitmojiListener);
        return Unit2.INSTANCE;
    }
}
