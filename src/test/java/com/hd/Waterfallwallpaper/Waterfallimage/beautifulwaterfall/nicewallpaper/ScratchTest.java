package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void explore() throws Exception {
        fiery activity = Robolectric.buildActivity(fiery.class).setup().get();
        for (int i = 0; i < 20; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        ImageView v = activity.findViewById(R.id.voyager);
        System.out.println("preview " + v.getDrawable());
        if (v.getDrawable() instanceof BitmapDrawable) System.out.println(Integer.toHexString(((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(1,1)));
        Gallery g = activity.findViewById(R.id.monthly);
        System.out.println("sel " + g.getSelectedItemPosition() + " children " + g.getChildCount());
        g.setSelection(1);
        for (int i = 0; i < 20; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        if (v.getDrawable() instanceof BitmapDrawable) System.out.println(Integer.toHexString(((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(1,1)));
        activity.findViewById(R.id.fraction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("next " + next);
        WallpaperManager wm = WallpaperManager.getInstance(activity);
        System.out.println("wp " + shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM));
        System.out.println(activity.getSharedPreferences("galav",0).getAll().get("chances") + " " + activity.getSharedPreferences("galav",0).getAll().get("expose"));
        activity.findViewById(R.id.imply).performClick();
        System.out.println("perm " + shadowOf(activity).getLastRequestedPermission());
        shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        activity.onRequestPermissionsResult(0, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{0});
        System.out.println("next " + shadowOf(activity).getNextStartedActivity());
        System.out.println(activity.getSharedPreferences("galav",0).getAll().get("chances") + " " + activity.getSharedPreferences("galav",0).getAll().get("nishok"));
        System.out.println(shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues());
        java.io.File dl = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        System.out.println(java.util.Arrays.toString(dl.listFiles()) + " " + dl.listFiles()[0].length());
        activity.findViewById(R.id.indexing).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        System.out.println("chooser " + chooser + " " + chooser.getExtras());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println(send + " " + send.getData() + " " + activity.getContentResolver().getType(send.getData()));
        java.io.InputStream in = activity.getContentResolver().openInputStream(send.getData());
        System.out.println("png " + android.graphics.BitmapFactory.decodeStream(in));
    }
}
