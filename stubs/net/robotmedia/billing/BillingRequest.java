// Stand-in for the robotmedia in-app billing library (net.robotmedia.billing): billing request
// outcomes.
package net.robotmedia.billing;

public class BillingRequest {

    public enum ResponseCode {
        RESULT_OK,
        RESULT_USER_CANCELED,
        RESULT_BILLING_UNAVAILABLE,
        RESULT_ERROR
    }
}
