/*
 * Shows a pager of wallpaper images that opens at a position passed in the launching intent, and
 * sets the page on screen as the device wallpaper when any options menu item is tapped. onCreate
 * fixes portrait orientation, loads a banner ad, reads the int extra "imageid" and hands it to the
 * pager as its starting page. onOptionsItemSelected later reads the pager's current item and uses
 * it as an index into imageIDs, so the pager's page order must line up with imageIDs for the
 * wallpaper set to match the image shown.
 */
package com.lorrolia.barbiewallpaperhd;

import android.app.WallpaperManager;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class SliderActivity extends AppCompatActivity {
    private AdView mAdView;
    ViewPager mViewPager;
    WallpaperManager manager;
    int selectedPosition;
    String text;
    /**
     * Mipmap resource IDs indexed by pager position, so position 0 selects the first entry; a
     * position at or past the array length would throw ArrayIndexOutOfBoundsException when the
     * menu item is tapped.
     */
    public Integer[] imageIDs = {
            R.mipmap.one,
            R.mipmap.two,
            R.mipmap.three,
            R.mipmap.four,
            R.mipmap.five,
            R.mipmap.six,
            R.mipmap.seven,
            R.mipmap.eight,
            R.mipmap.nine,
            R.mipmap.ten,
            R.mipmap.eleven,
            R.mipmap.twelwe,
            R.mipmap.thirteen,
            R.mipmap.fourteen,
            R.mipmap.fifteen,
            R.mipmap.seventeen,
            R.mipmap.eighteen,
            R.mipmap.nineteen,
            R.mipmap.twenty,
            R.mipmap.twentyone,
            R.mipmap.twentytwo,
            R.mipmap.twentythree,
            R.mipmap.twentyfour,
            R.mipmap.twentyfive,
            R.mipmap.twentysix,
            R.mipmap.twentyseven,
            R.mipmap.twentyeight,
            R.mipmap.twentynine,
            R.mipmap.thirty,
            R.mipmap.thone,
            R.mipmap.thtwo,
            R.mipmap.ththree,
            R.mipmap.thfour,
            R.mipmap.thfive,
            R.mipmap.thsix,
            R.mipmap.thseven,
            R.mipmap.theight,
            R.mipmap.thnine,
            R.mipmap.thten,

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_slider);
        getSupportActionBar().setTitle("Barbie Wallpaper");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorActionBar)));
        Toast.makeText(this,"Click On Yes Button To Set Wallpaper",Toast.LENGTH_SHORT).show();
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Gets the ad view defined in the layout.
        mAdView = findViewById(R.id.ad_view);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // If the extras exist but lack "imageid", getInt yields 0 and the pager opens on its first
        // page.
        Bundle extra=getIntent().getExtras();
        int pos=extra.getInt("imageid");
        manager= WallpaperManager.getInstance(this);
        mViewPager=findViewById(R.id.blackviewPageAndroid);
        // The adapter has to be set before setCurrentItem, because ViewPager ignores a
        // current-item request while it has no adapter.
        mViewPager.setAdapter(new AndroidImageAdapterblack(this));
        mViewPager.setCurrentItem(pos);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Returning true makes the inflated menu show, and every item in it leads to
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.setwallpaper_menu, menu);
        return true;
    }

    /**
     * Which item was tapped is never checked, so any menu item sets the wallpaper, and the method
     * always returns true to mark the event as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The position is read at tap time, so swipes made after onCreate are honoured.
        selectedPosition=mViewPager.getCurrentItem();
                try {
                    // An IOException is only logged, and no toast shows.
                    manager.setResource(imageIDs[selectedPosition]);
                } catch (IOException e) {
                    e.printStackTrace();
                    return true;
                }
                // Reached only when setResource returned without throwing.
                Toast.makeText(SliderActivity.this, "Wallpaper Set Successfully ", Toast.LENGTH_SHORT).show();
        return true;
    }


}
