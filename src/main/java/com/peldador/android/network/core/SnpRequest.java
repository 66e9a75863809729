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

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.writeUtf8(JsonUtils.toJson(this));
    }
}
