/*
 * A runnable main that runs the nested Robolectric test through JUnitCore. The test starts fiery,
 * waits for the preview, prints the title, wallpaper count, selected name and button labels, and
 * writes a PNG of the window to target/fiery.png. The process exits 0 on success and 1 otherwise.
 */
package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android's launcher does: the manifest's launcher activity fiery, through
 * Robolectric. Prints what the screen shows and saves a PNG of the window. Not part of the tests.
 */
public class Launcher {
    public static void main(String[] args) {
        // Running Screen through JUnitCore lets RobolectricTestRunner build the Android sandbox
        // that a plain main lacks.
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void start() throws Exception {
            fiery activity = AppRun.launch();
            ImageView preview = activity.findViewById(R.id.voyager);
            // Waits for the background decode so the screenshot includes the preview image.
            AppRun.waitFor(() -> preview.getDrawable() != null);
            Gallery gallery = activity.findViewById(R.id.monthly);
            int selected = gallery.getSelectedItemPosition();
            System.out.println("Screen: " + activity.getTitle());
            System.out.println("Gallery: " + gallery.getCount() + " wallpapers");
            // The vipul array is indexed by the selected Gallery position, so it needs at least as
            // many entries as the Gallery.
            System.out.println("Selected: " + selected + " " + activity.getResources().getStringArray(R.array.vipul)[selected]);
            for (int id : new int[]{R.id.fraction, R.id.imply, R.id.indexing}) {
                System.out.println("Button: " + ((Button) activity.findViewById(id)).getText());
            }
            View window = activity.getWindow().getDecorView();
            // Sized from the decor view after setup; a zero width or height would make
            // createBitmap throw.
            Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(shot));
            // The path is relative to the working directory, so target must already exist there.
            try (FileOutputStream out = new FileOutputStream("target/fiery.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/fiery.png");
        }
    }
}
