package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LensItem;

/** Parcelling, hashing and disk-cache sharing of the lens SDK's stored values. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SdkStorageMendsTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /** A lens item that goes into a parcel as its number. */
    public static final class NumberedItem implements LensItem, Parcelable {
        public static final Parcelable.Creator<NumberedItem> CREATOR = new Parcelable.Creator<NumberedItem>() {
            @Override
            public NumberedItem createFromParcel(Parcel parcel) {
                return new NumberedItem(parcel.readInt());
            }

            @Override
            public NumberedItem[] newArray(int size) {
                return new NumberedItem[size];
            }
        };
        private final int number;

        NumberedItem(int number) {
            this.number = number;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof NumberedItem && ((NumberedItem) other).number == number;
        }

        @Override
        public int hashCode() {
            return number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(number);
        }
    }

    @Test
    public void aLensItemArrayReadsBackFromItsParcel() {
        final LensItemArray array = new LensItemArray(new NumberedItem(1), new NumberedItem(2));
        final Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(array, 0);
            parcel.setDataPosition(0);

            assertEquals(array, parcel.readParcelable(LensItemArray.class.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void aPerformanceReportWithoutRegressionMetricsGoesIntoAHashSet() {
        final Set<PerformanceReport> reports = new HashSet<>();
        reports.add(new PerformanceReport(new NonBlankString("lens"), null, "info"));

        assertTrue(reports.contains(new PerformanceReport(new NonBlankString("lens"), null, "info")));
    }

    @Test
    public void aDiskCacheOpensAfterAFirstAcquireWasInterruptedWhileWaitingForItsLock() throws Exception {
        final LockedDiskCache diskCache = new LockedDiskCache(() -> 1024L, unit -> 0L, () -> folder.getRoot(),
                opened -> kotlin.Unit.INSTANCE);
        final Object[] outcomes = new Object[2];
        final Thread worker = new Thread(() -> {
            Thread.currentThread().interrupt();
            try {
                outcomes[0] = diskCache.acquire();
            } catch (Exception e) {
                outcomes[0] = e;
            }
            Thread.interrupted();
            try {
                outcomes[1] = diskCache.acquire();
                ((Closeable) ((ValuePair) outcomes[1]).getSecondValue()).close();
            } catch (Exception e) {
                outcomes[1] = e;
            }
        });
        worker.start();
        worker.join();

        assertTrue(String.valueOf(outcomes[0]), outcomes[0] instanceof InterruptedException);
        assertTrue(String.valueOf(outcomes[1]), outcomes[1] instanceof ValuePair);
    }
}
