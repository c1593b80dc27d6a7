/*
 * Starts one activity of this package under Robolectric, with extras read from system properties.
 * It then finds the image in view from the view tree: the background of imgphoto, or else the
 * pager page lined up with the scroll position. The index it prints comes from curr_image for
 * wallpaper_activity and from a lookup in imageIDs for SliderActivity. The other tests also use
 * shown.
 */
package com.lorrolia.barbiewallpaperhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The start: plays the caller, which opens the screen that -Dactivity names with the extras given
 * as -Dimageid=N and -Dpos=N, and prints what the screen then shows.
 * Run it as: mvn -q test -Dtest=Launch -Dactivity=SliderActivity -Dimageid=4
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        // The name is resolved inside this package, so -Dactivity takes a bare class name. An
        // unknown name throws ClassNotFoundException, and a class that is not an Activity throws
        // ClassCastException.
        Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "."
                + System.getProperty("activity", "SliderActivity")).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (String extra : new String[] {"imageid", "pos"}) {
            if (System.getProperty(extra) != null) {
                // Only properties that are set become extras, and they go in as ints; a value that
                // is not a number fails with NumberFormatException.
                intent.putExtra(extra, Integer.parseInt(System.getProperty(extra)));
            }
        }
        // setup drives the activity through create, start, resume and visible, so its layout and
        // first image are in place before they are read.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        int image = shown(activity);
        System.out.println("title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("image: " + activity.getResources().getResourceEntryName(image)
                + ", index " + index(activity, image));
    }

    /** The resource id of the image in view: imgphoto's, or that of the pager's page on screen. */
    static int shown(Activity activity) {
        View photo = activity.findViewById(R.id.imgphoto);
        if (photo != null) {
            // Gives the resource id the background drawable was loaded from.
            return shadowOf(photo.getBackground()).getCreatedFromResId();
        }
        ViewPager pager = activity.findViewById(R.id.blackviewPageAndroid);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            // The pager scrolls so that the page in view has its left edge at scrollX; for
            // example, with a width of 480 and page 2 shown, both values are 960.
            if (page.getLeft() == pager.getScrollX()) {
                return shadowOf(page.getDrawable()).getCreatedFromResId();
            }
        }
        // Gives 0 when no page lines up, for example while the pager is between pages.
        return 0;
    }

    private static int index(Activity activity, int image) {
        if (activity instanceof wallpaper_activity) {
            return ((wallpaper_activity) activity).curr_image;
        }
        // Looks the image up in imageIDs by value and gives -1 if it is not there.
        return Arrays.asList(((SliderActivity) activity).imageIDs).indexOf(image);
    }
}
