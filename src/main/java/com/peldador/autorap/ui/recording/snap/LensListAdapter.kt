package com.peldador.autorap.ui.recording.snap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ItemLensCarouselBinding

/**
 *  Simple [RecyclerView.Adapter] for showing [AdaptableLens]
 **/
class LensListAdapter :
    ListAdapter<AdaptableLens, LensItemViewHolder>(LensDiffCallback()) {
    private var onLensClickListener: ((position: Int, lens: AdaptableLens) -> Unit)? = null
    var clickEnabled = true

    private fun handleItemClick(
        lensViewHolder: LensItemViewHolder,
        view: View
    ) {
        if (clickEnabled) {
            // The position is read at click time, so it reflects moves since binding.
            val position = lensViewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = getItem(position)
            onLensClickListener?.invoke(position, item)
        }
    }

    // Override submitList to submit a copy of the new dataset with the empty lens in front
    override fun submitList(list: List<AdaptableLens>?) {
        // Insert the Empty lens as first item.
        val listWithEmpty = list?.toMutableList()?.apply { add(0, AdaptableLens(EmptyLens(), null)) }
        // The caller's list is copied, never changed. A null list passes through, clearing the
        // adapter without an empty lens.
        super.submitList(listWithEmpty)
    }

    fun submitWithPlaceholders(list: MutableList<AdaptableLens>) {
        // This appends to the caller's list. The distinct ids keep the two placeholders separate
        // items for the diff.
        list.add(AdaptableLens(PlaceHolderLens("-2"), null))
        list.add(AdaptableLens(PlaceHolderLens("-3"), null))
        submitList(list)
    }

    // Hide empty lens icon
    fun hideEmptyLensIcon() {
        (currentList[0].snapLens as EmptyLens).iconResId = 0
        // iconResId is not part of the diff contents, so the change must be signalled by hand.
        // This assumes a list was already submitted, putting EmptyLens at index 0.
        notifyItemChanged(0)
    }

    // Show empty lens icon
    fun showEmptyLensIcon() {
        (currentList[0].snapLens as EmptyLens).iconResId = R.drawable.ic_lens_circle
        // Same index 0 assumption as hideEmptyLensIcon.
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LensItemViewHolder {
        val binding =
            ItemLensCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val lensViewHolder = LensItemViewHolder(
            binding = binding,
        )

        // The listener is attached once per holder, not on every bind.
        binding.root.setOnClickListener { view ->
            handleItemClick(lensViewHolder, view)
        }

        return lensViewHolder
    }

    override fun onBindViewHolder(holder: LensItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** The position the carousel has snapped to; NO_POSITION until it first settles. */
    private var snappedPosition = RecyclerView.NO_POSITION

    /** Marks the snapped item as selected and rebinds the old and the new one. */
    fun setSelectedPosition(position: Int) {
        val old = snappedPosition
        if (old == position) return
        snappedPosition = position
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
    }

    fun setOnLensClickListener(listener: (position: Int, lens: AdaptableLens) -> Unit) {
        onLensClickListener = listener
    }
}
