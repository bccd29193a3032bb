// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh), not served here: the part the listeners use.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void setEnableAutoLoadMore(boolean enabled);

    void finishLoadMoreWithNoMoreData();
}
