/*
 * Blocks calls that need a session but do not allow guests when the current user is a guest. It
 * posts an "AUTO_LOGIN_FAILED" notification and throws instead of sending. All other calls proceed
 * unchanged.
 */
package retrofit2;

import com.peldador.android.AppDelegate;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.NotificationCenter;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class GuestUserInterceptor extends SnpInterceptor {

    public GuestUserInterceptor(SnpOkClient okClient, String tagPrefix) {
        super(okClient, tagPrefix);
    }

    @Override
    protected Response intercept(Interceptor.Chain chain, String methodName, SnpOkClient.SnpRequestInfo requestInfo, AppDelegate appDelegate) throws IOException {
        // All three conditions must hold; a session-free call, or one with allowGuest, goes
        // through even for a guest.
        if (requestInfo.needsSession && !requestInfo.allowGuest && UserManager.getInstance().isGuest()) {
            NotificationCenter.getInstance().postNotification("AUTO_LOGIN_FAILED");
            throw new RuntimeException("Making call to " + methodName + " with guest user");
        } else {
            return chain.proceed(chain.request());
        }
    }
}
