/*
 * Lets DiffUtil match carousel entries by SDK lens id, and treats two matched entries as unchanged
 * only when their icon URI, name, group id and thumbnail URL are all equal.
 */
package com.peldador.autorap.ui.recording.snap

import androidx.recyclerview.widget.DiffUtil

/**
 *  [AdaptableLens] diff callback
 **/
class LensDiffCallback : DiffUtil.ItemCallback<AdaptableLens>() {
    override fun areContentsTheSame(oldAdaptableLens: AdaptableLens, newAdaptableLens: AdaptableLens): Boolean {
        return oldAdaptableLens.snapLens.iconUri == newAdaptableLens.snapLens.iconUri && oldAdaptableLens.snapLens.name == newAdaptableLens.snapLens.name && oldAdaptableLens.snapLens.groupId == newAdaptableLens.snapLens.groupId && oldAdaptableLens.universalImageUri == newAdaptableLens.universalImageUri
    }

    override fun areItemsTheSame(oldAdaptableLens: AdaptableLens, newAdaptableLens: AdaptableLens): Boolean {
        // Entries that keep their id are updated in place rather than removed and reinserted.
        return oldAdaptableLens.snapLens.id == newAdaptableLens.snapLens.id
    }
}
