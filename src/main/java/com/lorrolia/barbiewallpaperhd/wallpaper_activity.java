/*
 * Shows one wallpaper image at a time from imglist, starting at the index passed as the int extra
 * "pos". Swipes step through the list, and tapping the button sets the image on screen as the
 * device wallpaper. onCreate loads the button font and a banner ad, stores the start index in
 * curr_image, then calls initViews, setlistener and setImagelistener in that order. Both listeners
 * use the views and the WallpaperManager that initViews assigns, so initViews must run first.
 * curr_image is the one shared index: the swipe callbacks move it and redraw the image, and the
 * button reads it when setting the wallpaper.
 */
package com.lorrolia.barbiewallpaperhd;

import android.app.WallpaperManager;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class wallpaper_activity extends AppCompatActivity {
    ImageView imgphoto;
    Button btnset;
    int pos;
    WallpaperManager manager;
    /**
     * Index into imglist of the image now on screen; swipes keep it within 0 to imglist.length-1,
     * while the starting value is taken from the intent as given.
     */
    int curr_image;
    String font_path;
    private AdView mAdView;
    Typeface tf;

    /**
     * Resource IDs in display order: a left swipe moves toward the end of the array and a right
     * swipe moves toward the start.
     */
    private int[] imglist=new int[]
            {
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
                    R.mipmap.sixteen,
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
            };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_activity);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        font_path="fonts/noto.ttf";
        // tf must be loaded before initViews, which applies it to the button.
        tf=Typeface.createFromAsset(getAssets(),font_path);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Gets the ad view defined in the layout.
        mAdView = findViewById(R.id.ad_view);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // A missing "pos" key gives 0, so the first image is shown.
        Bundle extras=getIntent().getExtras();
         pos=extras.getInt("pos");
        curr_image=pos;
        initViews();
        setlistener();
        setImagelistener();
    }

    private void  initViews()
    {
        btnset=findViewById(R.id.btnset);
        imgphoto=findViewById(R.id.imgphoto);
        manager= WallpaperManager.getInstance(this);
        // The image is set as the view's background rather than its source, so it is stretched to
        // fill the view's bounds.
        imgphoto.setBackgroundResource(imglist[curr_image]);
        btnset.setTypeface(tf, Typeface.BOLD);
    }

    private void setlistener()
    {
        btnset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                try {
                    // curr_image is read at click time, so the wallpaper set is the image last
                    // swiped to rather than the one passed in.
                    manager.setResource(imglist[curr_image]);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Returning here skips the success toast, so a failed set appears only in the
                    // log.
                    return;
                }
                Toast.makeText(wallpaper_activity.this, "Wallpaper Set Successfully",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setImagelistener()
    {
        imgphoto.setOnTouchListener(new OnSwipeTouchListener(wallpaper_activity.this)
                                    {
                                        public void onSwipeRight() {
                                            // At index 0 this guard blocks the step back, so the
                                            // index never goes negative.
                                            if(curr_image>0)
                                            {
                                                curr_image=curr_image-1;
                                                imgphoto.setBackgroundResource(imglist[curr_image]);
                                            }
                                        }

                                        // The vertical swipe callbacks have empty bodies, so they
                                        // leave both the image and the index unchanged.
                                        @Override
                                        public void onSwipeUp() {

                                        }

                                        public void onSwipeLeft() {
                                            // With the 26 entries here the last index is 25: from
                                            // 24 a left swipe moves to 25, and at 25 the check 25
                                            // < 25 fails, so the image stays put.
                                            if(curr_image<imglist.length-1)
                                            {
                                                curr_image=curr_image+1;
                                                imgphoto.setBackgroundResource(imglist[curr_image]);
                                            }
                                        }

                                        @Override
                                        public void onSwipeDown() {

                                        }
                                    }

        );

    }
}
