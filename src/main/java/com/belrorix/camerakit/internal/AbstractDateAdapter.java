package com.belrorix.camerakit.internal;

import java.util.Date;

/**
 * Reads dates of one {@link #type}: {@link #convert(Date)} turns a parsed date into that type.
 */
public abstract class AbstractDateAdapter {
    public final Class type;

    public AbstractDateAdapter(Class type) {
        this.type = type;
    }

    public abstract Date convert(Date date);
}
