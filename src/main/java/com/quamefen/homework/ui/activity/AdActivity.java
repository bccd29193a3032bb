/*
 * Shows a vertical list of 50 placeholder text rows and mixes template ads from the ad SDK into
 * it. onCreate binds the views and calls initData, which builds the rows, hands them and the
 * shared ad-to-position map to CustomAdapter, and then starts one ad request. When ads arrive,
 * onADLoaded records each ad's slot in that map, asks the adapter to place the ad there, and
 * refreshes the list. onADClosed looks the slot up again to remove the ad, and the loaded ad views
 * are kept so onDestroy can release them.
 */
package com.quamefen.homework.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.quamefen.homework.R;
import com.quamefen.homework.ad.util.Constants;
import com.quamefen.homework.ui.adapter.CustomAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdActivity extends AppCompatActivity {

    /**
     * Row data, filled once in initData; CustomAdapter receives this same list object.
     */
    private List<NormalItem> mNormalDataList = new ArrayList<NormalItem>();
    private CustomAdapter mAdapter;
    /**
     * Maps each placed ad view to the list position it was inserted at; it is filled in
     * onADLoaded, read in onADClosed and shared with CustomAdapter.
     */
    private HashMap<NativeExpressADView,Integer> mAdViewPositionMap = new HashMap<NativeExpressADView, Integer>();
    /**
     * 广告与列表中广告与普通数据的间隔
     */
    public static  int ITEMS_PER_AD = 4; // 每四条普通数据后面放置一条广告

    /**
     * 列表中第一条广告的位置
     */
    public static  int FIRST_AD_POSITION = 1;
    /**
     * Null until the first onADLoaded call, so onDestroy checks for that before destroying ads.
     */
    private List<NativeExpressADView> mAdViewList;
    /**
     * Number of ads asked for in the single loadAD call.
     */
    public static final int AD_COUNT = 10;
    /**
     * Number of placeholder rows built; ad slots at or past the row list's size get no ad.
     */
    public static final int MAX_ITEMS = 50;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private static final String TAG = AdActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is still null if ads never loaded, for example after onNoAD or when the screen
        // closes before the load finishes.
        if (mAdViewList != null) {
            for (NativeExpressADView adView : mAdViewList) {
                adView.destroy();
            }
        }
    }

    private void initData() {
        // Row titles differ only by the index i, which runs from 0 to 49.
        for( int i = 0; i< MAX_ITEMS; ++i){
            NormalItem normalItem = new  NormalItem("第一条"+i+" 数据");
            mNormalDataList.add(normalItem);
        }
        mAdapter = new CustomAdapter(mNormalDataList,mAdViewPositionMap);
        recyclerView.setAdapter(mAdapter);
        // The adapter is set before ads are requested, so onADLoaded can always reach mAdapter.
        initNativeExpressAD();
    }
    /**
     * 加载模版广告，宽度固定、高度自适应，加载完成后按间隔插入列表
     */
    private void initNativeExpressAD() {
        // 宽度固定，高度自适应，即 -1，-2
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH,ADSize.AUTO_HEIGHT);
        NativeExpressAD nativeExpressAD= new NativeExpressAD(this,adSize, Constants.Tencent_INFO_FLOW_ID,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        mAdViewList = list;
                        for(int i=0;i<mAdViewList.size();i++){
                            // Slots are 1 + 4·i, giving 1, 5, 9 and so on; with 10 ads the last is
                            // 1 + 4×9 = 37, below 50, so all ten fit, and any ad whose slot
                            // reached the row count would be skipped by the check below.
                            int position = FIRST_AD_POSITION+ITEMS_PER_AD*i;
                            if(position < mNormalDataList.size()){
                                NativeExpressADView adView = mAdViewList.get(i);
                                mAdViewPositionMap.put(adView,position);
                                mAdapter.addADViewToPosition(position,mAdViewList.get(i));
                                Log.d(TAG, i + ": eCPM = " + adView.getBoundData().getECPM() + " , eCPMLevel = " + adView.getBoundData().getECPMLevel() + " , videoDuration = " + adView.getBoundData().getVideoDuration());

                            }
                        }
                        // One full refresh after all the insertions rather than one per ad.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {
                        Log.i(TAG, "onRenderFail: " + nativeExpressADView.toString());
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                        Log.i(TAG, "onRenderSuccess: " + nativeExpressADView.toString());
                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {
                        Log.i(TAG, "onADExposure: " + nativeExpressADView.toString());
                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {
                        Log.i(TAG, "onADClicked: " + nativeExpressADView.toString());
                    }

                    @Override
                    public void onADClosed(NativeExpressADView adView) {
                        Log.i(TAG, "onADClosed: " + adView.toString());
                        if (mAdapter != null) {
                            // Reads the slot stored for this ad in onADLoaded, since the adapter
                            // needs both the position and the view to remove it.
                            int position = mAdViewPositionMap.get(adView);
                            mAdapter.removeADView(position,adView);
                        }
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                        Log.i(TAG, "onADLeftApplication: " + nativeExpressADView.toString());
                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                        Log.i(TAG, "onADOpenOverlay: " + nativeExpressADView.toString());
                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                        Log.i(TAG, "onADCloseOverlay");
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s",
                                adError.getErrorCode(), adError.getErrorMsg()));
                    }
                });
       // 视频广告的自动播放策略，静音播放
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(true)
                .build());
        // Starts the asynchronous request; its results come back through the listener above.
        nativeExpressAD.loadAD(AD_COUNT);
    }

    /**
     * Holds one row's title; as a non-static inner class, each instance keeps a reference to the
     * activity.
     */
    public class NormalItem{
        private String title;

        public NormalItem(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
