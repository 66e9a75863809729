/*
 * Models a server response that carries a list of credit plans. parse hands the network response
 * and this class to the inherited create, which builds it from JSON and skips unknown fields. Each
 * plan can be passed between Android components as a Parcelable and sorted by credit, then by
 * price.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SnpCreditPlan extends ParsedResponse {

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class CreditPlanSchema extends ParsedResponse implements Parcelable, Comparable {
    @JsonProperty
    public long id;

    @JsonProperty
    public String sku;

    @JsonProperty
    public int credit;

    @JsonProperty
    public String name;

    @JsonProperty
    public String subtitle;

    public String price;

    @JsonProperty
    public Interval interval;

    @JsonProperty
    public int intervalCount;

    /**
     * Orders by credit ascending and breaks ties with a case-insensitive comparison of the price
     * strings, so credit 10 sorts before 20, and at equal credit "$4.99" sorts after "$1.99". The
     * cast throws if other is not a CreditPlanSchema, and price must be non-null whenever the
     * credits tie.
     */
    @Override
    public int compareTo(Object other) {
      if (credit > ((CreditPlanSchema)other).credit) {
        return 1;
      } else if (credit < ((CreditPlanSchema)other).credit) {
        return -1;
      } else if (price.compareToIgnoreCase(((CreditPlanSchema)other).price) > 0) {
        return 1;
      } else if (price.compareToIgnoreCase(((CreditPlanSchema)other).price) < 0) {
        return -1;
      } else {
        return 0;
      }
    }

    public long getId() { return id; }
    public String getSku() { return sku; }
    public int getCredit() { return credit; }
    public String getName() { return name; }
    public String getSubtitle() { return subtitle; }
    public String getPrice() { return price; }

    /**
     * Used in {@link #interval} ('DAY', 'MONTH', 'YEAR')
     */
    public enum Interval {
      DAY("DAY"),
      MONTH("MONTH"),
      YEAR("YEAR")
      ;

      private String value;

      Interval(String value) {
        this.value = value;
      }

      /**
       * Jackson writes the enum as this value string instead of using the constant name.
       */
      @JsonValue
      public final String getValue() {
        return value;
      }
    }

    public static final Creator<CreditPlanSchema> CREATOR = new Creator<CreditPlanSchema>() {
      @Override
      public CreditPlanSchema[] newArray(int size) {
        return new CreditPlanSchema[size];
      }

      @Override
      public CreditPlanSchema createFromParcel(Parcel in) {
        return new CreditPlanSchema(in);
      }
    };

    public CreditPlanSchema() {
      // JSON
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so both methods must change
     * together. interval and intervalCount are not parceled, so a rebuilt plan has them null and
     * 0.
     */
    public CreditPlanSchema(Parcel in) {
      this.id = in.readLong();
      this.sku = in.readString();
      this.credit = in.readInt();
      this.name = in.readString();
      this.subtitle = in.readString();
      this.price = in.readString();
    }


    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(this.id);
      dest.writeString(this.sku);
      dest.writeInt(this.credit);
      dest.writeString(this.name);
      dest.writeString(this.subtitle);
      dest.writeString(this.price);
    }
  }

  /**
   * Starts as an empty list, so it stays non-null when the JSON has no plans key.
   */
  @JsonProperty
  public ArrayList<CreditPlanSchema> plans = new ArrayList<>();

  public static SnpCreditPlan parse(NetworkResponse response) {
    return create(response, SnpCreditPlan.class);
  }
}
