package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class SubscriptionPack
{
  @JsonProperty("sku")
  public String sku;

  @JsonProperty("description")
  public String description;

  /**
   * The price is kept as the string from the JSON key google_price, not parsed.
   */
  @JsonProperty("google_price")
  public String googlePrice;

  @JsonProperty("label")
  public String label;

  @JsonProperty("period")
  public String period;

  @JsonProperty("badge")
  public String badge;

  /** The pack starts with a free trial. */
  @JsonProperty("trial")
  public boolean trial;

  /** The title the trial screen shows for a trial pack. */
  @JsonProperty("trialLabel")
  public String trialLabel;

  /** The store's price in millionths of the currency unit, as last queried from the store. */
  @JsonProperty("priceMicros")
  public long priceMicros;

  /** The ISO 4217 code of the store price's currency. */
  @JsonProperty("currency")
  public String currency;

  public enum SubscriptionPeriod {
    WEEKLY, MONTHLY, YEARLY
  }

  /**
   * The billing period as a tier, read from period as the server gives it ("1w", "1m", "1y"), a
   * word ("weekly") or an ISO 8601 period ("P1W"); null when it is none of these.
   */
  public SubscriptionPeriod getTier() {
    if (period == null) {
      return null;
    }
    String p = period.trim().toUpperCase(java.util.Locale.ROOT);
    if (p.startsWith("WEEK") || p.endsWith("W")) {
      return SubscriptionPeriod.WEEKLY;
    } else if (p.startsWith("MONTH") || p.endsWith("M")) {
      return SubscriptionPeriod.MONTHLY;
    } else if (p.startsWith("YEAR") || p.endsWith("Y")) {
      return SubscriptionPeriod.YEARLY;
    }
    return null;
  }
}
