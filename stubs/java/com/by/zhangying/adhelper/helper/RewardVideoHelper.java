package com.by.zhangying.adhelper.helper;

/**
 * Stand-in for the ad helper SDK's reward video callbacks.
 */
public class RewardVideoHelper {

    public interface OnRewardVideoListener {
        void onVideoClose();
    }
}
