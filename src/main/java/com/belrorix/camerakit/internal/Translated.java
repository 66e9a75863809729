/*
 * Hint value holding a hint id, its translated text and the autoHide and animated flags;
 * createResult returns the hint id.
 */
package com.belrorix.camerakit.internal;

public final class Translated extends AbstractResultProvider {
    public final boolean animated;
    public final boolean autoHide;
    public final NonBlankString hintId;
    public final String hintTranslation;

    public Translated(NonBlankString hintId, String hintTranslation, boolean autoHide, boolean animated) {
        // The flags go to the superclass and are also kept in this class's own fields, which
        // equals, hashCode and getAutoHide read.
        super(autoHide, animated);
        IntrinsicChecks.c(hintId, "hintId");
        IntrinsicChecks.c(hintTranslation, "hintTranslation");
        this.hintId = hintId;
        this.hintTranslation = hintTranslation;
        this.autoHide = autoHide;
        this.animated = animated;
    }

    @Override
    public final NonBlankString createResult() {
        return this.hintId;
    }

    public final boolean getAutoHide() {
        return this.autoHide;
    }

    public final String getHintTranslation() {
        return this.hintTranslation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Translated)) {
            return false;
        }
        Translated translated = (Translated) obj;
        return IntrinsicChecks.a(this.hintId, translated.hintId) && IntrinsicChecks.a((Object) this.hintTranslation, (Object) translated.hintTranslation) && this.autoHide == translated.autoHide && this.animated == translated.animated;
    }

    @Override
    public final int hashCode() {
        // HashCodes.mix folds hintTranslation into the hint id value's hash times 31. Each flag
        // then adds 0 or 1, with a multiply by 31 between them; for example, mix giving 100 with
        // autoHide true and animated false returns (100 + 1) * 31 + 0 = 3131.
        int result = HashCodes.mix(this.hintTranslation, this.hintId.value.hashCode() * 31, 31);
        result = (result + (this.autoHide ? 1 : 0)) * 31;
        return result + (this.animated ? 1 : 0);
    }

    @Override
    public final String toString() {
        return BooleanSuffix.finish(StringBuilders.create("Translated(hintId=").append(this.hintId)
                .append(", hintTranslation=").append(this.hintTranslation)
                .append(", autoHide=").append(this.autoHide)
                .append(", animated="), this.animated, ')');
    }
}
