package com.peldador.designsystem.actionsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.peldador.designsystem.R;
import com.peldador.designsystemdemo.components.ActionSheetDemoKt;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The design system's action sheet, as its demo shows it from an activity: the sheet lists the
 * items it was given, and a tap on one hides the sheet and then reaches that item's listener.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
@Config(sdk = 35, application = Application.class)
public class DSActionSheetTest {

    @Test
    public void aTappedItemReachesItsListenerAndADisabledOneDoesNothing() {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActionSheetDemoKt.showActionSheet(activity);

        activity.findViewById(R.id.btn_show).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("demoActionSheet");
        final ViewGroup items = sheet.requireView().findViewById(R.id.grp_action_items);
        assertEquals(5, items.getChildCount());
        assertEquals("Action Item 1", ((DSActionSheetItemView) items.getChildAt(0)).getBinding().title.getText().toString());
        // the demo shows its loading state for three seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // the fourth item is disabled: a tap leaves the sheet open
        ((DSActionSheetItemView) items.getChildAt(3)).getBinding().getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(sheet.requireDialog().isShowing());
        assertFalse(activity.isFinishing());

        // the first item closes the sheet, and its listener closes the demo
        ((DSActionSheetItemView) items.getChildAt(0)).getBinding().getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("demoActionSheet"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShownSheetsStateIsWrittenWhenTheAppGoesToTheBackgroundAndRestoresItsItems() {
        final ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ActionSheetDemoKt.showActionSheet(controller.get());
        controller.get().findViewById(R.id.btn_show).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the system writes the saved state into a parcel when the activity stops
        final Bundle state = new Bundle();
        controller.saveInstanceState(state);
        final Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        final Bundle restored = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        final AppCompatActivity recreated = Robolectric.buildActivity(AppCompatActivity.class).setup(restored).get();
        shadowOf(Looper.getMainLooper()).idle();
        final DialogFragment sheet = (DialogFragment) recreated.getSupportFragmentManager().findFragmentByTag("demoActionSheet");
        assertEquals(5, ((ViewGroup) sheet.requireView().findViewById(R.id.grp_action_items)).getChildCount());
    }
}
