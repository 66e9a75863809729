/*
 * Listener for exceptions raised in native SDK code. It forwards each one to the owner's
 * deviceSettings callback as a typed result that also carries the mapper's translation of the
 * exception.
 */
package unnamed;

import com.dalmenix.sdk.exception.DalmenixOutOfMemoryException;
import com.dalmenix.sdk.exception.DalmenixOutOfOpenGlMemoryException;
import com.dalmenix.sdk.exception.DalmenixSdkException;
import com.dalmenix.sdk.listener.DalmenixNativeExceptionListener;

public final class NativeExceptionForwarder implements DalmenixNativeExceptionListener {
    public final LensCoreManagerFactory owner;

    @Override
    public final void onExceptionInNativeCode(DalmenixSdkException dalmenixSdkException) {
        dalmenixSdkException.getExceptionName();
        LensCoreManagerFactory factory = this.owner;
        // Read once into a local, so a later change to the owner's field does not affect this
        // call.
        ResultCallback2 callback = factory.deviceSettings;
        // With no callback set, the exception goes nowhere.
        if (callback != null) {
            DalmenixExceptionMapper instance = DalmenixExceptionMapper.INSTANCE;
            // The OpenGL out-of-memory type is tested first, so such an exception becomes
            // ExceptionResult even if it also matches the plain out-of-memory type. Plain
            // out-of-memory becomes OutOfMemoryResult, and every other exception becomes
            // SdkExceptionResult.
            callback.onResult(
                    dalmenixSdkException instanceof DalmenixOutOfOpenGlMemoryException ?
                            new ExceptionResult(dalmenixSdkException, DalmenixExceptionMapper.mapException(dalmenixSdkException)) :
                            dalmenixSdkException instanceof DalmenixOutOfMemoryException ?
                                    new OutOfMemoryResult(dalmenixSdkException, DalmenixExceptionMapper.mapException(dalmenixSdkException)) :
                                    new SdkExceptionResult(dalmenixSdkException, DalmenixExceptionMapper.mapException(dalmenixSdkException))
            );
        }
    }

    public NativeExceptionForwarder(LensCoreManagerFactory owner) {
        this.owner = owner;
    }
}
