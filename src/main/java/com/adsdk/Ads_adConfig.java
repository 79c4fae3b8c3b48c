/*
 * Holds the ad unit ids that the network wrappers read: one banner id per network, and arrays of
 * interstitial and rewarded ids.
 */
package com.adsdk;

public class Ads_adConfig {
    public static String bannerID_admob = "YOUR_ADMOB_BANNER_ID";
    public static String[] interstitialID_admob = {"YOUR_ADMOB_INTERSTITIAL_ID"};
    public static String[] rewardedID_admob = {"YOUR_ADMOB_REWARDED_ID"};

    public static String bannerID_facebook = "YOUR_FACEBOOK_BANNER_ID";
    public static String[] interstitialID_facebook = {"YOUR_FACEBOOK_INTERSTITIAL_ID"};
    public static String[] rewardedID_facebook = {"YOUR_FACEBOOK_REWARDED_ID"};

    public static String your_user_id = "YOUR_USER_ID";
    public static String your_reward = "YOUR_REWARD";
}
