/*
 * Checks the equality, hashing and parcel round trips of several small value classes of the lens
 * SDK. Two helper classes supply the inputs: a one-pixel bitmap image with nothing to release, and
 * a lens item written to a parcel as its single int. Each test either puts a value with null parts
 * into a HashSet and then looks up an equal copy, or writes a value to a Parcel, rewinds the
 * parcel and reads the value back.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DomainDescriptionFrame;
import unnamed.LensItem;

/** Hashing and parcelling of the lens SDK's small value classes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SdkValueMendsTest {

    /** An image held as one bitmap, as the Glide transformation hands it on. */
    private static final class HeldBitmap implements Releasable, StaticBitmapImage {
        /**
         * A 1x1 ARGB_8888 bitmap is enough to give the resource test a real bitmap hash to
         * compare.
         */
        private final Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        @Override
        public Bitmap getUnderlyingBitmap() {
            return bitmap;
        }

        /**
         * There is nothing to free here; the test needs only the bitmap's hash.
         */
        @Override
        public void release() {
        }
    }

    /** A lens item that goes into a parcel as its number. */
    public static final class NumberedItem implements LensItem, Parcelable {
        /**
         * Reads back the one int that writeToParcel writes, so an item read from a parcel has the
         * same number as the item written.
         */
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

        /**
         * Equality and hash both rest on number alone, so a read-back item equals the item that
         * was written.
         */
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
    public void aBitmapResourceHashesAsItsBitmapAndStillHashesOnceRecycled() {
        final HeldBitmap image = new HeldBitmap();
        final BitmapResource resource = new BitmapResource(new ImageReference(image));

        // Before recycling, the resource must hash as its held bitmap does.
        assertEquals(image.getUnderlyingBitmap().hashCode(), resource.hashCode());
        resource.recycle();
        // After recycle, the resource's hash must equal the hash of its reference.
        assertEquals(resource.reference.hashCode(), resource.hashCode());
    }

    @Test
    public void customEventDataWithoutAnInteractionNameGoesIntoAHashSet() {
        final Set<CustomEventData> events = new HashSet<>();
        // A null interaction name is the case under test: hashing and equality must both handle it
        // for contains to find the equal copy.
        events.add(new CustomEventData(null, "tap"));

        assertTrue(events.contains(new CustomEventData(null, "tap")));
    }

    @Test
    public void aFreeformMetadataFrameReadsBackFromItsParcel() {
        final Parcel parcel = Parcel.obtain();
        try {
            new FreeformMetadataFrame("com.example", "note", "text").writeToParcel(parcel, 0);
            // Rewinds the parcel so that reading starts at the first value written.
            parcel.setDataPosition(0);
            // The frame is written as one class and read back through the DomainDescriptionFrame
            // parcel constructor; all three strings must match, in order.
            final DomainDescriptionFrame read = new DomainDescriptionFrame(parcel);

            assertEquals("com.example", read.domain);
            assertEquals("note", read.description);
            assertEquals("text", read.value);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void aLensItemArrayReadsBackFromItsParcel() {
        final LensItemArray array = new LensItemArray(new NumberedItem(1), new NumberedItem(2));
        final Parcel parcel = Parcel.obtain();
        try {
            // writeParcelable also writes the class name, so readParcelable needs a class loader
            // that can find LensItemArray.
            parcel.writeParcelable(array, 0);
            parcel.setDataPosition(0);

            // The read-back array must equal the one written, items 1 and 2 included.
            assertEquals(array, parcel.readParcelable(LensItemArray.class.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void aPerformanceReportWithoutRegressionMetricsGoesIntoAHashSet() {
        final Set<PerformanceReport> reports = new HashSet<>();
        // Null regression metrics must not break hashCode or equals, or the set would not find the
        // equal copy.
        reports.add(new PerformanceReport(new NonBlankString("lens"), null, "info"));

        assertTrue(reports.contains(new PerformanceReport(new NonBlankString("lens"), null, "info")));
    }
}
