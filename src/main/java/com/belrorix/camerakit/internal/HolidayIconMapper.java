/*
 * Maps an icon and a second value to the icon to show, swapping in a seasonal drawable for
 * NotAnimatedBadgedIcon instances. Each call reads the current HolidayCalendarState from the
 * source's supplier, takes its month and day-of-month values for the stored key, and looks them up
 * in fixed tables for month values 10, 11 and 12. A match yields a new NotAnimatedBadgedIcon with
 * that resource and the input's badged flag; no match, or any other icon type, returns the input
 * icon unchanged.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public final class HolidayIconMapper implements BiFunction {

    public final HolidayIconSource source;

    @Override
    public final Object apply(Object t1, Object t2) {
        // Both arguments are checked for null before the casts below; t1 must be an AbstractHandle
        // and t2 an AbstractPresenter, or the casts throw ClassCastException.
        Intrinsics2.checkNotNullValue(t1, "t1");
        Intrinsics2.checkNotNullValue(t2, "t2");
        AbstractPresenter abstractPresenter = (AbstractPresenter) t2;
        AbstractHandle icon = (AbstractHandle) t1;
        // The calendar state is read on every call, so the result depends on when the mapper runs,
        // not on when it was built.
        HolidayCalendarState state = (HolidayCalendarState) this.source.calendarStateSupplier.currentValue();
        if (icon instanceof NotAnimatedBadgedIcon) {
            // The calendar month and day pick a seasonal badge drawable, if any.
            Integer levelForHoliday;
            // Only month values 10, 11 and 12 have tables; any other month leaves the result null,
            // and the day is read only inside a matched month.
            int month = state.calendar.month().valueFor(state.calendarKey);
            if (month == 10) {
                int day = state.calendar.dayOfMonth().valueFor(state.calendarKey);
                // Example: month 10 with day 26 selects svg_halloween_spider, while day 24 matches
                // no branch and gives null.
                if (day == 2 || day == 3) {
                    levelForHoliday = R.drawable.svg_batik_day;
                } else if (day == 11) {
                    levelForHoliday = R.drawable.svg_thanksgiving_day;
                } else if (day == 25 || day == 31) {
                    levelForHoliday = R.drawable.svg_halloween_pumpkin;
                } else if (day == 26) {
                    levelForHoliday = R.drawable.svg_halloween_spider;
                } else if (day == 27) {
                    levelForHoliday = R.drawable.svg_halloween_vamp;
                } else if (day == 28) {
                    levelForHoliday = R.drawable.svg_halloween_witch;
                } else if (day == 29) {
                    levelForHoliday = R.drawable.svg_halloween_bat;
                } else if (day == 30) {
                    levelForHoliday = R.drawable.svg_halloween_candy;
                } else {
                    levelForHoliday = null;
                }
            } else if (month == 11) {
                int day = state.calendar.dayOfMonth().valueFor(state.calendarKey);
                if (day == 1 || day == 2) {
                    levelForHoliday = R.drawable.svg_day_of_the_dead;
                } else if (day == 4) {
                    levelForHoliday = R.drawable.svg_diwali;
                } else if (day == 12 || day == 14) {
                    levelForHoliday = R.drawable.svg_fathers_day;
                } else if (day == 18 || day == 22) {
                    levelForHoliday = R.drawable.svg_independance_day;
                } else if (day == 25 || day == 26) {
                    levelForHoliday = R.drawable.svg_thanksgiving_day;
                } else {
                    levelForHoliday = null;
                }
            } else if (month == 12) {
                int day = state.calendar.dayOfMonth().valueFor(state.calendarKey);
                // Some drawables repeat across days in this table: days 2, 16 and 17 all give
                // svg_independance_day.
                if (day == 2) {
                    levelForHoliday = R.drawable.svg_independance_day;
                } else if (day == 6) {
                    levelForHoliday = R.drawable.svg_nikolaus_day;
                } else if (day == 16 || day == 17) {
                    levelForHoliday = R.drawable.svg_independance_day;
                } else if (day == 19) {
                    levelForHoliday = R.drawable.svg_xmas_tree;
                } else if (day == 20) {
                    levelForHoliday = R.drawable.svg_xmas_toy;
                } else if (day == 21) {
                    levelForHoliday = R.drawable.svg_xmas_elf;
                } else if (day == 22) {
                    levelForHoliday = R.drawable.svg_xmas_snowman;
                } else if (day == 23) {
                    levelForHoliday = R.drawable.svg_xmas_deer;
                } else if (day == 24) {
                    levelForHoliday = R.drawable.svg_xmas_santa;
                } else if (day == 25) {
                    levelForHoliday = R.drawable.svg_xmas_gift;
                } else if (day == 26) {
                    levelForHoliday = R.drawable.svg_kwanzaa;
                } else {
                    levelForHoliday = null;
                }
            } else {
                levelForHoliday = null;
            }
            // A null result returns the same icon instance that came in, not a copy.
            if (levelForHoliday == null) {
                return icon;
            }
            ByResourceIcon resourceIcon = new ByResourceIcon(levelForHoliday.intValue());
            // Only the image is replaced; the badged flag is copied from the incoming icon.
            return new NotAnimatedBadgedIcon(resourceIcon, ((NotAnimatedBadgedIcon) icon).badged);
        }
        return icon;
    }

    public HolidayIconMapper(HolidayIconSource source) {
        this.source = source;
    }
}
