package com.belrorix.camerakit.internal;

import android.content.Context;
import unnamed.*;

public final class t62 implements mw1 {

    public final Context a;
    public final yb8 b;
    public final mw1 c;

    public t62(Context context, be2 baseFactory) {
        this.a = context.getApplicationContext();
        this.b = null;
        this.c = baseFactory;
    }

    public t62(Context context, String value) {
        this(context, value, 0);
    }

    public t62(Context context, String value, int unused) {
        this(context, new be2(value));
    }

    @Override
    public final nw1 a() {
        s62 session = new s62(this.a, this.c.a());
        yb8 listener = this.b;
        if (listener != null) {
            session.a(listener);
        }

        return session;
    }
}
