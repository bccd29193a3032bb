/*
 * Shows three GuideFragment pages in a ViewPager and moves forward one page each time a GuideEvent
 * arrives on the default EventBus. onCreate binds views, registers for events, builds the
 * fragments and sets the adapter, in that order, and onDestroy unregisters. The state involved is
 * the fragment list handed to the adapter and the pager's current item.
 */
package com.quamefen.homework.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamefen.homework.R;
import com.quamefen.homework.event.GuideEvent;
import com.quamefen.homework.ui.adapter.ViewPagerAdapter;
import com.quamefen.homework.ui.fragment.GuideFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuidePagerActivity extends AppCompatActivity {
    private ArrayList<Fragment> mFragmentArrayList = new ArrayList<Fragment>();
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_pager);
        ButterKnife.bind(this);
        // Registration comes after ButterKnife.bind, so viewPager is already assigned when the
        // event handler reads it.
        EventBus.getDefault().register(this);
        initFragmentList();
        initWidget();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initFragmentList() {
        GuideFragment fragment;
        for (int i = 0; i < 3; i++) {
           fragment=new GuideFragment();
            Bundle bundle = new Bundle();
            // Each page gets its index, 0, 1 or 2, under the "type" argument key.
            bundle.putInt("type", i);
            fragment.setArguments(bundle);


            mFragmentArrayList.add(fragment);
        }
    }

    private void initWidget() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.setFragmentList(mFragmentArrayList);
        viewPager.setAdapter(adapter);
    }
    /**
     * Runs on the main thread because it changes the pager. Page 0 goes to 1 and page 1 goes to 2.
     * On page 2 or any other index nothing happens, so events past the last page are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(GuideEvent guideEvent) {
        switch (viewPager.getCurrentItem()){
            case 0:
                viewPager.setCurrentItem(1);
                break;
            case 1:
                viewPager.setCurrentItem(2);
                break;
            case 2:default:
                break;

        }
    }
}
