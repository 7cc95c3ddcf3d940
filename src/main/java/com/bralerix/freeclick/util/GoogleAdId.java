/*
 * Holds ad unit IDs as constants: one splash and video pair for development builds, and another
 * pair for release.
 */
package com.bralerix.freeclick.util;

public class GoogleAdId {
    //开屏  开发
    public static final String TEST_SPLASH_ID="ca-app-pub-3940256099942544/3419835294";
    //开发视频
    public static final String TEST_VIDEO_ID = "ca-app-pub-3940256099942544/5224354917";

    //开屏  正式
    public static final String SPLASH_ID ="YOUR_SPLASH_AD_UNIT_ID";
    //正式视频
    public static final String VIDEO_ID ="YOUR_VIDEO_AD_UNIT_ID";
}
