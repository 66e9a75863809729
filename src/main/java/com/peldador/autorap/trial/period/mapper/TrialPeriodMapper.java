/*
 * Turns a trial period unit and an sku price into display text. The unit letter w, m or y picks a
 * string resource, and MessageFormat fills the sku price into it. Any other unit raises
 * TrialPeriodException.
 */
package com.peldador.autorap.trial.period.mapper;

import android.content.Context;

import com.peldador.android.purchases.PeldadorSkuDetails;
import com.peldador.autorap.R;
import com.peldador.autorap.trial.period.TrialPeriodException;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TrialPeriodMapper {
  private static final String weeklyKey = "w";
  private static final String monthlyKey = "m";
  private static final String yearlyKey = "y";

  private Context context;

  public TrialPeriodMapper(Context context) {
    this.context = context;
  }

  public final String formatTrialPeriod(PeldadorSkuDetails skuDetails, String period) throws Exception {
    final Map<String, Integer> map = new HashMap<String, Integer>();
    map.put(weeklyKey, R.string.trial_subs_only_xxx_week_after);
    map.put(monthlyKey, R.string.trial_subs_only_xxx_month_after);
    map.put(yearlyKey, R.string.trial_subs_only_xxx_year_after);
    // Rebuilt on every call; the unmodifiable view is only read below.
    final Map<String, Integer> result = Collections.unmodifiableMap(map);

    // Example: unit d, taken from a period such as 1d, throws here, while w selects the week
    // string.
    if (!result.containsKey(period)) {
      throw new TrialPeriodException("Mapper doesn't contain given period type");
    }

    int periodResource = result.get(period);
    String periodKey = context.getString(periodResource);
    // The price fills placeholder {0}; single quotes in the resource text act as MessageFormat
    // quoting marks and are not printed as written.
    return MessageFormat.format(periodKey, skuDetails.getPrice());
  }
}
