// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served here: a small working replacement.
// Pulling the single content child down at its top refreshes, pulling it up at its end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * No header or footer view is drawn: only the content child is shifted with translationY, both
 * while it is dragged and while a refresh or load runs. SmartRefreshLayout instead shows a header
 * or footer view in the gap it opens.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final int touchSlop;
    private final float density;
    private float headerHeight, footerHeight, downX, downY;
    private int state, drag;
    private boolean disableOnRefresh, disableOnLoading, autoLoadMore = true, noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = getResources().getDisplayMetrics().density;
        headerHeight = footerHeight = 60 * density;
    }

    public void setDisableContentWhenRefresh(boolean disable) {
        disableOnRefresh = disable;
    }

    public void setDisableContentWhenLoading(boolean disable) {
        disableOnLoading = disable;
    }

    public void setHeaderHeight(float dp) {
        headerHeight = dp * density;
    }

    public void setFooterHeight(float dp) {
        footerHeight = dp * density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setEnableAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * The success flag is ignored here, and the content snaps back at once. SmartRefreshLayout
     * passes the flag to its header, which shows a finished or failed state before closing.
     */
    public void finishRefresh(boolean success) {
        finish(REFRESHING);
    }

    public void finishLoadMore(boolean success) {
        finish(LOADING);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finish(LOADING);
    }

    private void finish(int which) {
        if (state == which) {
            state = IDLE;
            moveContent(0);
        }
    }

    private void moveContent(float y) {
        View content = getChildAt(0);
        if (content != null) {
            content.setTranslationY(y);
        }
    }

    private void start(int which) {
        if (state != IDLE || which == LOADING && noMoreData) {
            return;
        }
        state = which;
        if (which == REFRESHING) {
            noMoreData = false;
            moveContent(headerHeight);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else {
            moveContent(-footerHeight);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (autoLoadMore && v == getChildAt(0) && v.canScrollVertically(-1) && !v.canScrollVertically(1)) {
                start(LOADING);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (state == REFRESHING && disableOnRefresh || state == LOADING && disableOnLoading) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private int dragDirection(MotionEvent ev) {
        View content = getChildAt(0);
        float dy = ev.getY() - downY;
        if (state != IDLE || content == null || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
            return 0;
        }
        if (dy > 0) {
            return content.canScrollVertically(-1) ? 0 : 1;
        }
        return noMoreData || content.canScrollVertically(1) ? 0 : -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            drag = 0;
        } else if (action == MotionEvent.ACTION_MOVE && drag == 0) {
            drag = dragDirection(ev);
        }
        return drag != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        float dy = ev.getY() - downY;
        if (action == MotionEvent.ACTION_MOVE) {
            if (drag == 0) {
                drag = dragDirection(ev);
            }
            if (drag != 0) {
                moveContent(drag * Math.max(0, dy * drag) / 2);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int dir = drag;
            drag = 0;
            if (dir != 0) {
                moveContent(0);
                if (action == MotionEvent.ACTION_UP && dir == 1 && dy >= headerHeight) {
                    start(REFRESHING);
                } else if (action == MotionEvent.ACTION_UP && dir == -1 && -dy >= footerHeight) {
                    start(LOADING);
                }
            }
        }
        return true;
    }
}
