/*
 * Opens SliderActivity with a single int extra and checks three things. The pager must start on
 * the page the extra names, and a drag must move it forward one page. The Yes view must set the
 * page in view as wallpaper. Results are read through Launch.shown and Robolectric's toast and
 * wallpaper shadows.
 */
package com.lorrolia.barbiewallpaperhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SliderActivityTest {
    private static SliderActivity open(String extra, int value) {
        Intent intent = new Intent().putExtra(extra, value);
        // setup brings the activity up to visible, so the pager is laid out and has the width that
        // swipeLeft needs.
        return Robolectric.buildActivity(SliderActivity.class, intent).setup().get();
    }

    private static void swipeLeft(SliderActivity activity) {
        int width = activity.mViewPager.getWidth();
        activity.mViewPager.beginFakeDrag();
        // A leftward drag of 60% of the width lands on the next page; the first test expects page
        // 4 to go to page 5.
        activity.mViewPager.fakeDragBy(-width * 0.6f);
        activity.mViewPager.endFakeDrag();
        // The page settles over time; computeScroll is the step that drawing would take.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.mViewPager.computeScroll();
    }

    @Test
    public void opensAtTheNamedPageAndSwipesThroughImageIDsInOrder() {
        SliderActivity activity = open("imageid", 4);
        assertEquals(4, activity.mViewPager.getCurrentItem());
        assertEquals((int) activity.imageIDs[4], Launch.shown(activity));
        // The toast is shown as soon as the screen opens, before any swipe.
        assertEquals("Click On Yes Button To Set Wallpaper", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.ad_view) instanceof AdView);

        swipeLeft(activity);
        assertEquals(5, activity.mViewPager.getCurrentItem());
        assertEquals((int) activity.imageIDs[5], Launch.shown(activity));
    }

    @Test
    public void opensAtTheFirstPageWithoutImageid() {
        // Only imageid chooses the start page; a pos extra leaves the pager on page 0.
        SliderActivity activity = open("pos", 3);
        assertEquals(0, activity.mViewPager.getCurrentItem());
        assertEquals((int) activity.imageIDs[0], Launch.shown(activity));
    }

    @Test
    public void yesSetsThePageInViewAsWallpaper() {
        SliderActivity activity = open("imageid", 2);
        swipeLeft(activity);
        ArrayList<View> yes = new ArrayList<>();
        // Finds the Yes view in the activity's window by its text; exactly one view may match.
        activity.getWindow().getDecorView().findViewsWithText(yes, "Yes", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, yes.size());
        yes.get(0).performClick();

        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // One swipe from page 2 leaves page 3 in view, so imageIDs[3] is the resource expected as
        // wallpaper.
        assertTrue(manager.hasResourceWallpaper(activity.imageIDs[3]));
        // The expected text keeps its trailing space, because assertEquals compares it exactly.
        assertEquals("Wallpaper Set Successfully ", ShadowToast.getTextOfLatestToast());
    }
}
