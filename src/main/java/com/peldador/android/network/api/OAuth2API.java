/*
 * Declares two Retrofit POST endpoints, authorize and info, whose bodies each wrap one
 * AuthRequest. Callers fill an AuthRequest through chained setters for client id, redirect URI,
 * response type, scope and state. They then hand it to setRequest on AuthorizeRequest or
 * InfoRequest and pass that wrapper to the matching call.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

public interface OAuth2API {
    @POST("/v2/oauth2/authorize")
    @SNP
    Call<NetworkResponse> authorize(@Body AuthorizeRequest request);

    @POST("/v2/oauth2/info")
    @SNP
    Call<NetworkResponse> getInfo(@Body InfoRequest request);

    /**
     * setRequest assigns the reference itself, so one AuthRequest can back both wrappers, and
     * later edits to it show in each.
     */
    class AuthorizeRequest extends SnpRequest {
        public AuthRequest request;

        public AuthorizeRequest setRequest(AuthRequest request) {
            this.request = request;
            return this;
        }
    }

    class InfoRequest extends SnpRequest {
        public AuthRequest request;

        public InfoRequest setRequest(AuthRequest request) {
            this.request = request;
            return this;
        }
    }

    /**
     * AuthRequest does not extend SnpRequest, so it is sent only as the nested request field
     * inside the two wrappers.
     */
    class AuthRequest {
        public String clientId;
        public String redirectUri;
        public String responseType;
        public String scope;
        public String state;

        public AuthRequest setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public AuthRequest setRedirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
            return this;
        }

        public AuthRequest setResponseType(String responseType) {
            this.responseType = responseType;
            return this;
        }

        public AuthRequest setScope(String scope) {
            this.scope = scope;
            return this;
        }

        public AuthRequest setState(String state) {
            this.state = state;
            return this;
        }
    }
}
