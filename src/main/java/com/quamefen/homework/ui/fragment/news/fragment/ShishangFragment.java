/*
 * Lists the "shishang" news category vertically. onCreateView looks up the RecyclerView and asks
 * RequestManager for that category, with this fragment as the listener. Once onNewsSuccess gets
 * the items, it installs a LinearLayoutManager and a NewsAdapter over them.
 */
package com.quamefen.homework.ui.fragment.news.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quamefen.homework.R;
import com.quamefen.homework.https.RequestManager;
import com.quamefen.homework.ui.base.BaseFragment;
import com.quamefen.homework.ui.fragment.news.adapter.NewsAdapter;
import com.quamefen.homework.ui.fragment.news.entity.News;
import com.quamefen.homework.ui.fragment.news.listener.OnNewsListener;

import java.util.List;

public class ShishangFragment extends BaseFragment implements OnNewsListener {

    private NewsAdapter newsAdapter;

    private RecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // BaseFragment builds this view; it must contain R.id.recyclerView, otherwise the field is
        // null when onNewsSuccess uses it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This is looked up before the request is sent, because onNewsSuccess uses it.
        mRecyclerView = view.findViewById(R.id.recyclerView);
        RequestManager.getInstance().requestNews("shishang", this);
        return view;    }

    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> newsList) {
        // A null result is ignored and the RecyclerView is left unchanged.
        if (newsList != null) {
            LinearLayoutManager linearManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(linearManager);
            newsAdapter = new NewsAdapter(getContext(), newsList);
            mRecyclerView.setAdapter(newsAdapter);
            // The cache is set to the item count, so 18 items keep up to 18 off-screen rows;
            // cached rows come back without onBindViewHolder, which spares a second ad and image
            // request.
            mRecyclerView.setItemViewCacheSize(newsList.size());
        }
    }

    @Override
    public void onNewsFail(int code, String errorMessage) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news_childer;
    }

}
