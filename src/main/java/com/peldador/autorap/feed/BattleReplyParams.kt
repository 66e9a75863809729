/*
 * Carries the battle song and its arrangement from postBattleReply to battleReplyEvent observers.
 */
package com.peldador.autorap.feed

import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.autorap.utils.BattleSong

class BattleReplyParams(val battleSong: BattleSong, val arragementVersionLite: ArrangementVersionLite)
