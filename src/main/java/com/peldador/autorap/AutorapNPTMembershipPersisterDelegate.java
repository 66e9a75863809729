/*
 * Stores the NPT membership flag for EventLogger2 as the boolean preference NPT_ENABLED through
 * MagicPreferences. Loading defaults to true when nothing has been saved, and each save is logged.
 */
package com.peldador.autorap;

import com.peldador.android.logging.EventLogger2;
import com.peldador.android.logging.Log;
import com.peldador.autorap.preference.MagicPreferences;

public class AutorapNPTMembershipPersisterDelegate implements EventLogger2.NPTMembershipPersisterDelegate {
  @Override
  public boolean loadNPTMembership() {
    return MagicPreferences.getBoolean2(AutoRapApplication.getInstance(), "NPT_ENABLED", true);
  }

  @Override
  public void saveNPTMembership(boolean enable) {
    Log.i("npt", "NPT sampling saving as " + enable);
    MagicPreferences.saveBoolean(AutoRapApplication.getInstance(), "NPT_ENABLED", enable);
  }
}
