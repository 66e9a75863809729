package com.belrorix.camerakit.internal;

public final class t76 extends md8 {

    public static final r76 b;

    public final q88 a;

    static {
        t76 adapter = new t76(p88.LAZILY_PARSED_NUMBER);

        b = new r76(adapter);
    }

    public t76(p88 numberStrategy) {
        this.a = numberStrategy;
    }

    public static r76 a(p88 numberStrategy) {
        if(numberStrategy == p88.LAZILY_PARSED_NUMBER) {
            return b;
        } else {
            t76 adapter = new t76(numberStrategy);
            return new r76(adapter);
        }
    }

    @Override
    public final Object a(JsonReader jsonReader) {
        Number out;
        int token = jsonReader.B();
        switch (s76.a[nm4.a(token)]) {
            case 1:
                jsonReader.y();
                return null;
            case 2:
            case 3:
                out = this.a.a(jsonReader);
                break;
            default:
                throw new lm4("Expecting number, got: " + mm4.a(token));
        }

        return out;
    }

    @Override
    public final void a(JsonWriter out, Object value) {
        out.a((Number) value);
    }
}
