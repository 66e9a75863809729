package com.peldador.autorap.battle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.network.models.AccountIcon
import com.peldador.autorap.R

class BattleOpponentAdapter(
        private val context: Context,
        private val viewModel: BattleInviteViewModel,
        private val battleOpponentList: List<AccountIcon>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BattleCheckUpdate {

    /**
     * Sized once from the list given at construction, each checked if the view model holds it as
     * picked. The list must keep that size for indexing by position to stay valid.
     */
    private val checkedStates = Array(battleOpponentList.size) { viewModel.isSelected(battleOpponentList[it].accountId) }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.battle_opponent_single_row, parent, false)
        return BattleOpponentHolder( itemView, context, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BattleOpponentHolder).bind(battleOpponentList[position], position, checkedStates[position])
    }

    override fun getItemCount() = battleOpponentList.size


    /** BattleCheckUpdate implementation
     * Reflect the state of [BattleOpponentHolder] in array [checkedStates] and in [BattleInviteViewModel]
     */
    override fun onBattleOptionCheck(position: Int, isChecked: Boolean) {
        // Kept here so a recycled holder rebinds with this row's state instead of the state of the
        // row it last showed.
        checkedStates[position] = isChecked
        // Notify [BattleInviteViewModel]
        viewModel.onOpponentChecked(battleOpponentList[position].accountId, position, isChecked)
    }

    // The opponent rows report no account taps (BattleOpponentHolder calls only onBattleOptionCheck).
    override fun onAccountClick(accountId: Long) {
    }
}
