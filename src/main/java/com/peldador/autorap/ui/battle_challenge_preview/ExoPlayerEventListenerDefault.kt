package com.peldador.autorap.ui.battle_challenge_preview

import com.google.android.exoplayer2.Player

/**
 * A player listener that ignores every event; subclasses override the ones they need.
 */
open class ExoPlayerEventListenerDefault : Player.Listener
