/*
 * Translates a remote API response status into the internal ResponseCode, one code per status
 * constant.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public abstract class ResponseStatusMapper {
    public static final ResponseCode map(LensesComponent.RemoteApiService.Response.Status status) {
        ResponseCode codeR;
        // A null status throws NullPointerException at this switch, before any case runs.
        switch (status) {
            case SUCCESS:
                codeR = ResponseCode.SUCCESS;
                break;
            case REDIRECTED:
                codeR = ResponseCode.REDIRECTED;
                break;
            case BAD_REQUEST:
                codeR = ResponseCode.BAD_REQUEST;
                break;
            case ACCESS_DENIED:
                codeR = ResponseCode.ACCESS_DENIED;
                break;
            case NOT_FOUND:
                codeR = ResponseCode.NOT_FOUND;
                break;
            case TIMEOUT:
                codeR = ResponseCode.TIMEOUT;
                break;
            case REQUEST_TOO_LARGE:
                codeR = ResponseCode.REQUEST_TOO_LARGE;
                break;
            // This is the only renamed case: every other status maps to the ResponseCode of the
            // same name.
            case INTERNAL_SERVICE_ERROR:
                codeR = ResponseCode.SERVER_ERROR;
                break;
            case CANCELLED:
                codeR = ResponseCode.CANCELLED;
                break;
            // Any status constant not listed above throws UnhandledCaseException instead of
            // getting a fallback code.
            default:
                throw new UnhandledCaseException();
        }

        return codeR;
    }
}
