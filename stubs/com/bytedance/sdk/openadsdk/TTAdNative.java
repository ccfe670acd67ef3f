package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the CSJ ad SDK's ad loader: no network. As the SDK does, it answers later on the
 * main Looper: a slot with a code id gets an ad, then, in a later message, its video cached; one
 * without gets an error.
 */
public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        Log.i("TTAdSdk", "loadRewardVideoAd " + adSlot);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
                    listener.onError(-1, "no code id");
                    return;
                }
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRewardVideoCached();
                    }
                });
            }
        });
    }
}
