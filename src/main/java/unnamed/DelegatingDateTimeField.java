package unnamed;

/**
 * The {@link DecoratedDateTimeField} of the parser's code: a field that hands every member on to the
 * {@link ParsedDateTimeField} it wraps (a), under the given type.
 */
public abstract class DelegatingDateTimeField extends DecoratedDateTimeField {
    public DelegatingDateTimeField(ParsedDateTimeField field, DateTimeFieldKind type) {
        super(field, type);
    }
}
