/*
 * Supplies SliderActivity's pager with its pages: each page is an ImageView showing the resource
 * at the same index of the activity's imageIDs. Pages are built when the pager asks for a position
 * and removed when it drops them. The count is read from imageIDs on every call, so it follows
 * that array's length.
 */
package com.lorrolia.barbiewallpaperhd;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pages of SliderActivity: one full-screen image for each entry of its imageIDs, in that order.
 */
public class AndroidImageAdapterblack extends PagerAdapter {
    SliderActivity activity;

    public AndroidImageAdapterblack(SliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.imageIDs.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the ImageView itself, so identity is the
        // whole check.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        // Fills the whole page and crops whatever overflows, so the image keeps its aspect ratio.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(activity.imageIDs[position]);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView of instantiateItem; without it, pages the pager discards would stay
        // in the container.
        container.removeView((View) object);
    }
}
