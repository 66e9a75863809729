/*
 * Shows the main menu as a modal overlay over the given activity. Three buttons each log a
 * page-view event with the menu referrer and headphone state, then dismiss the dialog and start
 * their screen from the host activity. The top-rappers button does so only when the network is
 * connected; otherwise it shows an error and stays open. The close button and Back only dismiss.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.Util;
import com.peldador.autorap.utils.AnalyticsHelper;

public class MainMenuDialog extends Dialog
{
    private static final String TAG = MainMenuDialog.class.getName();
    private static final int LAYOUT = R.layout.main_menu_overlay;
    /**
     * Host activity, used for the connectivity check, the error display and as the context that
     * starts each screen.
     */
    private Activity mActivity;
    private ImageButton mTopRappersButton;
    private ImageButton mMyRappertoireButton;
    private ImageButton mHelpInfoButton;
    private ImageButton mCloseButton;

    /**
     * Same as calling the constructor.
     */
    public static MainMenuDialog newInstance(Activity srcActivity)
    {
        return new MainMenuDialog(srcActivity);
    }

    public MainMenuDialog(Activity srcActivity)
    {
        super(srcActivity, R.style.MagicModal);

        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = srcActivity.getLayoutInflater();
        // Inflated without a parent, so the root's layout parameters are ignored and the dialog
        // window sizes the content.
        View inflated = inflater.inflate(LAYOUT, null, false);
        setContentView(inflated);

        mActivity = srcActivity;

        mTopRappersButton = (ImageButton)inflated.findViewById(R.id.mTopRappersButton);
        mTopRappersButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Boolean headphoneOn = Util.isHeadphoneOn();

                // Logged before the connectivity check, so the event is recorded even when the
                // screen is not opened.
                EventLogger2.getInstance().logEvent("menu_topRappers_pgview", null,
                        AnalyticsHelper.getMenuReferrer().name(), null, null,
                    String.valueOf(headphoneOn), false);

                if (!NetworkUtils.isConnected(mActivity))
                {
                    Util.showNetworkConnectionError(mActivity);
                }
                else
                {
                    // Dismissed before starting the screen so the overlay does not remain over the
                    // host when the user returns.
                    dismiss();
                    Intent intent = new Intent(mActivity, RapBattleActivity.class);
                    mActivity.startActivity(intent);
                }
            }
        });

        mMyRappertoireButton = (ImageButton)inflated.findViewById(R.id.mMyRappertoireButton);
        mMyRappertoireButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Boolean headphoneOn = Util.isHeadphoneOn();

                EventLogger2.getInstance().logEvent("menu_myRaps_pgview", null,
                        AnalyticsHelper.getMenuReferrer().name(), null, null,
                        String.valueOf(headphoneOn), false);
                // Only this button also sets the perf referrer, to main_menu, before leaving.
                AnalyticsHelper.setPerfReferrer(AnalyticsHelper.Referrer.main_menu);

                dismiss();
                Intent intent = new Intent(mActivity, MyRappertoireActivity.class);
                mActivity.startActivity(intent);
            }
        });

        mHelpInfoButton = (ImageButton)inflated.findViewById(R.id.mHelpInfoButton);
        mHelpInfoButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Boolean headphoneOn = Util.isHeadphoneOn();

                EventLogger2.getInstance().logEvent("menu_help_pgview", null,
                        AnalyticsHelper.getMenuReferrer().name(), null, null,
                        String.valueOf(headphoneOn), false);

                dismiss();
                Intent intent = new Intent(mActivity, HelpActivity.class);
                mActivity.startActivity(intent);
            }
        });

        mCloseButton = (ImageButton)inflated.findViewById(R.id.mCloseButton);
        mCloseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    /**
     * Back closes only the dialog, like the close button.
     */
    @Override
    public void onBackPressed()
    {
        dismiss();
    }
}
