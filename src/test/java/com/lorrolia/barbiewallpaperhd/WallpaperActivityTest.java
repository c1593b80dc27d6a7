/*
 * Drives wallpaper_activity with synthetic touch gestures and checks which mipmap imgphoto shows.
 * Swipes must stop at the first and last images, and the set button must apply the image on screen
 * as wallpaper. The pos extra chooses the starting image. Results are read through Launch.shown
 * and Robolectric's wallpaper and toast shadows.
 */
package com.lorrolia.barbiewallpaperhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    private static wallpaper_activity open(int pos) {
        Intent intent = new Intent().putExtra("pos", pos);
        return Robolectric.buildActivity(wallpaper_activity.class, intent).setup().get();
    }

    /** A quick drag on the window from (100, 200), on imgphoto, by (dx, dy). */
    private static void swipe(wallpaper_activity activity, float dx, float dy) {
        long start = SystemClock.uptimeMillis();
        // Sends down, move and up events 10 ms apart, at none, half and all of the offset; dx =
        // -200 gives x = 100, 0 and -100.
        for (int step = 0; step <= 2; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN
                    : step == 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            MotionEvent event = MotionEvent.obtain(start, start + 10 * step, action,
                    100 + dx * step / 2, 200 + dy * step / 2, 0);
            // The events go to the window, which passes them to the view under the point (100,
            // 200).
            activity.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void swipesStepThroughImglistAndStopAtBothEnds() {
        wallpaper_activity activity = open(1);
        // pos 1 shows mipmap two, so pos counts from zero.
        assertEquals(R.mipmap.two, Launch.shown(activity));
        assertTrue(activity.findViewById(R.id.ad_view) instanceof AdView);
        swipe(activity, -200, 0);
        assertEquals(R.mipmap.three, Launch.shown(activity));
        swipe(activity, 200, 0);
        swipe(activity, 200, 0);
        assertEquals(R.mipmap.one, Launch.shown(activity));
        // A right swipe on the first image leaves that image in place.
        swipe(activity, 200, 0);
        assertEquals(R.mipmap.one, Launch.shown(activity));
        // In these swipes |dy| is greater than |dx|, and neither an up nor a down swipe changes
        // the image.
        swipe(activity, -60, -300);
        swipe(activity, -60, 300);
        assertEquals(R.mipmap.one, Launch.shown(activity));

        // pos 25 shows the twenty-sixth image, and a left swipe keeps it there, so it is the last.
        wallpaper_activity last = open(25);
        swipe(last, -200, 0);
        assertEquals(R.mipmap.twentysix, Launch.shown(last));
    }

    @Test
    public void buttonSetsTheImageOnScreenAsWallpaper() {
        wallpaper_activity activity = open(0);
        // One left swipe from pos 0 puts mipmap two on screen, so that is the wallpaper expected.
        swipe(activity, -200, 0);
        Button button = activity.findViewById(R.id.btnset);
        assertEquals(Typeface.BOLD, button.getTypeface().getStyle());
        button.performClick();

        assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.mipmap.two));
        // This text has no trailing space, unlike the one SliderActivity shows.
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }
}
