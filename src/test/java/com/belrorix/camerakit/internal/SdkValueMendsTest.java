package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Parcel;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DomainDescriptionFrame;

/** Hashing and parcelling of the lens SDK's small value classes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SdkValueMendsTest {

    /** An image held as one bitmap, as the Glide transformation hands it on. */
    private static final class HeldBitmap implements Releasable, StaticBitmapImage {
        private final Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        @Override
        public Bitmap getUnderlyingBitmap() {
            return bitmap;
        }

        @Override
        public void release() {
        }
    }

    @Test
    public void aBitmapResourceHashesAsItsBitmapAndStillHashesOnceRecycled() {
        final HeldBitmap image = new HeldBitmap();
        final BitmapResource resource = new BitmapResource(new ImageReference(image));

        assertEquals(image.getUnderlyingBitmap().hashCode(), resource.hashCode());
        resource.recycle();
        assertEquals(resource.reference.hashCode(), resource.hashCode());
    }

    @Test
    public void customEventDataWithoutAnInteractionNameGoesIntoAHashSet() {
        final Set<CustomEventData> events = new HashSet<>();
        events.add(new CustomEventData(null, "tap"));

        assertTrue(events.contains(new CustomEventData(null, "tap")));
    }

    @Test
    public void aFreeformMetadataFrameReadsBackFromItsParcel() {
        final Parcel parcel = Parcel.obtain();
        try {
            new FreeformMetadataFrame("com.example", "note", "text").writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            final DomainDescriptionFrame read = new DomainDescriptionFrame(parcel);

            assertEquals("com.example", read.domain);
            assertEquals("note", read.description);
            assertEquals("text", read.value);
        } finally {
            parcel.recycle();
        }
    }
}
