/*
 * Declares one Retrofit POST to /v2/login/info whose body names which login info items to return.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

public interface LoginInfoAPI {
    /**
     * POST /login/info
     */
    @POST("/v2/login/info")
    @SNP(allowGuest = true)
    Call<NetworkResponse> getLoginInfo(@Body LoginInfoRequest request);

    class LoginInfoRequest extends SnpRequest {
        public List<String> reqInfo;

        public LoginInfoRequest setReqInfo(List<String> reqInfo) {
            // A null list is ignored, so an earlier list survives; the field stays null only if no
            // non-null list was ever passed.
            if (reqInfo != null) {
                this.reqInfo = reqInfo;
            }

            return this;
        }
    }
}
