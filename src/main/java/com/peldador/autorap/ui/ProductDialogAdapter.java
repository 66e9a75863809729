/*
 * PurchaseAdapter variant whose only change is inflating each product row from product_dialog_row,
 * without attaching it to the parent.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.android.purchases.GooglePlayBilling;
import com.peldador.autorap.R;

public class ProductDialogAdapter extends PurchaseAdapter {

    public ProductDialogAdapter(Context context, GooglePlayBilling billing) {
        super(context, billing);
    }

    @Override
    protected final View inflateRow(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the list view adds the row itself.
        return inflater.inflate(R.layout.product_dialog_row, parent, false);
    }

}
