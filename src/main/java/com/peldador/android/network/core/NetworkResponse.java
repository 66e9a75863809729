package com.peldador.android.network.core;

import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.utils.JsonUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.peldador.android.network.managers.EconomyResult;

import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * The answer of the SNP server to one call. The server answers JSON of the form
 * {"status": {"code": 0, "message": "...", "errorCode": 0}, "data": {...}}; code 0 means the call
 * worked. The transport outcome is kept apart in status, so a call that never reached the server
 * has a status other than OK. The object is also the body Retrofit hands back for the call.
 */
public class NetworkResponse extends ResponseBody {
    private static final String TAG = NetworkResponse.class.getName();
    private static final MediaType JSON = MediaType.parse("application/json");

    /** How the call went on the transport level. */
    public enum Status {
        UNINITIALIZED, OK, FAILURE, UNKNOWN_HOST, CONNECTION_TIMEOUT, SERVER_MAINTENANCE,
        SSL_IO_ERROR, SESSION_NOT_ESTABLISHED, CALL_CANCELED
    }

    public Status status = Status.UNINITIALIZED;
    /** The server's status code, -1 until a status node is read. */
    public int code = -1;
    /** The detail the server gives with a failing code, e.g. why a handle was refused. */
    public int errorCode;
    public String message;
    /** The body as received. */
    public String mBodyString;
    /** The "data" node of the body, null when there is none. */
    public JsonNode mDataNode;
    /** Currency and rewards the call changed, from the body's "economyResults"; null when none. */
    public List<EconomyResult> economyResults;
    /** The HTTP answer the body came with; null for a call that got none. */
    public okhttp3.Response httpResponse;

    /**
     * Reads the server's answer; a body that is null or not JSON leaves the status node unread.
     */
    public NetworkResponse(String bodyString) {
        mBodyString = bodyString;
        if (bodyString == null || bodyString.isEmpty()) {
            return;
        }
        try {
            JsonNode root = JsonUtils.defaultMapper().readTree(bodyString);
            JsonNode statusNode = root.get("status");
            if (statusNode != null) {
                code = getInt(statusNode, "code", -1);
                errorCode = getInt(statusNode, "errorCode", 0);
                message = getString(statusNode, "message");
            }
            mDataNode = root.get("data");
            JsonNode economyNode = root.get("economyResults");
            if (economyNode != null && economyNode.isArray()) {
                economyResults = JsonUtils.defaultMapper().convertValue(economyNode,
                        new TypeReference<List<EconomyResult>>() { });
            }
            status = Status.OK;
        } catch (Exception e) {
            Log.w(TAG, "body is not JSON", e);
            status = Status.FAILURE;
            message = e.getMessage();
        }
    }

    /** The API path the answer is for, e.g. "/v2/settings". */
    private String mApiName;

    /**
     * Reads the answer of a call the server took (HTTP success). A rawMode call's body is no SNP
     * envelope: it is kept as it is, and counts as accepted.
     */
    public NetworkResponse(okhttp3.Response response, String apiName, boolean rawMode) throws java.io.IOException {
        this(rawMode ? null : NetworkUtils.readBody(response));
        mApiName = apiName;
        httpResponse = response;
        if (rawMode) {
            mBodyString = NetworkUtils.readBody(response);
            status = Status.OK;
            code = 0;
        }
    }

    /** A response for apiName with the outcome of from and the given data node. */
    public static NetworkResponse create(String apiName, NetworkResponse from, JsonNode data) {
        NetworkResponse response = new NetworkResponse((String) null);
        response.mApiName = apiName;
        response.status = from.status;
        response.code = from.code;
        response.errorCode = from.errorCode;
        response.message = from.message;
        response.mDataNode = data;
        response.mBodyString = from.mBodyString;
        return response;
    }

    /** A response the server gave with this code. */
    public static NetworkResponse fromCode(int code) {
        NetworkResponse response = fromStatus(Status.OK);
        response.code = code;
        return response;
    }

    public String getApiName() {
        return mApiName;
    }

    /** The "data" node of the answer. */
    public JsonNode getJsonData() {
        return mDataNode;
    }

    /** True when the answer never came whole (no JSON or timed out), so the call may be tried again. */
    public boolean shouldRetry() {
        return status == Status.FAILURE || status == Status.CONNECTION_TIMEOUT;
    }

    /** A response for a call that failed before the server answered. */
    public static NetworkResponse fromStatus(Status status) {
        NetworkResponse response = new NetworkResponse((String) null);
        response.status = status;
        return response;
    }

    /** A response for an answer the app already holds, as if the server had accepted the call. */
    public static NetworkResponse success() {
        NetworkResponse response = fromStatus(Status.OK);
        response.code = 0;
        return response;
    }

    /** True when the call reached the server and the server accepted it. */
    public boolean ok() {
        return status == Status.OK && code == 0;
    }

    public boolean isOk() {
        return ok();
    }

    public boolean isSuccess() {
        return ok();
    }

    /** A call the app itself canceled: not a fault of the server or the network. */
    public boolean isIgnorableError() {
        return status == Status.CALL_CANCELED;
    }

    public static int getInt(JsonNode node, String name, int defaultValue) {
        JsonNode value = node == null ? null : node.get(name);
        return value == null || value.isNull() ? defaultValue : value.asInt(defaultValue);
    }

    public static String getString(JsonNode node, String name) {
        JsonNode value = node == null ? null : node.get(name);
        return value == null || value.isNull() ? null : value.asText();
    }

    private byte[] bodyBytes() {
        return mBodyString == null ? new byte[0] : mBodyString.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public long contentLength() {
        return bodyBytes().length;
    }

    @Override
    public BufferedSource source() {
        return new Buffer().write(bodyBytes());
    }

    /** The body as received (the response digest is taken over it), else a summary. */
    @Override
    public String toString() {
        if (mBodyString != null) {
            return mBodyString;
        }
        return "NetworkResponse(status=" + status + ", code=" + code + ", errorCode=" + errorCode
                + ", message=" + message + ")";
    }
}
