/*
 * When the favorites carousel is active, reads two lens feature flags from the DEFAULT
 * configuration scope: whether the carousel sits on the right, as a Boolean, and its position, as
 * an Int. Each flag falls back to its own declared default. The two values are combined by
 * FavoritesCarouselSettingsCombiner, and the result is paired with a FavoritesCarouselStateMapper
 * built from the context and the lens content source. When the carousel is inactive, no
 * configuration is read and the shared yt0.b value is returned.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import unnamed.*

class LensesFavoritesCarouselMapper(
    val context: Context,
    val cameraLensSourceUseCase: ContentSource,
    val configurationRepository: ChannelFactory2,
) : (Boolean) -> Any {

    override fun invoke(isLensesFavoritesCarouselActive: Boolean): Any {
        return if (isLensesFavoritesCarouselActive) {
            val scope = ConfigurationScope.DEFAULT

            // Picks the typed configuration stream that matches the requested value class.
            val enabledConfiguration = configurationRepository.get(scope)
            val enabledKey = LensFeatureFlag.LENSES_FAVORITES_COLLECTION_RIGHT_CAROUSEL_ENABLED
            // The type is fixed to the boxed Boolean, so the when below always takes its first
            // branch and calls observeBoolean; the other branches run only if this type changes.
            val enabledType: Class<*> = Boolean::class.javaObjectType
            val enabledObservable = when (enabledType) {
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> enabledConfiguration.observeBoolean(enabledKey)
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> enabledConfiguration.observeInt(enabledKey)
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> enabledConfiguration.observeLong(enabledKey)
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> enabledConfiguration.observeFloat(enabledKey)
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> enabledConfiguration.observeDouble(enabledKey)
                String::class.java -> enabledConfiguration.observeString(enabledKey)
                ByteArray::class.java, Array<Byte>::class.java -> enabledConfiguration.observeByteArray(enabledKey)
                else -> throw IllegalArgumentException("Unsupported input type: [$enabledType]")
            }
            // The flag's delegate default is cast to Boolean, and the cast throws if that default
            // holds any other type.
            val isFavoriteCarouselOnTheRight = enabledObservable
                .a(Boolean::class.javaObjectType)
                .c(enabledKey.delegate.defaultValue as Boolean)

            // The repository is asked a second time for the same DEFAULT scope, so both flags come
            // from configurations of one scope.
            val positionConfiguration = configurationRepository.get(scope)
            val positionKey = LensFeatureFlag.LENSES_FAVORITES_COLLECTION_RIGHT_CAROUSEL_POSITION
            // With the type fixed to the boxed Int, the second branch is always chosen and
            // observeInt is used for the position flag.
            val positionType: Class<*> = Int::class.javaObjectType
            val positionObservable = when (positionType) {
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> positionConfiguration.observeBoolean(positionKey)
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> positionConfiguration.observeInt(positionKey)
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> positionConfiguration.observeLong(positionKey)
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> positionConfiguration.observeFloat(positionKey)
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> positionConfiguration.observeDouble(positionKey)
                String::class.java -> positionConfiguration.observeString(positionKey)
                ByteArray::class.java, Array<Byte>::class.java -> positionConfiguration.observeByteArray(positionKey)
                else -> throw IllegalArgumentException("Unsupported input type: [$positionType]")
            }
            // The position default is cast to Int; a default stored as Long or another type throws
            // here.
            val favoriteCarouselPosition = positionObservable
                .a(Int::class.javaObjectType)
                .c(positionKey.delegate.defaultValue as Int)

            val favoriteCarouselSettings = Single.a(
                isFavoriteCarouselOnTheRight,
                favoriteCarouselPosition,
                FavoritesCarouselSettingsCombiner()
            )
            val favoriteCarouselSettingsObservable = vj7(favoriteCarouselSettings)
            val stateMapper = FavoritesCarouselStateMapper(context, cameraLensSourceUseCase)
            // The settings and the state mapper are passed together to build the result for the
            // active case.
            xl7(favoriteCarouselSettingsObservable, stateMapper)
        } else {
            yt0.b
        }
    }
}
