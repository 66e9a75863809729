// Stand-in for the Fyber offer-wall SDK (com.fyber): a request error.
package com.fyber.requesters;

public enum RequestError {
    UNKNOWN_ERROR
}
