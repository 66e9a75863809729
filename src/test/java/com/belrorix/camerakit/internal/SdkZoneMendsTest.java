package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;

import java.time.Instant;

import org.junit.Test;

/** The lens SDK's yearly daylight-saving zone: its transitions around an ordinary instant. */
public class SdkZoneMendsTest {

    /** Summer time from 29 March 01:00 UTC, winter time from 25 October 01:00 UTC. */
    private static final TwoOffsetZone ZONE = new TwoOffsetZone("Test/Zone", 0,
            new SchedulePoint(new YearlyRule('u', 3, 29, 0, false, 3_600_000), "SUMMER", 3_600_000),
            new SchedulePoint(new YearlyRule('u', 10, 25, 0, false, 3_600_000), "WINTER", 0));

    private static long at(String instant) {
        return Instant.parse(instant).toEpochMilli();
    }

    @Test
    public void thePreviousTransitionOfASummerDayIsThatSpringsChange() {
        assertEquals(at("2020-03-29T01:00:00Z") - 1, ZONE.previousTransition(at("2020-06-01T00:00:00Z")));
    }

    @Test
    public void theNextTransitionOfASummerDayIsThatAutumnsChange() {
        assertEquals(at("2020-10-25T01:00:00Z"), ZONE.nextTransition(at("2020-06-01T00:00:00Z")));
    }
}
