package com.peldador.autorap.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's latest copies of the user's battles, one per battle (its parent performance's key).
 * A screen that changed a battle, such as a reply that was just sent, hands the changed copy in.
 */
public class BattleManager {
    private final Map<String, BattleSong> battles = new HashMap<>();

    public synchronized void updateBattle(BattleSong battle) {
        if (battle == null) {
            return;
        }
        String key = battle.getParentPerformance() != null ? battle.getParentPerformance().performanceKey : battle.getPerformanceKey();
        battles.put(key, battle);
    }
}
