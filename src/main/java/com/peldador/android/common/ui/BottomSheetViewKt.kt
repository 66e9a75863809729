/*
 * Builds a view binder for a bottom sheet whose user actions become events sent through a
 * transmitter. The inflater wires the content area and sheet behavior once, then returns a render
 * function that rebuilds the item rows from the rendering's button configs and expands the sheet.
 * A wasDragging flag, kept across state callbacks, tells a user drag-dismiss apart from a collapse
 * set in code.
 */
package com.peldador.android.common.ui

import android.view.View
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peldador.android.common.R
import com.peldador.core.presentation.Transmitter

/**
 * The same event goes out for a tap on the content area and for a drag-dismiss; buttons is called
 * on every render, after onRender.
 */
inline fun <reified Rendering : Any, reified Event : Any> bottomSheet(event: Event, noinline onRender: ((rendering: Rendering) -> Unit)? = null, noinline buttons: (rendering: Rendering) -> List<BottomSheetButtonConfig<Event>>): ViewBinder<Rendering, Event> {
    return ViewBinder(viewProvider = { Transmitter.of(event) }, viewInflater = { transmitter ->
        val grpContent = findViewById<CoordinatorLayout>(R.id.grp_content)
        val grpBottomSheet = findViewById<LinearLayout>(R.id.grp_bottom_sheet)
        val behavior = BottomSheetBehavior.from(grpBottomSheet)

        grpContent.setOnClickListener {
            // A tap on the content area sends the event without collapsing the sheet here.
            transmitter.send(event)
        }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            private var wasDragging = false
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only a sheet the user dragged down sends the dismiss event
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Any collapse hides the content area, whether it came from a drag, a button
                    // or code.
                    grpContent.visibility = View.GONE
                    if (wasDragging) {
                        wasDragging = false
                        transmitter.send(event)
                    }
                }

                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Reaching expanded clears the flag, so a drag that springs back open does not
                    // make a later collapse from code send the event.
                    wasDragging = false
                }

                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    wasDragging = true
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        return@ViewBinder { rendering: Rendering ->
            onRender?.invoke(rendering)
            val buttons = buttons.invoke(rendering)
            // An empty list leaves the previous rows, visibility and sheet state untouched.
            if (buttons.isNotEmpty()) {
                // Removing from the end keeps the remaining indices valid, and only item rows go,
                // so other children stay.
                for (i in grpBottomSheet.childCount - 1 downTo 0) {
                    if (grpBottomSheet.getChildAt(i) is BottomSheetItemView) grpBottomSheet.removeViewAt(i)
                }
                for (button in buttons) {
                    grpBottomSheet.addView(
                        BottomSheetItemView(context)
                            .setTitle(button.titleRes)
                            .setSubtitle(button.subtitleRes)
                            .setIcon(button.iconRes)
                            .setDividerVisible(button.dividerVisible)
                            .setOnClick {
                                // A dismissing button collapses the sheet (set in code, so no dismiss
                                // event); the event is sent before the button's own callback runs.
                                if (button.dismissOnClick) behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                                button.event?.let { transmitter.send(it) }
                                button.onClick?.invoke()
                            }.setTitleTag(button.tagRes)
                    )
                }

                grpContent.visibility = View.VISIBLE
                if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    // Posting defers expansion until the new rows are laid out; it is skipped when
                    // the sheet is already expanded.
                    grpBottomSheet.post { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
                }
            }
        }
    })
}
