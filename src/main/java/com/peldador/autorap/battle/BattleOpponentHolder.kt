/*
 * Binds one opponent row: profile picture, handle, and either a battle button or a checked group,
 * depending on the selection state. Tapping either control tells the BattleCheckUpdate listener
 * the new state for the bound position and swaps the two views directly, without waiting for a
 * rebind.
 */
package com.peldador.autorap.battle

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.extension.visibleOrGone

class BattleOpponentHolder (
        itemView: View,
        private val context: Context,
        private val listener: BattleCheckUpdate
) : RecyclerView.ViewHolder(itemView) {

    private var crewMember: AccountIcon? = null

    private val profileImage: ImageView = itemView.findViewById(R.id.imageViewProfile)
    private val battleButton: Button = itemView.findViewById(R.id.buttonBattle)
    private val usernameView: TextView = itemView.findViewById(R.id.textViewUserName)
    private val battleCheckGroup: Group = itemView.findViewById(R.id.battleCheckGroup)
    private val checkButton: ImageView = itemView.findViewById(R.id.imageButtonCheck)

    fun bind(crewMember: AccountIcon, position: Int, isChecked: Boolean) {
        this.crewMember = crewMember
        ImageUtils.loadImage(crewMember.picUrl, profileImage, R.drawable.profile_icon, true, context.resources.getColor(R.color.user_profile_border))
        usernameView.text = crewMember.handle

        // Exactly one of the two controls is visible: the battle button when unchecked and the
        // check group when checked.
        battleButton.visibleOrGone(!isChecked)
        battleCheckGroup.visibleOrGone(isChecked)

        // Listeners are set again on every bind so that they capture the current position;
        // otherwise a recycled holder would report the position it was first bound to.
        battleButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                listener.onBattleOptionCheck(position, true)
                battleCheckGroup.visibility = View.VISIBLE
                battleButton.visibility = View.GONE
            }
        })

        checkButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                // The check button deselects; the adapter forwards this to the view model, which
                // reports the index among the selected ids.
                listener.onBattleOptionCheck(position, false)
                battleCheckGroup.visibility = View.GONE
                battleButton.visibility = View.VISIBLE
            }
        })
    }
}
