package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.utils.JsonUtils;

/**
 * A server answer read into the fields of a manager's response class; ok() tells whether the
 * call worked.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ManagerResponse {
    @JsonIgnore
    public NetworkResponse mResponse;

    public boolean ok() {
        return mResponse != null && mResponse.ok();
    }

    /** The same as ok(): whether the call worked. */
    public boolean isSuccessful() {
        return ok();
    }

    /**
     * Reads the "data" node of the response into the type; a failed call or unreadable data gives
     * an object with its fields at their defaults.
     */
    static <T extends ManagerResponse> T parse(NetworkResponse response, Class<T> type) {
        T result = null;
        if (response.ok()) {
            try {
                result = JsonUtils.parseJson(response.mDataNode, type);
            } catch (Exception e) {
                result = null;
            }
        }
        if (result == null) {
            try {
                result = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        result.mResponse = response;
        return result;
    }
}
