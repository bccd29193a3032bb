/*
 * Hosts four main screens in a NoScrollViewPager, driven by a TabLayout whose tabs use custom
 * views. initData shows the user policy dialog when the first-start flag is unset and fills the
 * fragment list. initWidget builds the tabs, then the adapter, which needs that list already
 * filled. processLogic keeps the pager and the tab text colors in step. A back press exits only
 * after a second press within two seconds and a confirmation dialog.
 */
package com.quamefen.homework.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.quamefen.homework.R;
import com.quamefen.homework.ad.util.AD;
import com.quamefen.homework.ad.util.SharedPreUtils;
import com.quamefen.homework.ui.adapter.ViewPagerAdapter;
import com.quamefen.homework.ui.base.BaseActivity;
import com.quamefen.homework.ui.dialog.CommonDialog;
import com.quamefen.homework.ui.dialog.UserPolicyDialog;
import com.quamefen.homework.ui.fragment.CompositionFragment;
import com.quamefen.homework.ui.fragment.DictionaryFragment;
import com.quamefen.homework.ui.fragment.SearchFragment;
import com.quamefen.homework.ui.fragment.SettingFragment;
import com.quamefen.homework.ui.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.tab_vp)
    NoScrollViewPager mTabVp;
    @BindView(R.id.tab_tl_indicator)
    TabLayout mTabTlIndicator;
    private ViewPagerAdapter mViewPagerAdapter;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    /**
     * The tab at index i uses this drawable, mTabHints[i] and mFragmentList's i-th fragment. The
     * loop length comes from this array, so mTabHints needs at least as many entries and all three
     * must stay in the same order.
     */
    private int[] mSelectorBgs = new int[]{//拿到要循环的图片
            R.drawable.selector_search_bg,
            R.drawable.selector_composition_bg,
            R.drawable.selector_dictionary_bg,
            R.drawable.selector_setting_bg,
    };
    // viewpager下面的文字
    private String mTabHints[] = new String[]{"拍照搜题", "作文阅读", "成语词典", "设置"};

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The default of false means the dialog shows whenever the flag has not been stored as
        // true.
        boolean isFirstStart = SharedPreUtils.getInstance()
                .getBoolean(AD.IS_FIRST_START, false);
        if (!isFirstStart) {
            // The displayAd callback is empty, so dismissing the dialog triggers nothing further
            // here.
            new UserPolicyDialog(this, new UserPolicyDialog.OnDialogDismissListener() {
                @Override
                public void displayAd() {
                }
            }).show();
        }
        // With four pages, a limit of 3 keeps every other page alive from any position. From page
        // 0, pages 1 to 3 stay, and from page 3, pages 0 to 2 stay, so no fragment is torn down
        // when switching tabs.
        mTabVp.setOffscreenPageLimit(3);
        initFragmentList();//初始化Fragment
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTabLayout();
        initVP();
    }

    @Override
    protected void processLogic() {
        super.processLogic();

        mTabTlIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {//监听
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//拿到选中的游标
                int position = mTabTlIndicator.getSelectedTabPosition();
                // Moves the pager to the tab's index so the two stay on the same page, since the
                // pager is not swiped on its own.
                mTabVp.setCurrentItem(position);//VP也选中


                // getCustomView is non-null because initTabLayout gives every tab a view inflated
                // from tab_item.
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_text);//拿到被选中的文字，改变成选中的颜色
                textView.setTextColor(getResources().getColor(R.color.color_tab));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_text);//拿到取消选中的文字，恢复默认颜色
                textView.setTextColor(getResources().getColor(R.color.color_tab_default));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initFragmentList() {
        mFragmentList.add(new SearchFragment());
        mFragmentList.add(new CompositionFragment());
        mFragmentList.add(new DictionaryFragment());
        mFragmentList.add(new SettingFragment());
    }


    /**
     * 初始化tablayout
     */
    private void initTabLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);

        // Builds one tab per selector drawable, so four tabs, in the same order as the fragments.
        for (int i = 0; i < mSelectorBgs.length; i++) {
            TabLayout.Tab tab = mTabTlIndicator.newTab();
            View view = inflater.inflate(R.layout.tab_item, null);

            ImageView imageView = view.findViewById(R.id.iv_tab_item);//拿到图片/得到控件
            imageView.setBackgroundResource(mSelectorBgs[i]);//布局给imageview设置背景就结束了

            TextView textView = view.findViewById(R.id.tv_tab_text);
            textView.setText(mTabHints[i]);

            tab.setCustomView(view);
            // The first tab starts with the selected text color here because initVP makes it the
            // starting page.
            if (i == 0) {//因为我默认一开始选中的第一个是搜题的fragment
                imageView.setFocusable(true);
                textView.setTextColor(getResources().getColor(R.color.color_tab));
            }
            mTabTlIndicator.addTab(tab);
        }

    }

    /**
     * 初始化viewpager
     */
    private void initVP() {
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPagerAdapter.setFragmentList(mFragmentList);
        mTabVp.setAdapter(mViewPagerAdapter);
        // Selecting tab 0 and then setting the pager from the selected position starts both the
        // tab strip and the pager at index 0.
        mTabTlIndicator.getTabAt(0).select();
        mTabVp.setCurrentItem(mTabTlIndicator.getSelectedTabPosition());
    }

    /**
     * 2000毫秒内再按一次弹出退出确认框
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();

        // Example: presses at 10000 and 11500 differ by 1500 ms, so the second one opens the
        // dialog. A press at 12500 after 10000 differs by 2500, so it shows the toast again and
        // restarts the window.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            new CommonDialog(MainActivity.this, this, "是否退出本APP？", new CommonDialog.OnClickListener() {
                @Override
                public void onClick() {
                    // System.exit(0) ends the whole process, not just this activity.
                    System.exit(0);
                }
            }).show();
        }
    }
}
