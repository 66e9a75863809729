/*
 * Reacts to popup models by switching the loading state of an optional create button and by
 * showing or hiding a popup. A LoadingModel puts the button into loading. A ForWebBuilder clears
 * that state, then shows the popup with a new transition and an attacher bound to this view. A
 * HideModel hides the popup. The button is assigned from outside; while it is null, models change
 * only the popup.
 */
package com.belrorix.lenses.camera.carousel.bitmoji

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.belrorix.camerakit.internal.BitmojiPopupAttacher
import com.belrorix.camerakit.internal.BitmojiPopupProvider
import com.belrorix.camerakit.internal.Factories
import com.belrorix.camerakit.internal.ForWebBuilder
import com.belrorix.camerakit.internal.HideModel
import com.belrorix.camerakit.internal.Lazies
import com.belrorix.camerakit.internal.LoadingModel
import com.belrorix.camerakit.internal.PopupConsumer
import com.belrorix.camerakit.internal.PopupHolderProvider
import com.belrorix.camerakit.internal.PopupModel
import com.belrorix.camerakit.internal.PopupTransition

class DefaultBitmojiPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PopupConsumer {

    /**
     * Set by the owner and always used through a safe call, so an unset button is skipped.
     */
    var createButton: BitmojiCreateButton? = null

    private val popupHolder = Lazies.lazy(PopupHolderProvider(this))
    private val popup = Lazies.lazy(BitmojiPopupProvider(this))
    private val actionsRelay = Factories.create<Any>()

    override fun accept(model: PopupModel) {
        when (model) {
            is ForWebBuilder -> {
                // Clears the loading state before showing the popup, so the spinner is gone by the
                // time the popup appears.
                createButton?.setLoading(false)
                popup.value.show(PopupTransition(), BitmojiPopupAttacher(this))
            }

            // loading started
            is LoadingModel -> {
                createButton?.setLoading(true)
            }

            // popup should be hidden
            is HideModel -> {
                popup.value.hide()
            }

        }
    }
}
