/*
 * Identity StringConverter: strings pass through unchanged, null stays null, and format throws
 * ClassCastException for a non-String value.
 */
package unnamed;

public class StringCodec implements StringConverter {

    @Override
    public Object fromString(String pref) {
        return pref;
    }

    @Override
    public String format(Object value) {
        return (String)value;
    }
}
