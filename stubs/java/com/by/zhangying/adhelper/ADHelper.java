package com.by.zhangying.adhelper;

import android.app.Activity;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.helper.RewardVideoHelper;

/**
 * Stand-in for the ad helper SDK, which is not served here: banners and info ads show nothing, and
 * a reward video closes at once.
 */
public class ADHelper {
    private static ADHelper instance;

    public static synchronized ADHelper getInstance() {
        if (instance == null) {
            instance = new ADHelper();
        }
        return instance;
    }

    public void showBannerAD(Activity activity, FrameLayout container) {
    }

    public void showInfoAD(Activity activity, FrameLayout container, int margin) {
    }

    public void showLeftInfoAD(Activity activity, FrameLayout container, int margin) {
    }

    public void showVideoAD(Activity activity, RewardVideoHelper.OnRewardVideoListener listener) {
        listener.onVideoClose();
    }
}
