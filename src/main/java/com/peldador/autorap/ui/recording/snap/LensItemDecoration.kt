/*
 * Puts a fixed gap before every item except the first, on the leading side for the parent's layout
 * direction.
 */
package com.peldador.autorap.ui.recording.snap

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldador.autorap.R

class LensItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val spacing: Float = context.resources.getDimension(R.dimen.base_8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            return
        } else if (position != 0) {
            // Any direction other than LTR puts the gap on the right.
            if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_LTR) {
                outRect.left = spacing.toInt()
            } else {
                outRect.right = spacing.toInt()
            }
        }
    }
}
