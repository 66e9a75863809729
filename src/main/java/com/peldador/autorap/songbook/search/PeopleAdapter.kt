/*
 * Shows paged account search results, binding each loaded AccountIcon with its follow state as
 * read from the FollowManager singleton at bind time. The adapter also acts as each holder's
 * Interaction, so account taps and follow toggles from rows go on to SearchResultsViewModel.
 */
package com.peldador.autorap.songbook.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.peldador.android.network.managers.FollowManager
import com.peldador.android.network.models.AccountIcon
import com.peldador.autorap.R

class PeopleAdapter(private val viewModel: SearchResultsViewModel) : PagedListAdapter<AccountIcon, PeopleViewHolder>(diffCallback), PeopleViewHolder.Interaction {

    override fun onBindViewHolder(holder: PeopleViewHolder, position: Int) {
        val peopleItem = getItem(position)
        // getItem returns null for a placeholder the paged list has not loaded yet, and such a row
        // is not bound here.
        if (peopleItem != null) {
            holder.bind(peopleItem, FollowManager.getInstance().isFollowing(peopleItem.accountId))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleViewHolder {
        return PeopleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.search_people_item_row, parent, false),
            this,
            parent.context
        )
    }

    companion object {
        /**
         * This diff callback informs the PagedListAdapter how to compute list differences when new
         * PagedLists arrive.
         *
         * @see DiffUtil
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AccountIcon>() {
            // Rows count as the same account when accountId matches; for example, a result whose
            // handle changed keeps its row but fails areContentsTheSame and is rebound.
            override fun areItemsTheSame(oldItem: AccountIcon, newItem: AccountIcon): Boolean =
                oldItem.accountId.equals(newItem.accountId)

            override fun areContentsTheSame(oldItem: AccountIcon, newItem: AccountIcon): Boolean =
                oldItem.equals(newItem)
        }
    }

    override fun onClickAccount(accountId: Long) {
        // Only the account id goes to the view model.
        viewModel.postSelectedId(accountId)
    }

    override fun onFollowUpdate(position: Int) {
        val peopleItem = getItem(position)
        // Uses the position read at tap time. Throws if that slot holds no loaded item.
        viewModel.toggleFollow(peopleItem!!)
    }
}
