/*
 * Validates a subscription pack's period string and extracts its unit letter. It throws
 * TrialPeriodException for a null pack, a null or empty period, a single-character period, a
 * non-integer count, or a count above 1.
 */
package com.peldador.autorap.trial.period.parser;

import com.peldador.android.network.models.SubscriptionPack;
import com.peldador.autorap.trial.period.TrialPeriodException;

public class TrialPeriodParser {
  // Returns the lowercased unit of a period such as "1w"; the number may not exceed 1.
  public static String parsePeriod(SubscriptionPack subscriptionPackDto) throws Exception {
    if (subscriptionPackDto == null) {
      throw new TrialPeriodException("SubscriptionPack is null");
    }
    final String period = subscriptionPackDto.period;
    if (period != null && period.length() != 0) {
      // At least one character must come before the unit letter, so w alone is rejected.
      if (period.length() == 1) {
        throw new TrialPeriodException("Wrong format period");
      }
      final String sPeriodNumber = period.substring(0, period.length() - 1);
      final int periodNumber = parsePeriodNumber(sPeriodNumber);
      // Trace: 1w gives 1 and passes, 2m gives 2 and throws, and 0y gives 0 and passes.
      if (periodNumber > 1) {
        throw new TrialPeriodException("Period number is bigger then 1");
      }
      final String sPeriod = period.substring(period.length() - 1);
      // Lowercasing lets 1W match the mapper's w key.
      return sPeriod.toLowerCase();
    }
    throw new TrialPeriodException("Period is empty");
  }

  private static int parsePeriodNumber(final String stringPeriod) throws TrialPeriodException {
    int intPeriod;
    try {
      // Text such as xw fails here; parseInt also accepts a leading sign, so +1w passes.
      intPeriod = Integer.parseInt(stringPeriod);
    } catch (NumberFormatException ex) {
      throw new TrialPeriodException("Parse period number error");
    }
    return intPeriod;
  }
}
