package com.peldador.android.network.core;

import com.crittercism.app.Crittercism;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.logging.Log;
import com.peldador.android.utils.JsonUtils;

/**
 * Base ParsedResponse class to be inherited from by all subclasses.  These subclasses are the beans
 * that the server responses will be parsed into.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class ParsedResponse {
    private static final String TAG = ParsedResponse.class.getName();

    public static class StatusNode {
        /**
         * Defaults to 1, so a status node without a code never passes statusOk.
         */
        @JsonProperty("code")
        public int code = 1;

        @JsonProperty("message")
        public String message;

        @JsonProperty("info")
        public String info;

        /**
         * Stays -1 when the server sends no version.
         */
        @JsonProperty("version")
        public int version = -1;
    }

    /**
     * The status node of the response.
     */
    @JsonProperty("status")
    public StatusNode statusNode;

    /**
     * The response this was read from; set by create.
     */
    @JsonIgnore
    public NetworkResponse mResponse;

    /**
     * Reads the response's data node as the type and keeps the response in mResponse. When there
     * is no data node, or it does not parse, the result holds only the response.
     */
    public static <T extends ParsedResponse> T create(NetworkResponse response, Class<T> clazz) {
        T parsed = null;
        if (response != null && response.mDataNode != null) {
            try {
                parsed = JsonUtils.parseJson(response.mDataNode, clazz);
            } catch (Exception e) {
                Log.e(TAG, "create - exception thrown parsing the data of " + clazz.getName());
            }
        }
        if (parsed == null) {
            try {
                parsed = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor", e);
            }
        }
        parsed.mResponse = response;
        return parsed;
    }

    /**
     * Convenience method to create a parsed response from a NetworkResponse.  Returns null if
     * parsing fails.
     */
    public static <T> T createFromNetworkResponse(NetworkResponse networkResponse, Class<T> clazz) {
        // Only logs. A null networkResponse then throws inside the try below, so null is returned.
        if (networkResponse == null) {
            Log.w(TAG, "createFromNetworkResponse - got null networkResponse for class: " + clazz.getName());
        }

        T response = null;
        // Any parse failure is logged, reported to Crittercism and turned into a null return.
        try {
            // first parse the raw string into the JsonNode
            JsonNode rootNode = JsonUtils.defaultMapper().readValue(networkResponse.mBodyString, JsonNode.class);
            // now parse the rootNode into the desired type
            response = JsonUtils.parseJson(rootNode, clazz);
        } catch (Exception e) {
            Log.e(TAG, "responseFromNetworkResponse - exception thrown parsing JSON");
            e.printStackTrace();
            Crittercism.logHandledException(e);
        }

        return response;
    }

    /**
     * Return true if there was a good result from the network.
     */
    public boolean ok() {
        return mResponse != null && mResponse.ok();
    }

    /**
     * Common method for checking that the status node was supplied and that the status code is ok.
     */
    protected boolean statusOk() {
        // A missing status node fails, as does any code other than 0.
        return ((statusNode != null) && (statusNode.code == 0));
    }
}
