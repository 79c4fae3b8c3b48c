// Stand-in for the Unity Ads SDK: only what Ads_unity calls.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    public enum UnityAdsInitializationError { INVALID_ARGUMENT }

    public enum UnityAdsLoadError { INVALID_ARGUMENT }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED, SKIPPED }

    private static final Set<String> loadedPlacements = new HashSet<>();

    private UnityAds() {
    }

    public static void initialize(Context context, final String gameId, boolean testMode,
                                  final IUnityAdsInitializationListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (gameId == null || gameId.isEmpty()) {
                    listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "empty game id");
                } else {
                    listener.onInitializationComplete();
                }
            }
        });
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                // Any placement id that is not empty loads here, unlike the real SDK, which
                // fetches the ad and can fail.
                if (placementId == null || placementId.isEmpty()) {
                    listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "empty placement id");
                } else {
                    loadedPlacements.add(placementId);
                    listener.onUnityAdsAdLoaded(placementId);
                }
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        show(activity, placementId, new UnityAdsShowOptions(), listener);
    }

    /** Plays the loaded placement once to its end; one that is not loaded fails as not ready. */
    public static void show(Activity activity, final String placementId, UnityAdsShowOptions options,
                            final IUnityAdsShowListener listener) {
        final boolean ready = loadedPlacements.remove(placementId);
        post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "placement " + placementId + " is not ready");
                    return;
                }
                listener.onUnityAdsShowStart(placementId);
                // Always completes and is never skipped, unlike the real SDK, where the viewer can
                // skip.
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
