/*
 * Converts a Currency to and from its ISO 4217 code string; reading an unknown code makes
 * Currency.getInstance throw IllegalArgumentException.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;

public final class CurrencyAdapter extends JsonAdapter<Currency> {

    @Override
    public final Currency read(JsonReader2 jsonReader2) throws IOException {
        return Currency.getInstance(jsonReader2.nextString());
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Currency currency) throws IOException {
        jsonWriter2.value(currency.getCurrencyCode());
    }
}
