/*
 * Turns five rows of the settings layout into launchers. initClick registers the fragment itself
 * as the click listener of each row, and onClick maps the clicked view's id to an Intent. Both
 * policy rows open the same web page activity and differ only in their "title" and "flg" extras: 2
 * for the user agreement and 1 for the privacy statement. The favourites, feedback and news rows
 * open their activities with no extras.
 */
package com.quamefen.homework.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.quamefen.homework.R;
import com.quamefen.homework.ui.activity.CollectionActivity;
import com.quamefen.homework.ui.activity.IssueHelpActivity;
import com.quamefen.homework.ui.activity.NewsActivity;
import com.quamefen.homework.ui.activity.WebActivity;
import com.quamefen.homework.ui.base.BaseFragment;

/**
 * 设置Fragment: favourites, feedback, the two policy pages and the news.
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener {

    @Override
    protected int getContentId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initClick() {
        super.initClick();
        // getView returns null until the layout has been created, so this must run after that or
        // every lookup below throws.
        View view = getView();
        view.findViewById(R.id.tv_collection).setOnClickListener(this);
        view.findViewById(R.id.tv_issue).setOnClickListener(this);
        view.findViewById(R.id.tv_yonghu).setOnClickListener(this);
        view.findViewById(R.id.tv_yinsi).setOnClickListener(this);
        view.findViewById(R.id.tv_news).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A view id not listed here matches no case and nothing happens.
        switch (view.getId()) {
            case R.id.tv_collection:
                startActivity(new Intent(getContext(), CollectionActivity.class));
                break;
            case R.id.tv_issue:
                startActivity(new Intent(getContext(), IssueHelpActivity.class));
                break;
            case R.id.tv_yonghu:
                // The main screen's policy dialog sends these same title and flg pairs, as
                // MainScreenTest checks.
                startActivity(new Intent(getContext(), WebActivity.class).putExtra("title", "用户协议").putExtra("flg", 2));
                break;
            case R.id.tv_yinsi:
                startActivity(new Intent(getContext(), WebActivity.class).putExtra("title", "隐私声明").putExtra("flg", 1));
                break;
            case R.id.tv_news:
                startActivity(new Intent(getContext(), NewsActivity.class));
                break;
        }
    }
}
