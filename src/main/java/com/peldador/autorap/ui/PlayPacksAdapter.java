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
import com.peldador.android.purchases.GoogleV3Billing;
import com.peldador.android.purchases.PeldadorSkuDetails;
import com.peldador.autorap.PlayPack;
import com.peldador.autorap.R;
import com.peldador.autorap.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One instance holds either subscription packs or the single free-offer row, chosen by which init
 * method was called.
 */
public class PlayPacksAdapter extends AmazingAdapter {
    Context _context;
    private List<PlayPack> playPacks;
    private boolean mIsSubs;
    /**
     * Starts false, so rows are not clickable until setEnabled(true).
     */
    private boolean mEnabled = false;

    public PlayPacksAdapter(Context c) {
        _context = c;
    }

    /**
     * Initialize with subscription packs, priced through the Google billing API
     */
    public void initWithSubsPacks() {
        Log.i("AutoRap", "PlayPacksAdapter initPlayPacks()");

        // obtain the list of packs
        final List<SubscriptionPack> packs = SubscriptionManager.getInstance().getSubscriptionPacks();

        // Get the list of product ids from the packs
        List<String> skuList = new ArrayList<String>();
        // clear the list to begin with
        playPacks = new ArrayList<PlayPack>();
        // Redraws with an empty list so old rows vanish while the price lookup is pending.
        notifyDataSetChanged();

        // With no packs, an empty sku list is still sent, and the callback leaves the list empty.
        if (packs != null) {
            for (SubscriptionPack p : packs) {
                skuList.add(p.sku);
            }
        }

        // ask for the details of the list of skus
        GoogleV3Billing.getInstance().retrieveSkuDetailsAsync(skuList, new GoogleV3Billing.SkuDetailsListener() {
            @Override
            public void SkuDetailsFinishedListener(Map<String, PeldadorSkuDetails> details) {
                // If the details are null, the list stays empty, because it was already cleared
                // above.
                if (details != null) {
                    // erase existing
                    playPacks.clear();
                    // generate the pack list
                    if (packs != null) {
                        for (SubscriptionPack p : packs) {
                            // Rows keep the order of the server pack list. A sku missing from the
                            // details still gets a row.
                            PeldadorSkuDetails sDetails = details.get(p.sku);
                            // use the price as the button text, "?" if unknown
                            playPacks.add(new PlayPack(p, sDetails != null ? sDetails.getPrice() : "?"));
                        }
                    }

                    notifyDataSetChanged();
                }
            }
        });

        mIsSubs = true;
    }

    /**
     * Configure this adapter so it only contains a single row for free offers
     */
    public void initWithFreePacks()
    {
        playPacks = new ArrayList<PlayPack>();

        // The activity's free-offer click handler matches on the "tapjoy" product id.
        PlayPack pp = new PlayPack("tapjoy", "Get Plays", "FREE");
        playPacks.add(pp);

        mIsSubs = false;
    }

    /**
     * Retrieve a PlayPack by its Id, normally from the purchase interface
     * @param productID Product identifier
     * @return PlayPack model element, or null if not found
     */
    public PlayPack getPlayPackById( String productID )
    {
        PlayPack ret = null;
        // The first matching pack wins if ids repeat.
        for ( PlayPack p : playPacks ) {
            if ( p.productID.equals( productID)) {
                ret = p;
                break;
            }
        }
        return ret;
    }

    public int getCount() {
        return playPacks != null ? playPacks.size() : 0;
    }

    public long getItemId(int position) {
        // The id is the position, so it holds only while the list is unchanged.
        return position;
    }

    @Override
    protected void onNextPageRequested(int page) {
    }

    @Override
    protected void bindSectionHeader(View view, int position, boolean displaySectionHeader) {
        // section headers are not used
    }

    @Override
    public View getAmazingView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Recycled rows are reused; only new rows are inflated.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.play_packs_row, parent, false);
        }

        PlayPack pack = getItem(position);
        TextView t = (TextView)rowView.findViewById(R.id.playPackRow_label);
        t.setText(pack.text);
        t.setTypeface(FontUtils.getBoldFont());
        t = (TextView)rowView.findViewById(R.id.playPackRow_price);
        t.setText(pack.buttonCaption);
        t.setTypeface(FontUtils.getRegularFont());

        return rowView;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        // pinned headers are not used
    }

    @Override
    public int getPositionForSection(int section) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public PlayPack getItem(int position) {
        // Returns null for a position outside the list.
        return (position >= 0 && position < playPacks.size() ? playPacks.get(position) : null);
    }


    @Override
    public Object[] getSections() {
        Log.i("AutoRap", "PlayPacksAdapter getSections()");
        String[] x = {"a", "b"};

        return x;
    }

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    @Override
    public boolean isEnabled(int position) {
        // The same value applies to every row; rows cannot be enabled one at a time.
        return mEnabled;
    }
}
