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
}
