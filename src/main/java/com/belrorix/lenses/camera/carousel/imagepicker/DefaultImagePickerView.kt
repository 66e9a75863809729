/*
 * Picker view that turns incoming picker events into router calls. A PickerShown event shows the
 * router with the SHOW transition and a function built from the event. A PickerLoaded event builds
 * a DefaultImagePickerView2 from the shared picker model and the two relays, then shows it
 * together with a load function. A PickerDismissed event hides the router. setAttributedFeature
 * writes into the same picker model object that PickerLoaded later passes to the loader, so a
 * feature set before loading is visible to the new loader. getEvents exposes the lazily held
 * events stream built from this view.
 */
package com.belrorix.lenses.camera.carousel.imagepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.belrorix.camerakit.internal.AnonymousPlatform
import com.belrorix.camerakit.internal.AttributedImagePicker
import com.belrorix.camerakit.internal.DefaultImagePickerView2
import com.belrorix.camerakit.internal.EventConsumer
import com.belrorix.camerakit.internal.EventsSupplier
import com.belrorix.camerakit.internal.Factories
import com.belrorix.camerakit.internal.ImagePickerFactory
import com.belrorix.camerakit.internal.InitialStateSupplier
import com.belrorix.camerakit.internal.LoadPickerFunction
import com.belrorix.camerakit.internal.Lazies
import unnamed.Observable2
import com.belrorix.camerakit.internal.PickerDismissed
import com.belrorix.camerakit.internal.PickerEvent
import com.belrorix.camerakit.internal.PickerLoaded
import com.belrorix.camerakit.internal.PickerModelFunction
import com.belrorix.camerakit.internal.PickerShown
import com.belrorix.camerakit.internal.PickerTransitions
import com.belrorix.camerakit.internal.ProjectEntity

class DefaultImagePickerView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), AttributedImagePicker, EventConsumer {

    private val loadingRelay = Factories.create<Unit>()
    private val eventsRelay = Factories.create<Any>()

    /**
     * Held lazily and read through value in every event branch.
     */
    private val router = Lazies.lazy(ImagePickerFactory(this))
    private val pickerModel = Lazies.lazy(InitialStateSupplier)


    init {
        // Forces class initialization of AnonymousPlatform.
        AnonymousPlatform.instance
    }

    private val events = Lazies.lazy(EventsSupplier(this))

    private var initialized = true

    /**
     * Mutates the shared picker model rather than replacing it, so any loader already holding that
     * model sees the new feature.
     */
    override fun setAttributedFeature(attributedFeature: ProjectEntity) {
        pickerModel.value.attributedFeature = attributedFeature
    }

    fun getEvents(): Observable2<*> = events.value

    override fun accept(event: PickerEvent) {
        when (event) {
            is PickerShown -> router.value.show(
                PickerTransitions.SHOW,
                PickerModelFunction(event)
            )


            is PickerLoaded -> {
                // A fresh loader is built for each PickerLoaded event, and every loader shares the
                // same model and relays.
                val loader = DefaultImagePickerView2(
                    pickerModel.value,
                    eventsRelay,
                    loadingRelay
                )
                router.value.show(loader, LoadPickerFunction(this, event))
            }


            is PickerDismissed -> {
                initialized = true
                router.value.hide()
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
