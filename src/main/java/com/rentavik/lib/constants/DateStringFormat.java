/*
 * Date pattern strings differing only in day, month and four-digit-year order and in separator:
 * none, slash or hyphen.
 */
package com.rentavik.lib.constants;

public final class DateStringFormat {

    public static final String YYYYMMDD = "yyyyMMdd";

    public static final String DDMMYYYY = "ddMMyyyy";

    public static final String DD_SLASH_MM_SLASH_YYYY = "dd/MM/yyyy";

    public static final String DD_HYPHEN_MM_HYPHEN_YYYY = "dd-MM-yyyy";

    public static final String MM_SLASH_DD_SLASH_YYYY = "MM/dd/yyyy";

    public static final String MM_HYPHEN_DD_HYPHEN_YYYY = "MM-dd-yyyy";

    /**
     * Private so the class is never instantiated.
     */
    private DateStringFormat() {
    }

}
