/*
 * Collects a birth date on a DatePicker that starts at today, and enables the next button only
 * once the date has changed. On next, the date is compared with today minus the minimum age. A
 * date that is too recent shows a dialog whose button ends the activity with result code 1123.
 * Otherwise the activity returns RESULT_OK with the year and a 1-based month. The click handlers,
 * onDateChanged and the analytics calls share the entry type and the three changed flags, and the
 * picker columns are restyled by reflection on NumberPicker's private fields.
 */
package com.peldador.autorap.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.login.LoginManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peldador.android.logging.Log;
import com.peldador.autorap.R;
import com.peldador.autorap.customviews.AutoRapDialog;
import com.peldador.autorap.utils.AutoRapAnalytics;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * This activity will collect the users birthday upon login/signup.
 */
public class AgeGateActivity extends AppCompatActivity implements DatePicker.OnDateChangedListener {

    public static final String className = AgeGateActivity.class.getName();

    private DatePicker datePicker;

    private FloatingActionButton nextButton;
    private ImageView backButton;

    /**
     * Today's date as set by initDatePicker, with a 0-based month; onDateChanged compares each
     * picked field against these to set the changed flags.
     */
    private int initialYear;
    private int initialMonth;
    private int initialDay;

    private int selectedDay;
    private int selectedMonth;
    private int selectedYear;

    /**
     * Minimum age in whole years, read from EXTRA_MIN_AGE, defaulting to 13 when the extra is
     * absent.
     */
    private int minAge;

    /**
     * Each flag only ever goes from false to true, so it records whether that field differed from
     * today at any point, even if it was later set back.
     */
    private boolean yearChanged = false;
    private boolean monthChanged = false;
    private boolean dayChanged = false;

