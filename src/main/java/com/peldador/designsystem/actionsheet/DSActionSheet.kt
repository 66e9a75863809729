package com.peldador.designsystem.actionsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.color.MaterialColors
import com.peldador.designsystem.R

open class DSActionSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  CoordinatorLayout(context, attrs) {

  interface OnClickListener {
    /** Callback invoked when an action item is clicked. */
    fun onItemClick(item: DSActionSheetItem)
  }

  // Called when the sheet is dismissed by the overlay or by dragging it closed.
  var onClosedManually: (() -> Unit)? = null

  // Set a click listener for the action sheet's actions (items). This listener is called upon the sheet's dismissal by selecting an action.
  var onActionSelected: (() -> Unit)? = null

  // Set a click listener for the action sheet's complete expansion.
  var onExpanded: (() -> Unit)? = null

  init {
    // Inflate the base layout before its views are looked up
    LayoutInflater.from(context).inflate(R.layout.action_sheet, this, true)
  }

  // UI elements
  private val container: CoordinatorLayout = findViewById(R.id.grp_container)
  /**
   * These initializers run in declaration order after the inflating init block. Placed above it,
   * they would look up views that do not exist yet.
   */
  private val actionSheet: LinearLayout = findViewById(R.id.grp_action_sheet)
  private val actionItems: LinearLayout = findViewById(R.id.grp_action_items)
  private val loadingView: ProgressBar = findViewById(R.id.view_loading)

  // The bottom sheet behavior of the action sheet
  private val sheetBehavior: BottomSheetBehavior<ViewGroup> = BottomSheetBehavior.from(actionSheet)

  /**
   * This block must come after sheetBehavior is declared, because it uses sheetBehavior.
   */
  init {
    // Tapping the overlay of an expanded, idle sheet closes it manually
    findViewById<View>(R.id.view_overlay).setOnClickListener {
      // Taps are ignored while the sheet is loading or not fully expanded.
      if (isExpanded && !isLoading) {
        // The callback fires 250 ms later, through hide().
        hide { onClosedManually?.invoke() }
      }
    }

    // Hide the action sheet initially
    sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

      // Whether the user dragged the sheet, so that hiding it afterwards counts as a manual close
      private var wasDragging = false

      override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Calling hide() does not set wasDragging, so only a drag-to-dismiss reports a manual
        // close here. Overlay closes report it through hide's callback.
        if (newState == BottomSheetBehavior.STATE_HIDDEN && wasDragging) {
          wasDragging = false
          onClosedManually?.invoke()
        }

        if (newState == BottomSheetBehavior.STATE_EXPANDED){
          onExpanded?.invoke()
          // Resetting the flag on expansion keeps an aborted drag from turning a later
          // programmatic hide into a manual close.
          wasDragging = false
        }

        if (newState == BottomSheetBehavior.STATE_DRAGGING)
          wasDragging = true

      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }
    })
  }

  private fun animateVisibilityChange(changeVisibilityOfElements: () -> Unit) {
    AutoTransition().apply {
      addTarget(actionSheet)
      interpolator = FastOutSlowInInterpolator()
      duration = 400
    }.also {
      // The transition must begin before the visibility changes, so it records the starting
      // layout.
      TransitionManager.beginDelayedTransition(container, it)
    }
    changeVisibilityOfElements()
    TransitionManager.beginDelayedTransition(actionSheet)
  }

  /** Add a [DSActionSheetItem] to the [DSActionSheet]. The order of calls will be the order of display. */
  fun addItem(item: DSActionSheetItem, clickListener: OnClickListener?) {
    val itemView = DSActionSheetItemView(context).setModel(item).also { actionItems.addView(it) }

    // Add click listener to the action item's view, that hides the action sheet after a delay and then calls the listener provided in param.
    if (item.state != DSActionSheetItem.State.Disabled) {
      // Disabled items get no click listener at all.
      itemView.setOnClickListener {
        itemView.setBackgroundColor(MaterialColors.getColor(itemView, R.attr.ds_action_sheet_item_background_ripple_color))
        // The 300 ms delay lets the highlight show. hide() then adds 250 ms, so the listeners run
        // about 550 ms after the tap.
        itemView.postDelayed({
          hide {
            clickListener?.onItemClick(item)
            onActionSelected?.invoke()
          }
        }, 300)
      }
    }
  }

  /** Hides the [DSActionSheet] and invokes [onActionSheetHidden] after a short delay */
  fun hide(onActionSheetHidden: (() -> Unit)? = null) {
    sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    // The callback runs after a fixed 250 ms whether or not the hide animation has ended. A null
    // callback only hides the sheet.
    onActionSheetHidden?.let { callback ->
      postDelayed({ callback() }, 250)
    }
  }

  /** Displays or hides the loading view and [actionItems] */
  fun setLoadingVisibility(visible: Boolean) {
    sheetBehavior.isDraggable = !visible

    animateVisibilityChange {
      // The loading view and the items are never both visible.
      loadingView.setVisibility(if (visible) View.VISIBLE else View.GONE)
      actionItems.setVisibility(if (visible) View.GONE else View.VISIBLE)
    }
  }

  val isExpanded: Boolean get() = sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
  /**
   * This reads the view's visibility, so it changes as soon as setLoadingVisibility runs, before
   * the animation ends.
   */
  val isLoading: Boolean get() = loadingView.visibility == View.VISIBLE

  fun expand(){
    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  fun collapse() {
    sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
  }

  companion object
}
