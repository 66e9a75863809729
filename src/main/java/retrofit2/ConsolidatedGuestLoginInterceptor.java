/*
 * Lets one guest-login call stand in for separate settings and device-lookup calls. After a
 * successful "/v2/login/guest" response, its JSON is split: "settings" and "foundAccount" are
 * cached as responses named for their own APIs, and "loginResult" becomes the body the caller
 * receives. While no user is logged in, later calls whose method name matches a cached response
 * get a synthetic 200 response built from the cache, and the network is skipped. The cache lives
 * on this instance and is only overwritten by the next successful consolidated call.
 */
package retrofit2;

import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.AppDelegate;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class ConsolidatedGuestLoginInterceptor extends SnpInterceptor {

    private static final String TAG = ConsolidatedGuestLoginInterceptor.class.getName();

    /**
     * Cached responses, each tagged with the API name they answer. mFoundAccount holds a code-65
     * placeholder when the consolidated payload had no foundAccount.
     */
    NetworkResponse mSettings;
    NetworkResponse mFoundAccount;

    /**
     * Method names are compared against these paths exactly, with equals.
     */
    static final String API_CONSOLIDATED = "/v2/login/guest";
    static final String API_SETTINGS = "/v2/settings";
    static final String API_DEVICE_LOOKUP = "/v2/user/device/lookup";

    public ConsolidatedGuestLoginInterceptor(SnpOkClient okClient, String tagPrefix) {
        super(okClient, tagPrefix);
    }

    @Override
    public Response intercept(Interceptor.Chain chain, String methodName, SnpOkClient.SnpRequestInfo requestInfo, AppDelegate appDelegate) throws IOException {
        Request original = chain.request();
        Response ret;
        boolean consolidation = methodName.equals(API_CONSOLIDATED);

        // Cached answers are served only to a user who is not logged in; logged-in calls always go
        // to the network.
        if (!UserManager.getInstance().isLoggedIn()) {
            //See if it is requested settings or account, and we have it
            if (mSettings != null && methodName.equals(mSettings.getApiName())) {
                // The synthetic response reuses the cached NetworkResponse as its body, with code
                // 200 and an empty message.
                return new Response.Builder()
                        .request(original)
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("")
                        .body(mSettings)
                        .build();
            }
            if (mFoundAccount != null && methodName.equals(mFoundAccount.getApiName())) {
                return new Response.Builder()
                        .request(original)
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("")
                        .body(mFoundAccount)
                        .build();
            }
        }
        // If I do not have it, it will get consolidated api, and this will cache it
        ret = chain.proceed(original);
        // Only a successful response to the consolidated call is split; other calls and failures
        // are returned as they came.
        if (ret.isSuccessful() && consolidation) {
            NetworkResponse nr = ((NetworkResponse) ret.body());
            JsonNode rootNode = nr.getJsonData();
            if (rootNode != null) {
                JsonNode settingsNode = rootNode.get("settings");
                if (settingsNode != null) {
                    mSettings = NetworkResponse.create(API_SETTINGS, nr, settingsNode);
                }
                JsonNode foundAccountNode = rootNode.get("foundAccount");
                if (foundAccountNode != null) {
                    mFoundAccount = NetworkResponse.create(API_DEVICE_LOOKUP, nr, foundAccountNode);
                }
                else {
                    // Even without foundAccount, a placeholder built from code 65 with null data
                    // is cached, so a later "/v2/user/device/lookup" call is still answered
                    // locally.
                    mFoundAccount = NetworkResponse.create(API_DEVICE_LOOKUP, NetworkResponse.fromCode(65), null);
                }
                JsonNode loginResultNode = rootNode.get("loginResult");
                if (loginResultNode != null) {
                    // The caller sees only the loginResult part. If that node is missing, the full
                    // consolidated body is returned.
                    NetworkResponse loginResponse = NetworkResponse.create(API_CONSOLIDATED, nr, loginResultNode);
                    ret = ret.newBuilder()
                            .body(loginResponse)
                            .build();
                }
            }
        }
        return ret;
    }

}
