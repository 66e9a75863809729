/*
 * Holds the parameters for one API call as public mutable fields: scheme, endpoint name, HTTP
 * method, parameters, optional header overrides and file parts, plus session, retry and
 * device-info flags. The two full constructors fill the core fields and turn the Version enum into
 * an integer through versionToInt. All other fields keep their initial values unless a caller
 * assigns them directly.
 */
package com.peldador.android.network.core;

import com.peldador.android.logging.Log;

import java.util.Map;

import org.apache.http.entity.mime.content.ContentBody;

/**
 * Parameters to a request to the APIs.
 */
public class NetworkRequest {

    private static final String TAG = NetworkRequest.class.getName();

    @Deprecated
    public NetworkRequest() {
    }

    /**
     * Leaves httpHeaders at null, so no standard header is overridden. The Boolean needsSession is
     * unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public NetworkRequest(final Scheme _scheme, final String _api, final Method _method, final Version _version, final Map<String, Object> _params, final Boolean _needsSession) {
        this.scheme = _scheme;
        this.api = _api;
        this.method = _method;
        this.params = _params;
        this.needsSession = _needsSession;
        this.apiVersion = versionToInt(_version);
    }

    public NetworkRequest(final Scheme _scheme, final String _api, final Method _method, final Version _version, final Map<String, Object> _params, final Map<String, String> _httpHeaders, final Boolean _needsSession) {
        this.scheme = _scheme;
        this.api = _api;
        this.method = _method;
        this.params = _params;
        this.httpHeaders = _httpHeaders;
        this.needsSession = _needsSession;
        this.apiVersion = versionToInt(_version);
    }


    /**
     * Maps V0, V1 and V2 to 0, 1 and 2. Any other input, in practice null, logs an error and
     * yields -1, which is then stored as apiVersion.
     */
    private int versionToInt(final Version _version) {
        final int v;
        if (_version == Version.V0) {
            v = 0;
        }else if (_version == Version.V1 ) {
            v = 1;
        }
        else if (_version == Version.V2) {
            v = 2;
        } else {
            Log.e(TAG, "invalid api version!");
            v = -1;
        }
        return v;
    }

    public static enum Scheme {
        HTTP, HTTPS
    }

    public static enum Version {
        V0, V1, V2
    }

    public static enum Method {
        GET, POST
    }

    /**
     * Field initializers run before each constructor body, so a default here survives only where
     * the constructor leaves that field alone; apiVersion stays 2 only after the no-argument
     * constructor.
     */
    public Scheme scheme = Scheme.HTTP;
    public Method method = Method.GET;
    public String api;
    public Map<String, Object> params = null;
    public Map<String, String> httpHeaders = null; // use this if you want to override any standard HTTP headers.
    public boolean needsSession = false;
    public int apiVersion = 2;
    public int maxRetries = 0;
    public boolean needsDeviceInfo = false;
    public Map<String, ContentBody> uploadFileEntities = null;   // used for file uploads.
}
