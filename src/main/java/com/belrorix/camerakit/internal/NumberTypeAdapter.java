/*
 * JSON adapter for numbers. A null token yields null, number and string tokens are parsed by
 * strategy a, and any other token throws. Writing hands the value to the writer as a Number.
 */
package com.belrorix.camerakit.internal;

public final class NumberTypeAdapter extends JsonTypeAdapter {

    /**
     * Shared factory for the lazily parsed policy. a(policy) returns it for that policy and builds
     * a new one for every other policy.
     */
    public static final NumberTypeAdapterFactory b;

    public final ToNumberStrategy a;

    static {
        NumberTypeAdapter adapter = new NumberTypeAdapter(ToNumberPolicy.LAZILY_PARSED_NUMBER);

        b = new NumberTypeAdapterFactory(adapter);
    }

    public NumberTypeAdapter(ToNumberPolicy numberStrategy) {
        this.a = numberStrategy;
    }

    public static NumberTypeAdapterFactory a(ToNumberPolicy numberStrategy) {
        if(numberStrategy == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
            return b;
        } else {
            NumberTypeAdapter adapter = new NumberTypeAdapter(numberStrategy);
            return new NumberTypeAdapterFactory(adapter);
        }
    }

    @Override
    public final Object a(JsonReader jsonReader) {
        Number out;
        int token = jsonReader.B();
        // The switch map sends positions 8, 6 and 5 to cases 1, 2 and 3. Every other position
        // holds 0 and falls to default.
        switch (NumberTokenSwitchMap.a[JsonTokenOrdinals.a(token)]) {
            case 1:
                // y() is called on the null token before null is answered.
                jsonReader.y();
                return null;
            case 2:
            case 3:
                out = this.a.a(jsonReader);
                break;
            default:
                throw new JsonSyntaxException("Expecting number, got: " + JsonTokenNames.a(token));
        }

        return out;
    }

    @Override
    public final void a(JsonWriter out, Object value) {
        // A value that is not a Number throws ClassCastException.
        out.a((Number) value);
    }
}
