package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Test
    public void launchShowsGallery() {
        ActivityController<fiery> controller = Robolectric.buildActivity(fiery.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        fiery activity = controller.get();
        Gallery gallery = activity.findViewById(R.id.monthly);
        assertEquals(3, gallery.getCount());
        SharedPreferences prefs = activity.getSharedPreferences("galav", 0);
        System.out.println(prefs.getAll());
    }
}
