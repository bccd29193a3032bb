/*
 * Shows one page of a three-step guide, where the int argument "type" picks the background image
 * and which of the two buttons is visible. Pages 0 and 1 show only iv_next, which posts a
 * GuideEvent on the default EventBus for a subscriber to act on. Page 2 shows only iv_start, which
 * opens MainActivity.
 */
package com.quamefen.homework.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quamefen.homework.R;
import com.quamefen.homework.event.GuideEvent;
import com.quamefen.homework.ui.activity.MainActivity;
import com.quamefen.homework.ui.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 引导页Fragment
 */

public class GuideFragment extends BaseFragment {
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.guide_bg)
    RelativeLayout guideBg;
    Unbinder unbinder;

    @Override
    protected void initData(Bundle arguments) {
        super.initData(arguments);
        // Arguments must have been set by whoever created the fragment. getInt returns 0 when the
        // key is absent, which selects the first page.
        Bundle bundle = getArguments();
        int type = bundle.getInt("type");
        switch (type) {
            case 0:
                guideBg.setBackgroundResource(R.drawable.guide_one);
                ivNext.setVisibility(View.VISIBLE);
                ivStart.setVisibility(View.GONE);
                break;
            case 1:
                guideBg.setBackgroundResource(R.drawable.guide_two);
                ivStart.setVisibility(View.GONE);
                ivNext.setVisibility(View.VISIBLE);
                break;
            case 2:
                guideBg.setBackgroundResource(R.drawable.guide_three);
                ivStart.setVisibility(View.VISIBLE);
                ivNext.setVisibility(View.GONE);
                break;
            // Any other type leaves the layout's own background and button visibility unchanged.
            default:
                break;
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_guide;
    }

    /**
     * The binding class routes clicks on both images here.
     */
    @OnClick({R.id.iv_start, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                //跳转到主页面
                Intent intent = new Intent(getContext(), MainActivity.class);
                // Starts MainActivity without finishing anything here.
                startActivity(intent);
                break;
            case R.id.iv_next:
                //发出引导事件
                EventBus.getDefault().post(new GuideEvent());
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView. unbind throws if it runs twice.
        unbinder.unbind();
    }
}
