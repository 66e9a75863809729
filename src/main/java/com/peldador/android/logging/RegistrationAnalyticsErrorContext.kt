package com.peldador.android.logging

/**
 * Types of contexts that can be used to log registration analytics errors
 */
enum class RegistrationAnalyticsErrorContext(private val context: String, private val source: String) {
    /**
     * Each entry pairs a context name with an error source; several entries share "snp_error" as
     * their source.
     */
    SignUp("sign_up", "snp_error"),
    Email("sign_in", "snp_error"),
    Google("goog", "goog_error"),
    GooglePlus("gplus", "gplus_error"),
    Huawei("huawei", "huawei_error"),
    Facebook("facebook", "fb_error"),
    Guest("guest_login", "snp_error"),
    Phone("acctkit", "snp_error"),
    SnpPhone("sms","snp_error"),
    Device("device_login", "snp_error");
}
