/*
 * Builds the rows of a subscription purchase list from the packs held by SubscriptionManager, each
 * labelled with a per-period price from Google Play billing. loadSubscriptionPacks must run before
 * findProduct or getProduct, because they read the products list that it creates. It replaces
 * products with an empty list at once, then fills that list in the async SKU-details listener and
 * refreshes the list view. setPeriodFilter only affects loads started after it is called. The row
 * method a(...) reads the loaded products by position, and isEnabled turns clicks on or off for
 * every row together.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.foound.widget.AmazingAdapter;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.network.models.SubscriptionPack;
import com.peldador.android.purchases.GooglePlayBilling;
import com.peldador.android.purchases.PeldadorSkuDetails;
import com.peldador.autorap.Product;
import com.peldador.autorap.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseAdapter extends AmazingAdapter {

    public interface DataLoadedCallback
    {
        void onDataReady();
    }

    private Context context;

    private List<Product> products;
    private boolean initialized;
    /**
     * Starts false, so rows are not clickable until setEnabled(true) is called.
     */
    private boolean enabled = false;
    /**
     * Accepted values are "weekly", "monthly" and "yearly", matched to pack periods "1w", "1m" and
     * "1y"; null keeps every pack, and any other string keeps none.
     */
    private String periodFilter;
    private GooglePlayBilling billing;

    @Override
    public Object getItem(int position) {
        return getProduct(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public PurchaseAdapter(Context context, GooglePlayBilling billing) {
        this.context = context;
        this.billing = billing;
    }

    public final void loadSubscriptionPacks(final DataLoadedCallback callback)
    {
        Log.i("AutoRap", "PurchaseAdapter initWithSubsPacks()");

        final List<SubscriptionPack> packs = SubscriptionManager.getInstance().getSubscriptionPacks();

        // Collect the SKUs of the sub packs to query their details
        final List<String> buySkus = new ArrayList<>();
        // Resetting before the request makes the list show empty while details load, and an error
        // or a null result leaves it empty.
        products = new ArrayList<>();
        notifyDataSetChanged();

        for (SubscriptionPack p : packs)
        {
            // With the filter set to "monthly", only packs whose period is "1m" have their SKU
            // requested.
            if (periodFilter != null)
            {
                if ( (periodFilter.equals("weekly") && p.period.equals("1w")) ||
                        (periodFilter.equals("monthly") && p.period.equals("1m")) ||
                        (periodFilter.equals("yearly") && p.period.equals("1y")))
                    buySkus.add(p.sku);
            }
            else
                buySkus.add(p.sku);
        }
        // The listener walks the full pack list again and reapplies the same filter, so the
        // resulting products follow pack order, not the order of the SKU query.
        billing.getSkuDetailsAsync("subs", buySkus, new GooglePlayBilling.SkuDetailsListener() {
            @Override
            public void onSkuDetailsAvailable(HashMap<String, PeldadorSkuDetails> skus) {
                if(skus == null)
                    return;

                // Clearing here keeps repeated loads from adding duplicate products.
                products.clear();

                if (packs != null) {
                    for (SubscriptionPack p : packs) {
                        final PeldadorSkuDetails props = skus.get(p.sku);
                        // A pack whose SKU has no details still gets a row, priced "?".
                        String price = "?";
                        if (periodFilter != null) {
                            if ((periodFilter.equals("weekly") && p.period.equals("1w")) ||
                                    (periodFilter.equals("monthly") && p.period.equals("1m")) ||
                                    (periodFilter.equals("yearly") && p.period.equals("1y"))) {
                                if (props != null) {
                                    price = formatPrice(p, props);
                                }

                                products.add(new Product(p, price));
                            }
                        } else {
                            if (props != null) {
                                price = formatPrice(p, props);
                            }

                            products.add(new Product(p, price));
                        }
                    }

                    // The callback fires only if at least one product survived the filter, but the
                    // view is refreshed either way.
                    if ( callback != null && !products.isEmpty() )
                        callback.onDataReady();
                }


                // we need to update the ui here (the whole adapter).
                notifyDataSetChanged();

            }

            @Override
            public void onError(int responseCode) {

            }
        });
        initialized = true;
    }

    /**
     * Linear scan by SKU that returns the first match, or null when none matches.
     */
    public final Product findProduct(String sku){
        for (Product p: this.products)
            if (p.sku.equals(sku)) return p;
        return null;
    }

    @Override
    public int getCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public final View a(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Recycled row views are reused, so every field below is set again for each position.
        if (convertView == null) {
            convertView = inflateRow(inflater, parent);
        }

        Product product = getProduct(position);
        TextView price = ((TextView) convertView.findViewById(R.id.productRow_price));
        price.setText(product.key);

        TextView duration = ((TextView) convertView.findViewById(R.id.productRow_duration));

        // The tier string is compared with the enum constant names; a tier that matches none of
        // the three leaves the duration text a recycled row already had.
        if (product.tier.equals(SubscriptionPack.SubscriptionPeriod.WEEKLY.name())) {
            duration.setText(this.context.getString(R.string.paywall_weekly_vip));
        } else if (product.tier.equals(SubscriptionPack.SubscriptionPeriod.MONTHLY.name())) {
            duration.setText(this.context.getString(R.string.paywall_monthly_vip));
        } else if (product.tier.equals(SubscriptionPack.SubscriptionPeriod.YEARLY.name())) {
            duration.setText(this.context.getString(R.string.paywall_yearly_vip));
        }

        TextView trial = ((TextView) convertView.findViewById(R.id.productRow_trial));

        // GONE rather than INVISIBLE, so rows without a trial take no space for the label.
        if ( product.trial ) {
            trial.setVisibility(View.VISIBLE);
            trial.setText(product.label);
        }
        else trial.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Subclasses can override this to supply a different row layout while a(...) still fills the
     * same view ids.
     */
    protected View inflateRow(LayoutInflater inflater, ViewGroup parent){
        return inflater.inflate(R.layout.product_row, parent, false);
    }

	public final Product getProduct(int position){
		// Out-of-range positions give null instead of throwing.
		if(position>=0 && position<products.size())
			return products.get(position);
		else
			return null;
	}
	
	@Override
	public Object[] getSections() {
		Log.i("AutoRap", "PurchaseAdapter getSections()");
		return new String[] { "a", "b" };
	}

	@Override
	public int getPositionForSection(int i) {
		// Every position maps to section 0, and section 0 starts at position 0, whatever the two
		// section names are.
		return 0;
	}

	@Override
	public int getSectionForPosition(int i) {
		return 0;
	}

	@Override
	public final void a(View arg0, int arg1, int arg2) {
	}

	@Override
	protected final void a(View arg0, int arg1, boolean arg2) {
	}

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled(int position) {
        // The same answer for every position, set by setEnabled.
        return this.enabled;
    }

    public final void setPeriodFilter(String periodFilter){
        this.periodFilter = periodFilter;
    }

	// Given a subscription pack and a SkuDetails object, format the price depending on the billing period.
	private String formatPrice(SubscriptionPack subPack, PeldadorSkuDetails skuDetails) {
        String formattedPrice;
        SubscriptionPack.SubscriptionPeriod period = subPack.getTier();
        // A YEARLY pack priced "$9.99" gets that string inserted into the year format resource;
        // any other tier throws inside the SKU listener.
        switch (period) {
            case WEEKLY:
                formattedPrice = context.getString(R.string.paywall_sku_price_period_format_week, skuDetails.getPrice());
                break;
            case MONTHLY:
                formattedPrice = context.getString(R.string.paywall_sku_price_period_format_month, skuDetails.getPrice());
                break;
            case YEARLY:
                formattedPrice = context.getString(R.string.paywall_sku_price_period_format_year, skuDetails.getPrice());
                break;
            default:
                throw new IllegalArgumentException("Unhandled Subscription Period");
        }
        return formattedPrice;
	}
}
