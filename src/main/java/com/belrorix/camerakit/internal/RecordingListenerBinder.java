/*
 * One-argument function that installs the stored recording listener on the LSCoreManagerWrapper it
 * receives and returns Unit2.INSTANCE. The cast runs before the null check, so a wrong type throws
 * ClassCastException.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.listener.SnapRecordingListener;
import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class RecordingListenerBinder extends AbstractFunction implements Function1 {
    
    public final SnapRecordingListener listener;
    
    public RecordingListenerBinder(SnapRecordingListener listener) {
        super(1);
        this.listener = listener;
    }
    
    @Override
    public final Object invoke(Object parameter) {
        LSCoreManagerWrapper session = (LSCoreManagerWrapper) parameter;
        Preconditions3.checkNotNullParameter(session, "$this$postAndAddToDispose");
        session.setSnapRecordingListener(this.listener);
        return Unit2.INSTANCE;
    }
}
