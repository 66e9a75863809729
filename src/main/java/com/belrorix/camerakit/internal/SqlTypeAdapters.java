/*
 * When the class loads, checks once whether java.sql.Date can be loaded. Only if it can does it
 * create the SQL date, timestamp and time adapters and factories; otherwise all of them stay null.
 * Code that uses these fields should check sqlTypesSupported first.
 */
package com.belrorix.camerakit.internal;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {

    public static final boolean sqlTypesSupported;

    public static SqlDateAdapter sqlDateAdapter;

    public static TimestampAdapter timestampAdapter;

    public static SqlTimeAdapter sqlTimeAdapter;

    public static TimeTypeAdapterFactory timeFactory;

    /**
     * Final, unlike the other adapters, so it is assigned exactly once, from the local variable at
     * the end of the static block.
     */
    public static final TimestampTypeAdapterFactory timestampFactory;

    static {
        boolean z;
        TimestampTypeAdapterFactory timestampTypeAdapterFactory;
        // The java.sql adapters are only set up when java.sql.Date can be loaded.
        try {
            // A missing class raises ClassNotFoundException, which is caught and recorded as false
            // instead of failing class loading.
            Class.forName("java.sql.Date");
            z = true;
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        sqlTypesSupported = z;
        if (z) {
            sqlDateAdapter = new SqlDateAdapter(Date.class);
            timestampAdapter = new TimestampAdapter(Timestamp.class);
            sqlTimeAdapter = SqlTimeAdapterFactory.INSTANCE;
            timeFactory = SqlCalendarAdapterFactory.INSTANCE;
            timestampTypeAdapterFactory = TimestampTypeAdapter.FACTORY;
        } else {
            timestampTypeAdapterFactory = null;
            sqlDateAdapter = null;
            timestampAdapter = null;
            sqlTimeAdapter = null;
            timeFactory = null;
        }
        timestampFactory = timestampTypeAdapterFactory;
    }
}
