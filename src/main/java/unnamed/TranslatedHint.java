package unnamed;

/**
 * Immutable hint holding an id, translated text and an autoHide flag; the only constructor always
 * sets animated to true. Equality covers all four fields, and toString labels the type Translated.
 */
public final class TranslatedHint extends TranslatedBase {
    public final NonEmptyString hintId;
    public final String hintTranslation;
    public final boolean autoHide;
    public final boolean animated;

    public TranslatedHint(NonEmptyString id, String translation, boolean autoHide) {
        super();
        this.hintId = id;
        this.hintTranslation = translation;
        this.autoHide = autoHide;
        this.animated = true;
    }

    @Override
    public final NonEmptyString getHintId() {
        return this.hintId;
    }

    @Override
    public final boolean equals(Object o) {
        // Identical references pass without field checks. Otherwise the id and text go through
        // Preconditions.areEqual and the flags are compared directly.
        if(this != o) {
            if(!(o instanceof TranslatedHint)) {
                return false;
            }

            if(!Preconditions.areEqual(this.hintId, ((TranslatedHint)o).hintId)) {
                return false;
            }

            if(!Preconditions.areEqual(this.hintTranslation, ((TranslatedHint)o).hintTranslation)) {
                return false;
            }

            if(this.autoHide != ((TranslatedHint)o).autoHide) {
                return false;
            }

            if(this.animated != ((TranslatedHint)o).animated) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with multiplier 31, with nulls as 0 and booleans as 1 or 0. For
        // example, a null id and text with autoHide true gives ((0*31+0)*31+1)*31+1 = 32.
        int translationHash = 0;
        NonEmptyString id = this.hintId;
        int result = id != null ? id.hashCode() : 0;
        String translation = this.hintTranslation;
        if(translation != null) {
            translationHash = translation.hashCode();
        }

        result = (result * 31 + translationHash) * 31;
        if(this.autoHide) {
            result += 1;
        }

        return result * 31 + (this.animated ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Translated(hintId=" + this.hintId + ", hintTranslation=" + this.hintTranslation + ", autoHide=" + this.autoHide + ", animated=" + this.animated + ")";
    }
}
