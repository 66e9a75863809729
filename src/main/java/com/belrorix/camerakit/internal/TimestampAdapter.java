/*
 * Date adapter that turns each Date into a java.sql.Timestamp carrying the same millisecond time.
 */
package com.belrorix.camerakit.internal;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends AbstractDateAdapter {

    public TimestampAdapter(Class cls) {
        super(cls);
    }

    @Override // com.belrorix.camerakit.internal.AbstractDateAdapter
    public Date convert(Date date) {
        return new Timestamp(date.getTime());
    }
}
