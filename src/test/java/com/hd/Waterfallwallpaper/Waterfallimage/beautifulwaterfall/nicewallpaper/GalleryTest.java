/*
 * Tests the gallery screen fiery with no remote config, so only bundled values apply. They check
 * that launch stores the bundled config in the "galav" preferences and previews the selected
 * bundled image. They also check the three buttons: set as wallpaper, save to Downloads after a
 * storage permission, and share through a FileProvider URI. Set and save bump their counters,
 * write a "chances" message and start entering. The preview is decoded off the main thread, so
 * tests poll with waitFor before reading it.
 */
package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Pixel (1,1) of the bundled images at gallery positions 0 and 1; position 0 is selected at
     * launch.
     */
    static final int BLUE = 0xff1e88e5;
    static final int GREEN = 0xff2e7d32;

    @Before
    public void emptyRemote() {
        // Writes null to the config reference, so every launch here falls back to the bundled
        // values.
        AppRun.seedRemote(0, null);
    }

    @Test
    public void launchStoresBundledConfigAndShowsGallery() throws Exception {
        fiery activity = AppRun.launch();
        SharedPreferences prefs = AppRun.prefs();
        assertEquals("100", prefs.getString("protein", null));
        assertEquals("drawable", prefs.getString("rapidly", null));
        assertEquals("limits_done", prefs.getString("kaustubh", null));
        assertEquals(100, prefs.getLong("executed", 0));
        // Launch stores the whole config as Gson JSON under "mummy"; an empty younger21 means no
        // launch ad, so the marker stays "gallery".
        AppConfig local = new Gson().fromJson(prefs.getString("mummy", ""), AppConfig.class);
        assertEquals(100, local.johannes);
        assertEquals("", local.younger21);
        assertEquals("gallery", AppRun.kanal());

        Gallery gallery = activity.findViewById(R.id.monthly);
        // Three bundled wallpapers are expected in the Gallery.
        assertEquals(3, gallery.getCount());
        ImageView preview = activity.findViewById(R.id.voyager);
        // The preview is set only after a background decode, so the test idles until a drawable
        // appears.
        AppRun.waitFor(() -> preview.getDrawable() != null);
        assertEquals(BLUE, ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(1, 1));
    }

    @Test
    public void setMakesSelectedImageTheWallpaper() throws Exception {
        fiery activity = AppRun.launch();
        ((Gallery) activity.findViewById(R.id.monthly)).setSelection(1);
        ImageView preview = activity.findViewById(R.id.voyager);
        // Waits for the green pixel, not just a drawable, because the blue preview of position 0
        // may still be showing.
        AppRun.waitFor(() -> preview.getDrawable() != null && ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(1, 1) == GREEN);

        activity.findViewById(R.id.fraction).performClick();

        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        // Robolectric's WallpaperManager shadow keeps the bitmap set for FLAG_SYSTEM, so its pixel
        // shows which image was applied.
        assertEquals(GREEN, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(1, 1));
        assertEquals(1, AppRun.prefs().getLong("expose", 0));
        assertEquals(1, AppRun.prefs().getLong("rhapsody", 0));
        assertEquals("Wallpaper set successfully.", AppRun.prefs().getString("chances", null));
        assertEquals(entering.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveAsksForStorageThenCopiesToDownloads() throws Exception {
        fiery activity = AppRun.launch();
        // The saved name is "waterfall_" followed by the drawable's name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "waterfall_waterfall_blue.png");

        activity.findViewById(R.id.imply).performClick();
        // The permission array is compared exactly, order and repeats included.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // A denial (-1) saves nothing and leaves the "satin" counter at 0.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertFalse(saved.exists());
        assertEquals(0, AppRun.prefs().getLong("satin", 0));

        // The permission is granted in the shadow before reporting 0, so the save's own permission
        // check also passes.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});

        byte[] image;
        // The saved file must equal the raw drawable byte for byte, so the image is copied, not
        // decoded and re-encoded.
        try (InputStream bundled = activity.getResources().openRawResource(R.drawable.waterfall_blue)) {
            image = bundled.readAllBytes();
        }
        assertArrayEquals(image, Files.readAllBytes(saved.toPath()));
        ContentValues row = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(saved.getAbsolutePath(), row.getAsString("_data"));
        assertEquals("image/*", row.getAsString("mime_type"));
        assertEquals(1, AppRun.prefs().getLong("nishok", 0));
        assertEquals(1, AppRun.prefs().getLong("satin", 0));
        assertEquals("Saved to Downloads: waterfall_waterfall_blue.png", AppRun.prefs().getString("chances", null));
        assertEquals(entering.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once granted, a single click saves again.
        activity.findViewById(R.id.imply).performClick();
        assertEquals(2, AppRun.prefs().getLong("satin", 0));
        assertArrayEquals(image, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void shareOffersPngThroughFileProvider() throws Exception {
        fiery activity = AppRun.launch();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.indexing).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share wallpaper via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI authority is the package name and the path is shared/image.png; the receiver may
        // read it through FLAG_GRANT_READ_URI_PERMISSION.
        assertEquals("content://" + activity.getPackageName() + "/shared/image.png", uri.toString());
        assertEquals("image/png", activity.getContentResolver().getType(uri));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream shared = activity.getContentResolver().openInputStream(uri)) {
            // Blue, because position 0 is still selected.
            assertEquals(BLUE, BitmapFactory.decodeStream(shared).getPixel(1, 1));
        }
    }
}
