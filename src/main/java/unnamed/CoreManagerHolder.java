/*
 * Records a core manager together with the thread that creates the holder: its id and a Handler
 * bound to its Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class CoreManagerHolder {
    public final LSCoreManagerWrapper manager;

    public final Handler handler;

    public final long threadId = Thread.currentThread().getId();

    public CoreManagerHolder(LSCoreManagerWrapper lSCoreManagerWrapper) {
        this.manager = lSCoreManagerWrapper;
        Looper myLooper = Looper.myLooper();
        // A thread without a Looper gets a null handler, so users must check it before posting.
        this.handler = myLooper != null ? new Handler(myLooper) : null;
    }
}
