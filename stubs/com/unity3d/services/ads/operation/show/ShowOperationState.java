package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

/**
 * Stand-in for Unity Ads' show-operation state: records how the show ended and forwards it to the
 * app's show listener.
 */
public class ShowOperationState {
    public final String placementId;
    public final com.unity3d.ads.IUnityAdsShowListener listener;
    public String startedPlacement;
    public UnityAds.UnityAdsShowCompletionState completionState;

    public ShowOperationState(String placementId, com.unity3d.ads.IUnityAdsShowListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** The show started: the listener hears onUnityAdsShowStart. */
    public static void b(ShowOperationState state, String placementId) {
        state.startedPlacement = placementId;
        if (state.listener != null) {
            state.listener.onUnityAdsShowStart(placementId);
        }
    }

    /** The show ended: the listener hears onUnityAdsShowComplete. */
    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
        state.completionState = completion;
        if (state.listener != null) {
            state.listener.onUnityAdsShowComplete(state.placementId, completion);
        }
    }
}