    private int entryType; // how the user is registering (email, facebook, google or phone)
    private boolean goToRegEntry = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_gate);

        Intent thisIntent = getIntent();
        if (thisIntent != null) {
            this.minAge = thisIntent.getIntExtra("EXTRA_MIN_AGE", 13);

            // Defaults to -1, which getEntryTypeName maps to null, so analytics then receive a
            // null entry name.
            this.entryType = thisIntent.getIntExtra("EXTRA_ENTRY_TYPE", -1);

            this.goToRegEntry = thisIntent.getBooleanExtra("EXTRA_GO_TO_REG_ENTRY", true);
        }

        this.nextButton = this.findViewById(R.id.btn_next);
        this.datePicker = this.findViewById(R.id.birthday_picker);
        this.backButton = this.findViewById(R.id.btn_back);

        this.initDatePicker();

        // The button starts grey and disabled; onDateChanged turns it red and enables it on the
        // first date change.
        this.nextButton.setSupportBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(),
                R.color.gray_49, getTheme())));
        this.nextButton.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.gray_7f, null));
        this.nextButton.setEnabled(false);

        this.nextButton.setOnClickListener(this::onNextClicked);
        this.backButton.setOnClickListener(this::onBackClicked);

        this.initDatePicker();

        AutoRapAnalytics.ageGateShown(AgeGateActivity.getEntryTypeName(entryType));
    }

    private void onNextClicked(View view) {
        AutoRapAnalytics.ageGateNextClicked(AgeGateActivity.getEntryTypeName(this.entryType));

        selectedDay = this.datePicker.getDayOfMonth();
        selectedMonth = this.datePicker.getMonth();
        selectedYear = this.datePicker.getYear();

        // DatePicker and GregorianCalendar both use 0-based months, so the picked values pass
        // through unchanged, and the time of day is midnight.
        GregorianCalendar selectedGregCal = new GregorianCalendar(selectedYear, selectedMonth, selectedDay);
        Calendar minAgeCal = new GregorianCalendar();
        // Example: with minAge 13 and today 2:00 pm on 10 May 2024, minAgeCal is 2:00 pm on 10 May
        // 2011.
        minAgeCal.add(Calendar.YEAR, -this.minAge);

        // A birth date after the cutoff instant is too young. Because the selected date is at
        // midnight and the cutoff keeps the current time, a user born exactly minAge years ago
        // today passes.
        if (minAgeCal.before(selectedGregCal)) {

            final AutoRapDialog dialog = new AutoRapDialog(this);
            dialog.setAlertMessage(getString(R.string.age_gate_requirements_not_met_title));
            // The dialog's only button leads to finishWithResult, which sets the failure result
            // and closes the activity.
            dialog.setPositiveButton(getString(R.string.got_it), AgeGateActivity.this::finishWithResult);

            dialog.setCanceledOnTouchOutside(false);

            dialog.show();

            AutoRapAnalytics.ageGateFailed(getEntryTypeName(this.entryType));
        } else {

            // Fire analytic if all changed
            if (this.dayChanged && this.monthChanged && this.yearChanged) {
                AutoRapAnalytics.ageGateAllFieldsChanged();
            }

            Intent data = new Intent();
            // The day is not returned, and the month is shifted to 1-based, so a June pick (5) is
            // sent as 6.
            data.putExtra("EXTRA_YEAR", selectedYear);
            data.putExtra("EXTRA_MONTH", selectedMonth + 1);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        this.initialYear = calendar.get(Calendar.YEAR);
        this.initialMonth = calendar.get(Calendar.MONTH);
        this.initialDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Passing this registers onDateChanged as the picker's listener.
        this.datePicker.init(this.initialYear, this.initialMonth, this.initialDay, this);

        stylePickers(this.datePicker);
    }

    private void finishWithResult() {
        // result code for a user who does not meet the age requirement
        setResult(1123);

        if (this.goToRegEntry) {
            setResult(1123);
        }

        // facebook entry type
        if (this.entryType == 17768) {
            // 17768 is the code getEntryTypeName maps to "FB", so the Facebook SDK session is
            // logged out before closing.
            LoginManager.getInstance().logOut();
        }

        finish();
    }

    private void stylePickers(DatePicker dp) {
        Resources system = Resources.getSystem();

        // Looks up the framework's internal ids for the DatePicker's day, month and year columns,
        // which are NumberPickers.
        int dayId = system.getIdentifier("day", "id", "android");
        int monthId = system.getIdentifier("month", "id", "android");
        int yearId = system.getIdentifier("year", "id", "android");

        NumberPicker dayPicker = dp.findViewById(dayId);
        NumberPicker monthPicker = dp.findViewById(monthId);
        NumberPicker yearPicker = dp.findViewById(yearId);

        styleNumberPicker(yearPicker, this);
        styleNumberPicker(monthPicker, this);
        styleNumberPicker(dayPicker, this);
    }

    private static void styleNumberPicker(NumberPicker picker, Context context) {
        final int count = picker.getChildCount();
        // The same styling runs once per child view, so a picker with no children is left unstyled
        // and only invalidated.
        for(int i = 0; i < count; i++) {
            try {
                // getDeclaredField only sees fields declared on the picker's exact class, so a
                // subclass raises NoSuchFieldException, which is caught below.
                Field selectionDivider = picker.getClass().getDeclaredField("mSelectionDivider");
                selectionDivider.setAccessible(true);
                selectionDivider.set(picker, new ColorDrawable(context.getResources().getColor(R.color.primary_red)));

                Field inputText = picker.getClass().getDeclaredField("mInputText");
                inputText.setAccessible(true);
                TextView inputTextView = (TextView) inputText.get(picker);

                Field selectorWheelPaintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);

                Paint mSelectorWheelPaint = (Paint) selectorWheelPaintField.get(picker);
                Typeface tf = ResourcesCompat.getFont(context, R.font.open_sans_extrabold);
                mSelectorWheelPaint.setTypeface(tf);
                mSelectorWheelPaint.setColor(Color.WHITE);

                inputTextView.setTypeface(tf);
                inputTextView.setTextColor(Color.WHITE);
            }
            catch(NoSuchFieldException e){
                // Each failure is logged at debug level and the loop goes on, so the picker may be
                // left partly styled.
                Log.d("setNumberPickerTxtClr", e.getMessage());
            }
            catch(IllegalAccessException e){
                Log.d("setNumberPickerTxtClr", e.getMessage());
            }
            catch(IllegalArgumentException e){
                Log.d("setNumberPickerTxtClr", e.getMessage());
            }
        }
        // Forces a redraw so that the changed paint and divider show at once.
        picker.invalidate();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // This holds only on the first callback, before any flag is set, so the button is enabled
        // and recoloured just once.
        if (!this.dayChanged && !this.monthChanged && !this.yearChanged) {
            this.nextButton.setEnabled(true);
            this.nextButton.setSupportBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(),
                    R.color.primary_red, getTheme())));
            this.nextButton.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        }

        if (this.initialYear != year) {
            this.yearChanged = true;
        }
        if (this.initialMonth != monthOfYear) {
            this.monthChanged = true;
        }
        if (this.initialDay != dayOfMonth) {
            this.dayChanged = true;
        }
    }

    /**
     * Maps the numeric entry codes to short analytics names, and returns null for any other value,
     * including the default -1.
     */
    private static String getEntryTypeName(int type) {
        switch (type) {
            case 17769:
                return "EMAIL";
            case 17767:
                return "GOOG";
            case 17768:
                return "FB";
            case 22136:
                return "PHONE";
        }
        return null;
    }
}
