package unnamed;

import java.util.Map;

/** The hint texts of a lens: the default hint's id and the translations by language. */
public abstract class HintTranslationsBase {

    public HintTranslationsBase(Singletons defaultHintId, Map<String, String> hintTranslations) {
    }

    public abstract Singletons getDefaultHintId();

    public abstract Map<String, String> getHintTranslations();
}
