/*
 * Callback pair for one news category request: success delivers the parsed items, and failure
 * delivers a code and a message.
 */
package com.quamefen.homework.ui.fragment.news.listener;

import com.quamefen.homework.ui.fragment.news.entity.News;

import java.util.List;

/**
 * Callbacks for a news category request.
 */
public interface OnNewsListener {

    /**
     * The list can arrive null; YuleFragment leaves its tab empty in that case.
     */
    void onNewsSuccess(List<News.ResultBean.Data> newsList);

    void onNewsFail(int code, String errorMessage);
}
