/*
 * Produces a camera session builder preset with default application info, SDK analytics info and
 * the default privacy consumer, and reports whether the device supports OpenGL ES 3.0.
 */
package unnamed

import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.internal.*

object CameraKitFactory {

    fun createSession(): SessionBuilder {
        val sessionBuilder = CameraSessionComponent.newBuilder()
            .setApplicationInfo(ApplicationInfo.getDefault())
        val sdkInfo = SdkInfoProvider.createInfo()
        val builder = sessionBuilder as SessionBuilderImpl
        builder.analytics = sdkInfo
        builder.config.privacyConsumer = DefaultConsumers.privacy as Consumer<Any>
        return builder
    }

    fun isGles30Supported(): Boolean =
        GlesSupport.isSupported(GlesVersion.GLES30)
}
