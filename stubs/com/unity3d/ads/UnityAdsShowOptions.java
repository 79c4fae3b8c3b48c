// Stand-in for the Unity Ads SDK: only what Ads_unity calls.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
