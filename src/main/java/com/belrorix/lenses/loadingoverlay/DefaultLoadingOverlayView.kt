/*
 * Shows or hides a text view for each LoadingState it is given. HiddenState removes the view from
 * layout, NoOpSingleton2 makes it visible, and any other state throws ProcessorException.
 */
package com.belrorix.lenses.loadingoverlay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import unnamed.HiddenState
import unnamed.LoadingState
import unnamed.NoOpSingleton2
import unnamed.ProcessorException
import unnamed.TypedSource

class DefaultLoadingOverlayView : AppCompatTextView, TypedSource<LoadingState>
{
    /**
     * Delegates with a default style of 0, so both constructors reach the same super call.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun accept(state: LoadingState)
    {
        visibility = when (state)
        {
            // GONE, unlike INVISIBLE, frees the space the text view took in the layout while it is
            // hidden.
            HiddenState.INSTANCE -> View.GONE;
            NoOpSingleton2.INSTANCE -> View.VISIBLE;
            else -> throw ProcessorException()
        }
    }
}
