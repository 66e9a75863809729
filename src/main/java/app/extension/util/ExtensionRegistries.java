package app.extension.util;

import com.belrorix.camerakit.extension.Extension;

@SuppressWarnings("unused")
public final class ExtensionRegistries {

    /**
     * @return the current extension registry, or null if there is none.
     */
    public static Extension.Registry findRegistry() {
        return Extension.Registry.Companion.getOrNull();
    }

    /**
     * Scopes the registry with the given scope and provider.
     *
     * @param external the Registry
     * @param scope    the scope
     * @param provider the provider
     * @return the scoped registry
     */
    public static <S> Extension.ScopedRegistry<S> scopedRegistry(Extension.Registry external, String scope, S provider) {
        return Extension.Registry.Companion.with(external, scope, provider);
    }
}
