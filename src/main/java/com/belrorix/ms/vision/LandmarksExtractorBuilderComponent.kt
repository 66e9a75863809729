/*
 * Extends ComponentInterface and exposes one getter returning a LandmarksExtractorComponent
 * builder.
 */
package com.belrorix.ms.vision

import com.belrorix.dagger.ComponentInterface

interface LandmarksExtractorBuilderComponent : ComponentInterface {

    fun getLandmarksExtractorComponentBuilder(): LandmarksExtractorComponent.Builder
}
