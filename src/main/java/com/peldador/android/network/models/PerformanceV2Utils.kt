package com.peldador.android.network.models

import com.peldador.android.logging.Analytics

class PerformanceV2Utils {
    companion object {
        /**
         * A cova is eligible to join battle if it is an OG cova or a cova part with a current join round.
         */
        @JvmStatic
        fun isBattleEligible(performance: PerformanceV2): Boolean {
            // A battle non-join always qualifies. A battle join qualifies only when currentRound
            // is nonzero.
            return (Analytics.getEnsembleType(performance) == Analytics.Ensemble.BATTLE && (performance.isJoin() && performance.currentRound != 0 || !performance.isJoin()))
        }
    }
}
