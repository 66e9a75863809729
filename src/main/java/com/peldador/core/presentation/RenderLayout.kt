/*
 * Hosts one stacked child view plus at most one modal view shown inside a dialog, and swaps them
 * as render stacks arrive. render looks at the head of a non-empty stack: a modal builder replaces
 * or reuses the dialog's view, otherwise the dialog is closed and the stacked child is reused or
 * replaced. Stacked swaps run a combined exit and enter transition. The tail cache holds saved
 * hierarchy state keyed by rendering type and stack depth, and decides whether pop or forward
 * animations play. Events come back through the shown view's transmit flow, and instance state
 * keeps both the stacked and modal hierarchies.
 */
package com.peldador.core.presentation

import android.content.Context
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.transition.AutoTransition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import arrow.core.NonEmptyList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Suppress("unused")
class RenderLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * Transition that is currently running, if any
   */
  private var currentTransition: androidx.transition.Transition? = null

  /**
   * top-most modal view represented as a dialog to support back button handling and dimming etc.
   */
  private var modalView: View? = null

  /**
   * Android only saves instance state for views with an id, so one is assigned when the layout has
   * none.
   */
  init {
    if (id == View.NO_ID) {
      id = R.id.render_layout
    }
    // start with a blank stacked view for Unit renderings
    val blankView = ViewBuilder.blank(Unit::class)(context, this)
    // The blank child is keyed (Unit, 0), so a first rendering of any other type at depth 0
    // replaces it.
    blankView.setViewKey(Unit::class to 0)
    addView(blankView)
  }

  /**
   * Stacked view can never be null, [RenderLayout] is always initialized with blank stacked view.
   */
  private val stackedView: View
    get() = getChildAt(0)
      // RenderLayout should always one 'stacked' view
      ?: throw IllegalStateException("RenderLayout should always have one 'stacked' child")

  /**
   * Responsible for modal views, top-most view in the stack is drawn with dialog's enter animation,
   * when null is passed as value, this view is dismissed via exit animation.
   */
  private fun setModalView(view: View?) {
    // Passing the same instance again changes nothing; otherwise any old dialog is dismissed
    // before the new view, or null, takes its place.
    val old = modalView
    if (view == old) {
      return
    }
    when (old) {
      null -> Unit
      else -> (old.getTag(R.id.view_modal_dialog) as AppCompatDialog).dismiss()
    }

    when (view) {
      null -> Unit
      else -> AppCompatDialog(context, view.getModalTheme() ?: 0).apply {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable, so back presses reach the key listener and go through
        // dismissModal; the dialog is stored as a view tag so the next setModalView call can
        // dismiss it.
        setCancelable(false)
        setContentView(view)
        setOnKeyListener { di, keyCode, event -> di.handleModalKey(keyCode, event) }
        show()
      }.also { dialog ->
        view.setTag(R.id.view_modal_dialog, dialog)
      }
    }

    modalView = view
  }

  private fun DialogInterface.handleModalKey(keyCode: Int, event: KeyEvent): Boolean {
    // Only the back key's ACTION_UP calls dismissModal, so one press acts once; returning true
    // consumes every key event the dialog gets, not just back.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
      dismissModal()
    }
    return true // we handled the back press
  }

  /**
   * When a new rendering comes and new view needs to be shown we must delegate Event handling
   * to the right SubStream.
   */
  fun <Rendering : Any, Event> render(
    scope: CoroutineScope,
    stack: NonEmptyList<Pair<Rendering, ViewBuilder<out Rendering>>>,
    tailCache: MutableMap<Pair<KClass<*>, Int>, SparseArray<Parcelable>>
  ): Flow<Event> {
    // Only the head may be modal, because the dialog shows a single view and the tail is tracked
    // only as stacked state.
    require(stack.tail.none { it.second.isModal }) {
      "It's not allowed to have modal views in stack's tail"
    }


    val (rendering, builder) = stack.head
    val nextView = when {
      // A modal head reuses the current modal view when it renders the same type; a new one is
      // built with no parent because the dialog will host it.
      builder.isModal -> modalView.let { old ->
        when {
          old != null && builder.renderingType == old.getRenderedType() -> old
          else -> builder(context = context, parent = null)
        }
      }.also { setModalView(it) }
      else -> {
        // view needs to be stacked
        setModalView(null)
        val lastView = stackedView
        // The key pairs the head's type with its depth, e.g. a 3-entry stack headed by type A
        // gives (A, 2), so the same type at another depth counts as a different view.
        val key = builder.renderingType to (stack.size - 1)
        when (lastView.getViewKey()) {
          key -> lastView
          else -> builder(context = context, parent = this).apply { setViewKey(key) }
        }.also { newView ->
          if (lastView != newView) {
            // canPop comes from tailCache.restoreState for the new view's key; when true, pop
            // transitions are used and the outgoing view's state is not saved.
            val canPop = tailCache.restoreState(newView, newView.getViewKey())

            val exitTransition = when {
              canPop -> createTransition(lastView, TransitionType.POP_EXIT)
              else -> createTransition(lastView, TransitionType.EXIT)
            }
            val enterTransition = when {
              canPop -> createTransition(newView, TransitionType.POP_ENTER)
              else -> createTransition(newView, TransitionType.ENTER)
            }
            // The receiver here is never null, so both transitions end up in one TransitionSet.
            val animation = exitTransition.combineWith(enterTransition)

            // Tracking the running transition lets awaitCurrentTransition suspend on it.
            animation.addListener(object : TransitionListenerAdapter() {
              override fun onTransitionStart(transition: androidx.transition.Transition) {
                currentTransition = transition
              }

              override fun onTransitionEnd(transition: androidx.transition.Transition) {
                currentTransition = null
              }
            })

            // Running transitions are ended first so they don't overlap, and
            // beginDelayedTransition must come before removeView/addView so the swap is captured.
            TransitionManager.endTransitions(this)
            TransitionManager.beginDelayedTransition(this, animation)

            // On forward navigation the outgoing view's state is saved under its key so a later
            // return to that depth can restore it.
            if (!canPop) {
              tailCache.saveState(lastView, lastView.getViewKey())
            }

            removeView(lastView)
            addView(newView)
          }
        }
      }
    }

    // The tail is reversed because the stack lists the head first: for [head, t1, t2] the head has
    // depth 2, and reversing gives t2 index 0 and t1 index 1, matching the depth keys above.
    renderAndTrackViews(tailCache, stack.tail.reversed())
    // The view is rendered before its event flow is returned to the caller.
    nextView.render(rendering, scope)
    return nextView.transmit()
  }

  /**
   * Suspends till currently running animation is finished
   */
  suspend fun awaitCurrentTransition() {
    // With no running transition this returns at once; otherwise it suspends until that
    // transition's onTransitionEnd fires.
    currentTransition?.let { nullSafeAnimator ->
      suspendCoroutine<Unit> {
        nullSafeAnimator.addListener(object : TransitionListenerAdapter() {
          override fun onTransitionEnd(transition: androidx.transition.Transition) {
            it.resume(Unit)
          }
        })
      }
    }
    return
  }

  /**
   * Back goes to the modal view when one is shown, otherwise to the stacked view.
   */
  fun dismissModal() {
    (modalView ?: stackedView).goBack()
  }

  private class SavedState : BaseSavedState {
    val stackedState: SparseArray<Parcelable>
    val modalState: SparseArray<Parcelable>

    constructor(
      superState: Parcelable?,
      stackedState: SparseArray<Parcelable>,
      modalState: SparseArray<Parcelable>
    ) : super(superState) {
      this.stackedState = stackedState
      this.modalState = modalState
    }

    /**
     * Reads must follow the write order in writeToParcel: stacked state first, then modal.
     */
    constructor(source: Parcel) : super(source) {
      @Suppress("UNCHECKED_CAST")
      stackedState = source.readSparseArray(SavedState::class.java.classLoader)!!

      @Suppress("UNCHECKED_CAST")
      modalState = source.readSparseArray(SavedState::class.java.classLoader)!!
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeSparseArray(stackedState)
      out.writeSparseArray(modalState)
    }

    companion object {

      @JvmField
      val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
        override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
        override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
      }
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    val superState = super.onSaveInstanceState()!!
    val stackedState = SparseArray<Parcelable>()
    stackedView.saveHierarchyState(stackedState)

    val modalState = SparseArray<Parcelable>()
    // modalState stays empty when no modal is shown.
    modalView?.saveHierarchyState(modalState)

    return SavedState(superState, stackedState, modalState)
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    when (state) {
      is SavedState -> {
        // Modal state is applied only if a modal view exists at restore time.
        modalView?.restoreHierarchyState(state.modalState)
        stackedView.restoreHierarchyState(state.stackedState)
        super.onRestoreInstanceState(state.superState)
      }
      else -> super.onRestoreInstanceState(state)
    }
  }

  /**
   * RenderLayout caches stack's tail, and we must drop obsolete cache on each render
   */
  private fun renderAndTrackViews(
    map: MutableMap<Pair<KClass<*>, Int>, SparseArray<Parcelable>>,
    tail: List<Pair<*, ViewBuilder<*>>>
  ) {
    // Tail keys use index as depth, so the head's key is never among them.
    val tailKeys = tail.mapIndexed { index, tailAndBuilder ->
      tailAndBuilder.second.renderingType to index
    }
    // Cache entries for keys not in the current tail are dropped on each render.
    map.retainKeys(tailKeys)
  }

  /**
   * Creates transition for given type using view's transition settings
   */
  private fun createTransition(
    view: View, type: TransitionType
  ): androidx.transition.Transition {
    // A type missing from the view's map falls back to AutoTransition, and addTarget limits the
    // animation to this view; a view with no transitions map throws.
    return view.getTransitions()
      ?.let { transitions ->
        (transitions[type]?.invoke(view.context) ?: AutoTransition()).apply { addTarget(view) }
      }
      ?: error("Stacked views should have transitions set")
  }

  private fun androidx.transition.Transition?.combineWith(
    other: androidx.transition.Transition
  ): androidx.transition.Transition {
    // A null receiver yields the other transition alone.
    this ?: return other

    return TransitionSet().apply {
      addTransition(this@combineWith)
      addTransition(other)
    }
  }
}
