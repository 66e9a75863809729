/*
 * Maps each of nine remote API response statuses to its lower snake_case wire name, for example
 * REQUEST_TOO_LARGE to "request_too_large".
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public abstract class RemoteStatusNames {

    public static final String toWireName(LensesComponent.RemoteApiService.Response.Status status) {
        String wireName;
        switch(status) {
            case SUCCESS:
                wireName = "success";
                break;
            case REDIRECTED:
                wireName = "redirected";
                break;
            case BAD_REQUEST:
                wireName = "bad_request";
                break;
            case ACCESS_DENIED:
                wireName = "access_denied";
                break;
            case NOT_FOUND:
                wireName = "not_found";
                break;
            case TIMEOUT:
                wireName = "timeout";
                break;
            case REQUEST_TOO_LARGE:
                wireName = "request_too_large";
                break;
            case INTERNAL_SERVICE_ERROR:
                wireName = "internal_service_error";
                break;
            case CANCELLED:
                wireName = "cancelled";
                break;
            // Any other constant throws LensRuntimeException, so a status added to the enum
            // without a case here fails at run time instead of yielding a name. A null status
            // makes the switch throw NullPointerException.
            default:
                throw new LensRuntimeException();
        }

        return wireName;

    }
}
