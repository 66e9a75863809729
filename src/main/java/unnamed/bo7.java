package unnamed;

/**
 * The {@link DecoratedDateTimeField} of the parser's code: a field that hands every member on to the
 * {@link yl7} it wraps (a), under the given type.
 */
public abstract class bo7 extends DecoratedDateTimeField {
    public bo7(yl7 field, zl7 type) {
        super(field, type);
    }
}
