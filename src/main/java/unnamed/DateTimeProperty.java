/*
 * Pairs an om7 holder with a ParsedDateTimeField so the field's value, full text and short text
 * can be read from the holder's c value. Equality and hashing combine three things: that extracted
 * value, the field's f() result and the holder's d value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Serializable;
import java.util.Locale;

public final class DateTimeProperty implements Serializable {
    public om7 field;
    public ParsedDateTimeField fieldType;

    /**
     * The value is extracted fresh on each call rather than cached, so equals and hashCode reflect
     * the holder's current c.
     */
    private int getValue() {
        return fieldType.a(field.c);
    }

    public DateTimeProperty(om7 instant, ParsedDateTimeField dateTimeField) {
        field = instant;
        fieldType = dateTimeField;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DateTimeProperty) {
                DateTimeProperty dateTimeProperty = (DateTimeProperty) obj;
                // All three parts must match, and d is compared through Preconditions2.areEqual
                // rather than equals.
                if (getValue() == dateTimeProperty.getValue() && fieldType.f().equals(dateTimeProperty.fieldType.f()) && Preconditions2.areEqual(field.d, dateTimeProperty.field.d)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a value of 3 contributes 51, which is then added to the hashes of f() and
        // d.
        int i = getValue() * 17;
        int hash = fieldType.f().hashCode() + i;
        return field.d.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = TextUtils2.newBuilder("Property[");
        sb.append(fieldType.g());
        sb.append("]");
        return sb.toString();
    }

    public final String getAsText(Locale locale) {
        // getAsShortText passes the same c and locale to b, whereas this method calls a.
        return fieldType.a(field.c, locale);
    }

    public final String getAsShortText(Locale locale) {
        return fieldType.b(field.c, locale);
    }
}
