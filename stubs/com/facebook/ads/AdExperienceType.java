// Stand-in for the Facebook Audience Network SDK: only what Ads_facebook calls.
package com.facebook.ads;

public enum AdExperienceType {
    AD_EXPERIENCE_TYPE_REWARDED
}
