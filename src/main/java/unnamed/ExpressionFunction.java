/*
 * Maps a range to that slice of a stored character sequence.
 */
package unnamed;

public final class ExpressionFunction extends AbstractLambda implements ResultFunction {
    public final CharSequence sequence;

    public ExpressionFunction(CharSequence charSequence) {
        super(1);
        this.sequence = charSequence;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an IntRange2; anything else throws ClassCastException.
        return TextUtilsKt.substringOfRange(this.sequence, (IntRange2) obj);
    }
}
