/*
 * Wraps a numeric TypeAdapter so an AtomicLong is stored as a plain number: read wraps the
 * delegate's Number in a new AtomicLong, and write passes on the current value.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongTypeAdapter
        extends TypeAdapter
{
    public final TypeAdapter delegate;

    public AtomicLongTypeAdapter(TypeAdapter
                                  delegate)
    {
        super();
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader in) {
        Number value = (Number)this.delegate.read(in);
        return (Object)(new AtomicLong(value.longValue()));
    }

    @Override
    public void write(JsonWriter out, Object value) {
        AtomicLong atomicLong = (AtomicLong)value;
        delegate.write(out, atomicLong.get());
    }

}
