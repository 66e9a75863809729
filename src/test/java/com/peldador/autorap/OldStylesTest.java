/*
 * Inflates the horizontal_list layout with the application context and no parent. It checks that
 * the featuredStylesView in it is an AlbumGallery, so the layout and the view class stay matched.
 */
package com.peldador.autorap;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first version's styles list: the featured-styles row. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class OldStylesTest {

    @Test
    public void theFeaturedStylesRowHoldsItsGallery() {
        final View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.horizontal_list, null);
        // instanceof is also false for null, so the check fails as well if the id is missing.
        assertTrue(row.findViewById(R.id.featuredStylesView) instanceof AlbumGallery);
    }
}
