package com.peldador.android.network.core;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.peldador.android.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Body of a call to the SNP server: the public fields and properties of the subclass, sent as
 * JSON. Fields left null are not sent; the body's own is-flags (isDuplex, isOneShot) are not.
 */
@JsonAutoDetect(isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SnpRequest extends RequestBody {
    private static final MediaType JSON = MediaType.parse("application/json");

    /** The device the call comes from; StandardParametersInterceptor fills it for deviceInfo calls. */
    public Device device;
    /** The advertising id; AdvIdInterceptor fills it for advId calls. */
    public String advId;
    /** For useCommon calls, the device and advId go here instead. */
    public Common common;

    /** The device's description as the server takes it. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Device {
        public String deviceType;
        public String deviceId;
        public Boolean limitAdTrack;
        public String machine;
        public String product;
        public String screenSize;
        public String manufacturer;
        public String os;
        public String locale;
        public String lang;
        public String script;
        public String country;
        public String carrierCountry;
        public Boolean hasMail;
        public String googlePlayServices;
    }

    /** The parameters that useCommon calls send in one "common" object. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Common {
        public Device device;
        public String advId;
    }

    /** The JSON that is sent, as the digest reads it. */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getContent() {
        return JsonUtils.toJson(this);
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.writeUtf8(getContent());
    }
}
