package com.belrorix.camerakit

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.extension.Extension
import com.belrorix.camerakit.internal.AnonymousPlatform
import com.belrorix.camerakit.internal.AppComponent2
import com.belrorix.camerakit.internal.ApplicationInfo2
import com.belrorix.camerakit.internal.CameraSession
import com.belrorix.camerakit.internal.DaggerSessionBuilderImpl
import com.belrorix.camerakit.internal.GlesSupport
import com.belrorix.camerakit.internal.NamedProjectEntity
import com.belrorix.camerakit.internal.ProjectEntity
import com.belrorix.camerakit.internal.PlatformType
import unnamed.SdkInfoProvider
import com.belrorix.camerakit.lenses.LensesComponent

object Sessions {
    @JvmStatic
    fun createBuilder(
        context: Context,
        lifecycleOwner: LifecycleOwner?
    ): Session.Builder {
        // Reading these fields makes sure their classes are initialized
        CameraSession.initialized
        AppComponent2.version
        val factory = DaggerSessionBuilderImpl()
        // The same instance serves as both the current and the default application info.
        val applicationInfo = ApplicationInfo2.EMPTY
        factory.applicationInfo = applicationInfo
        factory.defaultApplicationInfo = applicationInfo
        // A null or blank package name selects AnonymousPlatform; any other name yields a named
        // entity on CAMERA_PLATFORM.
        val projectEntity: ProjectEntity = if (applicationInfo.packageName.isNullOrBlank()) {
            AnonymousPlatform.INSTANCE
        } else {
            NamedProjectEntity(applicationInfo.packageName, PlatformType.CAMERA_PLATFORM)
        }
        factory.projectEntity = projectEntity
        factory.sdkInfo = SdkInfoProvider.createInfo()
        // The default configurer does nothing, so lenses get no extra configuration unless one is
        // supplied.
        factory.lensesOptions.configurer = Consumer<LensesComponent.Builder> { }
        factory.listeners = CameraSession.listeners
        // The application context outlives any single Activity, so the builder never holds the
        // caller's Activity context.
        val sessionBuilder = factory.setContext(context.applicationContext)
        var builder: Session.Builder = sessionBuilder
        // May be null when the context passed to newBuilder is not a LifecycleOwner.
        sessionBuilder.sourceOptions.lifecycleOwner = lifecycleOwner
        // When no registry exists, the builder is returned unextended.
        val registry = Extension.Registry.orNull
        (builder as DaggerSessionBuilderImpl).extensionRegistry = registry
        if (registry != null) {
            // Only builds the message; the string is not used
            "Applying extensions with $registry"
            val point = registry.extend(
                builder,
                Session.Builder::class.toString()
                    .replace(" (Kotlin reflection is not available)", "")
                    .replace("$", "."),
                null
            )
            // The point is closed before its value is read, and that value replaces the builder.
            point.close()
            // Throws ClassCastException if the extension returns something other than a
            // Session.Builder.
            builder = point.value as Session.Builder
        }
        return builder
    }

    /**
     * If true, CameraKit is supported by this device.
     */
    @JvmStatic
    fun isSupported(context: Context): Boolean {
        // Reading this field makes sure its class is initialized
        CameraSession.initialized
        // Support here depends only on the GLES check for this context.
        return GlesSupport.isGlesSupported(context)
    }
}
