/*
 * Builds a news screen from a toolbar, a ten-tab TabLayout with custom tab views, and a ViewPager
 * over ten child fragments. initWidget creates the tabs and the fragments. processLogic then
 * attaches the adapter, selects tab 0, and installs two listeners that keep the tab and the page
 * in step. Selecting a tab moves the pager and restyles that tab's custom view. Swiping to a page
 * selects the matching tab, which in turn runs the tab listener.
 */
package com.quamefen.homework.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quamefen.homework.R;
import com.quamefen.homework.application.App;
import com.quamefen.homework.ui.adapter.ViewPagerAdapter;
import com.quamefen.homework.ui.base.BaseFragment;
import com.quamefen.homework.ui.fragment.news.fragment.CaijingFragment;
import com.quamefen.homework.ui.fragment.news.fragment.GuojiFragment;
import com.quamefen.homework.ui.fragment.news.fragment.GuoneiFragment;
import com.quamefen.homework.ui.fragment.news.fragment.JunshiFragment;
import com.quamefen.homework.ui.fragment.news.fragment.KejiFragment;
import com.quamefen.homework.ui.fragment.news.fragment.ShehuiFragment;
import com.quamefen.homework.ui.fragment.news.fragment.ShishangFragment;
import com.quamefen.homework.ui.fragment.news.fragment.TiyuFragment;
import com.quamefen.homework.ui.fragment.news.fragment.ToutiaoFragment;
import com.quamefen.homework.ui.fragment.news.fragment.YuleFragment;

import java.util.ArrayList;

public class NewsFragment extends BaseFragment {
    @BindView(R.id.tool_back)
    ImageView mToolbarBack;
    @BindView(R.id.tool_title)
    TextView mToolbarTitle;
    @BindView(R.id.tool_layout)
    RelativeLayout mToolLayout;
    @BindView(R.id.tab_tl_indicator)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Tab i is labelled mTitles[i] and shows mFragmentList.get(i). The two are paired by index
     * only.
     */
    private String[] mTitles = {"头条", "军事", "财经", "国际", "国内", "科技", "社会", "时尚", "体育", "娱乐"};

    /**
     * Child pages in tab order, filled once in initWidget and handed to ViewPagerAdapter in
     * initAdapter.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mToolLayout.setBackgroundResource(R.color.color_tab);
        mToolbarTitle.setText(R.string.news);
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarBack.setVisibility(View.INVISIBLE);
        mViewPager.setOffscreenPageLimit(1);
        // The fragments are created in a different order from the list below. Only the add order
        // decides each tab's position.
        CaijingFragment caijingFragment = new CaijingFragment();
        JunshiFragment junshiFragment = new JunshiFragment();
        ToutiaoFragment toutiaoFragment = new ToutiaoFragment();
        GuojiFragment guojiFragment = new GuojiFragment();
        GuoneiFragment guoneiFragment = new GuoneiFragment();
        KejiFragment kejiFragment = new KejiFragment();
        ShehuiFragment shehuiFragment = new ShehuiFragment();
        ShishangFragment shishangFragment = new ShishangFragment();
        TiyuFragment tiyuFragment = new TiyuFragment();
        YuleFragment yuleFragment = new YuleFragment();
        mFragmentList.add(toutiaoFragment);
        mFragmentList.add(junshiFragment);
        mFragmentList.add(caijingFragment);
        mFragmentList.add(guojiFragment);
        mFragmentList.add(guoneiFragment);
        mFragmentList.add(kejiFragment);
        mFragmentList.add(shehuiFragment);
        mFragmentList.add(shishangFragment);
        mFragmentList.add(tiyuFragment);
        mFragmentList.add(yuleFragment);
        // With a limit of 10 and ten pages, the pager keeps every page it has created instead of
        // destroying pages away from the current one.
        mViewPager.setOffscreenPageLimit(10);
        // The bound 10 must match both mTitles and mFragmentList, or getTabAt and mTitles[i] go
        // out of range.
        for (int i = 0; i < 10; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();//创建Tab选项卡
            // Inflated with a null parent because the view becomes the tab's custom view, and the
            // tab row supplies its layout params.
            @SuppressLint("InflateParams")
            View v = LayoutInflater.from(getContext()).inflate(R.layout.tab_text_item, null);
            // text1 and indicator in tab_text_item are the two views that selectTab and
            // onTabUnselected restyle.
            TextView tvTab_content = v.findViewById(R.id.text1);
            tvTab_content.setText(mTitles[i]);
            tab.setCustomView(v);
            //添加Tab选项卡
            mTabLayout.addTab(tab);
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Order matters here. initAdapter calls selectTab(0) before the listeners exist, so tab 0
        // is styled directly rather than through onTabSelected.
        initAdapter();
        initTabListener();
        initViewPagerListener();
    }

    /**
     * Selects the tab, moves the pager without animation, then applies the selected text style and
     * shows the tab's indicator. onTabSelected calls back into this method, and tabAt.select() on
     * the tab that is already selected does not fire onTabSelected again, so the cycle ends after
     * one round.
     */
    private void selectTab(int position) {
        TabLayout.Tab tabAt = mTabLayout.getTabAt(position);
        tabAt.select();
        // A height of 0 hides TabLayout's own underline, leaving the custom indicator view to mark
        // the selection.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        // After the select above, the selected tab position equals position.
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition(), false);


        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        View customView = tab.getCustomView();
        TextView text = tab.getCustomView().findViewById(R.id.text1);

        TextView indicator = customView.findViewById(R.id.indicator);
        // Selected tabs use TabLayoutTextSize. onTabUnselected switches the tab back to
        // TabLayoutTextSizeDefault.
        text.setTextAppearance(App.getContext(), R.style.TabLayoutTextSize);
        indicator.setVisibility(View.VISIBLE);
    }

    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager first, and selectTab then repeats the move with the same
                // position.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                selectTab(tab.getPosition());
            }

            // Undoes selectTab's styling on the tab being left: default text style and a hidden
            // indicator.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_text_item);
                }
                TextView text = tab.getCustomView().findViewById(R.id.text1);
                TextView indicator = customView.findViewById(R.id.indicator);
                text.setTextAppearance(App.getContext(), R.style.TabLayoutTextSizeDefault);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void initAdapter() {
        // Uses the child fragment manager because the pages live inside this fragment.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(viewPagerAdapter);
        // Selects and styles tab 0 and shows page 0.
        selectTab(0);
    }

    private void initViewPagerListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab. Its listener then calls setCurrentItem with
                // the position the pager already shows.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
