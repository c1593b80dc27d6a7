// Stands in for the Mobile Ads SDK: the wallpaper app reaches no ad service, so this does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
