/*
 * Shows a filterable, paged list of compositions with ads mixed in, and puts each article behind a
 * confirm dialog and a reward video. Grade, word-count and type choices set three filter ids. Any
 * change resets page to 1 and calls request, whose mode flag (REFRESH_NO, REFRESH_ON_REFRESH or
 * REFRESH_ON_FINISH) comes back in onCompositionListSuccess or onCompositionListFail and decides
 * whether the new page replaces or extends mBaseData. Pull-to-refresh and load-more arrive from
 * SmartRefreshLayout through onRefresh and onLoadMore, which move page, while totalPage bounds the
 * paging. The word and type tabs share one category grid, so opening one closes the other.
 */
package com.quamefen.homework.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.helper.RewardVideoHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quamefen.homework.R;
import com.quamefen.homework.ad.entity.AdType;
import com.quamefen.homework.ad.util.Constants;
import com.quamefen.homework.ad.util.Logger;
import com.quamefen.homework.entity.CompositionKind;
import com.quamefen.homework.entity.CompostionList;
import com.quamefen.homework.https.RequestManager;
import com.quamefen.homework.https.Urls;
import com.quamefen.homework.https.listener.OnCompositionListListener;
import com.quamefen.homework.ui.activity.CompositionDetailActivity;
import com.quamefen.homework.ui.adapter.CompostionAdapter;
import com.quamefen.homework.ui.adapter.CompostionListAdapter;
import com.quamefen.homework.ui.adapter.GradleSchoolAdapter;
import com.quamefen.homework.ui.base.BaseFragment;
import com.quamefen.homework.ui.dialog.CommonDialog;
import com.quamefen.homework.ui.dialog.GradleDialog;

import java.util.ArrayList;

/**
 * Acts as its own listener for list results and for the refresh layout's refresh and load-more
 * events, so all three paths meet in the shared fields below.
 */
public class CompositionFragment extends BaseFragment implements OnCompositionListListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Index in each page's list where the first ad goes; each later ad goes ITEMS_PER_AD further
     * on in the already grown list, so with these values ads land at indices 1, 6 and 11, leaving
     * four articles between ads.
     */
    public static int FIRST_AD_POSITION = 1;
    /**
     * 相邻两条广告之间的间隔条数
     */
    public static int ITEMS_PER_AD = 5;
    Unbinder unbinder;
    Unbinder unbinder1;
    private String[] names = {"小学", "初中", "高中",};
    /**
     * Left turns a tab's triangle from 0 to 180 degrees when its panel opens, and right turns it
     * from 180 to 360 when it closes; both keep their end angle.
     */
    private RotateAnimation rotateAnimationLeft, rotateAnimationRight;


    @BindView(R.id.tv_gradle_name)
    TextView tvGradleName;
    @BindView(R.id.tv_words)
    TextView tvWords;
    @BindView(R.id.iv_words_triangle)
    ImageView ivWordsTriangle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type_triangle)
    ImageView ivTypeTriangle;
    @BindView(R.id.ll_pupopwindow)
    LinearLayout llPupopwindow;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.recycler_category)
    RecyclerView recyclerCategory;
    @BindView(R.id.recycler_composition)
    RecyclerView recyclerComposition;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private GradleDialog gradleDialog;
    private GradleSchoolAdapter adapter;


    /**
     * Filter ids start at the first entry of each Urls list, read when the fragment object is
     * created; the word id is also changed by the fallback in onCompositionListFail.
     */
    private int gradeBeanId = Urls.Grade.get(0).getId();
    private int wordBeanId = Urls.Word.get(0).getId();
    private int typeBeanId = Urls.Type.get(0).getId();
    private int levelId = 0;
    /**
     * Next page to ask for, counted from 1; totalPage holds the page count from the latest
     * non-empty result and stays 0 until one arrives.
     */
    private int page = 1;
    private int totalPage = 0;
    /**
     * Mode tags sent with each request and echoed back in the callbacks: REFRESH_NO for first and
     * filter loads that replace the list, REFRESH_ON_REFRESH for pull-to-refresh,
     * REFRESH_ON_FINISH for load-more that appends.
     */
    private int REFRESH_NO = 0, REFRESH_ON_REFRESH = 1, REFRESH_ON_FINISH = 2;
    private boolean isDataLoad = false;
    /**
     * Everything shown in the list, articles and AdType entries mixed; the list adapter is built
     * over it, so each change is followed by notifyDataSetChanged.
     */
    private ArrayList<Object> mBaseData = new ArrayList<>();
    /**
     * Holds only the latest page plus its ads before it is merged into mBaseData.
     */
    private ArrayList<Object> mCacheList = new ArrayList<>();
    private CompostionListAdapter mCompostionAdapter;
    /**
     * Which category panel is open; recyclerCategory serves both, and onViewClicked closes the
     * other panel before toggling, so taps never leave both open.
     */
    private boolean wordLayoutUp = false;
    private boolean typeLayoutUp = false;
    private int adFlg=1;


    @Override
    protected int getContentId() {
        return R.layout.fragment_composition;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Pivot at the view's centre (0.5 of its own width and height) so the triangle spins in
        // place.
        rotateAnimationLeft = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimationLeft.setFillAfter(true);
        rotateAnimationLeft.setDuration(200);
        rotateAnimationLeft.setInterpolator(new AccelerateInterpolator());

        rotateAnimationRight = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimationRight.setFillAfter(true);
        rotateAnimationRight.setDuration(200);
        rotateAnimationRight.setInterpolator(new AccelerateInterpolator());
        // The first load starts before the dialog and grids below are built, using the default
        // filter ids.
        request(REFRESH_NO);

        // Picking a grade shows its name, resets to page 1 and reloads as a first load, which
        // replaces the list.
        gradleDialog = new GradleDialog(getContext(), new GradleDialog.OnClickListener() {
            @Override
            public void onClick(CompositionKind.DataBean.GradeBean gradeBean) {
                int id = gradeBean.getId();
                String name = gradeBean.getName();
                tvGradleName.setText(name);
                page = 1;
                gradeBeanId = id;
                request(REFRESH_NO);
            }
        });

        // Four-column grid reused for word-count and type choices; type 2 with the word entries is
        // its initial content.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerCategory.setLayoutManager(gridLayoutManager);
        adapter = new GradleSchoolAdapter(getContext());
        adapter.setType(2);
        adapter.setWordBeans(Urls.Word);
        recyclerCategory.setAdapter(adapter);
        adapter.onGradleClickListener(new GradleSchoolAdapter.GradleClickListener() {
            @Override
            public void onClick(CompositionKind.DataBean.GradeBean gradeBean) {

            }

            @Override
            public void onClick(CompositionKind.DataBean.TypeBean typeBean) {
                // A new type filter restarts at page 1, then hides the panel and turns the
                // triangle back, matching the closed state used in onViewClicked.
                page = 1;
                typeBeanId = typeBean.getId();
                request(REFRESH_NO);
                recyclerCategory.setVisibility(View.INVISIBLE);
                typeLayoutUp = false;
                ivTypeTriangle.startAnimation(rotateAnimationRight);
            }

            @Override
            public void onClick(CompositionKind.DataBean.WordBean wordBean) {
                // Same as the type choice, for the word-count filter and its triangle.
                page = 1;
                wordBeanId = wordBean.getId();
                request(REFRESH_NO);
                recyclerCategory.setVisibility(View.INVISIBLE);
                wordLayoutUp = false;
                ivWordsTriangle.startAnimation(rotateAnimationRight);
            }
        });

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The adapter receives mBaseData once here; later loads change that list in place rather
        // than handing over a new one.
        mCompostionAdapter = new CompostionListAdapter(getContext(), mBaseData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerComposition.setLayoutManager(layoutManager);
        recyclerComposition.setAdapter(mCompostionAdapter);
        mCompostionAdapter.setListener(new CompostionAdapter.OnClickListener() {
            @Override
            public void onClick(final CompostionList.DataBean.ListBean listBean) {
                // Opening an article takes two steps: confirming this dialog starts a reward
                // video, and only onVideoClose starts CompositionDetailActivity with the article's
                // id, name, writer, time and filter ids as extras.
                CommonDialog commonDialog = new CommonDialog(getContext(), getActivity(), "是否解锁该文章", new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        ADHelper.getInstance().showVideoAD(getActivity(), new RewardVideoHelper.OnRewardVideoListener() {
                            @Override
                            public void onVideoClose() {
                                int id = listBean.getId();
                                Intent intent = new Intent(getContext(), CompositionDetailActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("name", listBean.getName());
                                intent.putExtra("writer", listBean.getWriter());
                                intent.putExtra("date", listBean.getTime());
                                intent.putExtra("type", listBean.getTypeId());
                                intent.putExtra("word", listBean.getWordId());
                                intent.putExtra("grade", listBean.getGradeId());
                                getActivity().startActivity(intent);
                            }
                        });
                    }
                });
                commonDialog.show();

            }
        });
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Content taps are blocked while a refresh or load-more runs, so the list is not used
        // while mBaseData is being cleared or extended.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderHeight(55);
        refreshLayout.setFooterHeight(55);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Bound to three views; the word and type taps share one category grid, so each first closes
     * the other's open panel.
     */
    @OnClick({R.id.tv_gradle_name, R.id.ll_words_layout, R.id.ll_types_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gradle_name:
                //年级
                gradleDialog.show();
                break;
            case R.id.ll_words_layout:
                //字数
                if (typeLayoutUp) {
                    ivTypeTriangle.startAnimation(rotateAnimationRight);
                    typeLayoutUp = false;
                    recyclerCategory.setVisibility(View.INVISIBLE);
                }
                tvWords.setTextColor(getResources().getColor(R.color.color_tab));
                ivWordsTriangle.setImageResource(R.drawable.icon_triangle_yellow);
                tvType.setTextColor(getResources().getColor(R.color.colorBlack));
                ivTypeTriangle.setImageResource(R.drawable.icon_triangle);
                // Type 2 with Urls.Word fills the shared grid with word-count choices before it is
                // shown.
                adapter.setType(2);
                adapter.setWordBeans(Urls.Word);
                adapter.notifyDataSetChanged();
                // The grid's visibility, not wordLayoutUp, decides whether this tap opens or
                // closes the panel.
                if (recyclerCategory.getVisibility() == View.INVISIBLE) {
                    recyclerCategory.setVisibility(View.VISIBLE);
                    wordLayoutUp = true;
                    ivWordsTriangle.startAnimation(rotateAnimationLeft);
                } else {
                    wordLayoutUp = false;
                    recyclerCategory.setVisibility(View.INVISIBLE);
                    ivWordsTriangle.startAnimation(rotateAnimationRight);
                }
                break;
            case R.id.ll_types_layout:
                //类型
                if (wordLayoutUp) {
                    ivWordsTriangle.startAnimation(rotateAnimationRight);
                    wordLayoutUp = false;
                    recyclerCategory.setVisibility(View.INVISIBLE);
                }
                tvWords.setTextColor(getResources().getColor(R.color.colorBlack));
                ivWordsTriangle.setImageResource(R.drawable.icon_triangle);
                tvType.setTextColor(getResources().getColor(R.color.color_tab));
                ivTypeTriangle.setImageResource(R.drawable.icon_triangle_yellow);
                // Type 3 with Urls.Type fills the shared grid with type choices.
                adapter.setType(3);
                adapter.setTypeBeans(Urls.Type);
                adapter.notifyDataSetChanged();
                if (recyclerCategory.getVisibility() == View.INVISIBLE) {
                    recyclerCategory.setVisibility(View.VISIBLE);
                    typeLayoutUp = true;
                    ivTypeTriangle.startAnimation(rotateAnimationLeft);
                } else {
                    typeLayoutUp = false;
                    recyclerCategory.setVisibility(View.INVISIBLE);
                    ivTypeTriangle.startAnimation(rotateAnimationRight);
                }
                break;
        }
    }

    /**
     * Sends the current page and all four filter ids; the mode is passed through untouched so the
     * callback knows how to merge the result.
     */
    private void request(int waysOfDataCheck) {
        isDataLoad = true;
        RequestManager.getInstance().compositionList(page, gradeBeanId, wordBeanId, typeBeanId, levelId, waysOfDataCheck, this);
    }


    @Override
    public void onCompositionListSuccess(int waysOfDataCheck, CompostionList compostionList) {
        Logger.outPut("kd","wordBeanId"+wordBeanId);
        // Only a non-empty page updates paging, views and the list.
        if (compostionList.getData().getList().size() != 0) {
            isDataLoad = false;
            totalPage = compostionList.getData().getPages();
            recyclerComposition.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.INVISIBLE);
            //广告要穿插进去
            mCacheList.clear();
            // The page is copied into the cache so ads can be inserted without touching mBaseData.
            mCacheList.addAll(compostionList.getData().getList());

            // Ads are mixed in only when Constants.AD_SHOW_ORDER is 1, and at most three are
            // added, since only i below 3 inserts.
            if(Constants.AD_SHOW_ORDER==1) {
                for (int i = 0; i < mCacheList.size(); i++) {
                    if (i < 3) {
                        // Each insert grows the list, so the bound check uses the new size.
                        // Example: 10 articles give ads at 1, 6 and 11 (13 entries); 3 articles
                        // give one ad at 1, since 6 is past size 4; a single article gets none.
                        int position = FIRST_AD_POSITION + i * ITEMS_PER_AD;
                        if (position < mCacheList.size()) {
                            AdType adType = new AdType();
                            adType.setType(1);
                            mCacheList.add(position, adType);
                        }
                    }
                }
            }


            // Refresh and first loads replace the list. Load-more appends the new page, with its
            // own ads, after the existing entries. A first load also lets a new filter load more
            // after an earlier one reached its last page.
            if (waysOfDataCheck == REFRESH_ON_REFRESH) {
                mBaseData.clear();
                refreshLayout.finishRefresh(true);
                mBaseData.addAll(mCacheList);
            }
            if (waysOfDataCheck == REFRESH_ON_FINISH) {
                refreshLayout.finishLoadMore(true);
                mBaseData.addAll(mCacheList);
            }
            if (waysOfDataCheck == REFRESH_NO) {
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableAutoLoadMore(true);
                mBaseData.clear();
                mBaseData.addAll(mCacheList);
            }
            // One full redraw covers all three modes.
            mCompostionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCompositionListFail(int errorCode, String msg, int waysOfDataCheck) {
        isDataLoad = false;
        // Close whichever indicator this request opened, reporting failure. A failed load-more
        // steps page back, so the next load-more asks for the same page again.
        if (waysOfDataCheck == REFRESH_ON_REFRESH) {
            refreshLayout.finishRefresh(false);
        }
        if (waysOfDataCheck == REFRESH_ON_FINISH) {
            refreshLayout.finishLoadMore(false);
            page--;
        }
        // A failed first load empties the list. The list view is hidden below, except after a
        // failed load-more, which keeps the pages already shown.
        if (waysOfDataCheck == REFRESH_NO) {
            mBaseData.clear();
            mCompostionAdapter.notifyDataSetChanged();
        }
        if (waysOfDataCheck != REFRESH_ON_FINISH) {
            recyclerComposition.setVisibility(View.INVISIBLE);
            tvHint.setVisibility(View.VISIBLE);
        }
        // Error code 0 triggers one fallback: the word filter switches to id 16 and a first load
        // retries from page 1. If that retry also fails with code 0, wordBeanId is already 16, so
        // the hint is shown instead of retrying again.
        if (errorCode == 0) {
            if(wordBeanId!=16){
                page=1;
                wordBeanId=16;
                request(REFRESH_NO);
            }else {
                tvHint.setText("该年级暂未收录此类文章");
            }
        } else {
            // Any other error code shows the no-network hint.
            tvHint.setText("暂无网络");
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.setEnableAutoLoadMore(true);
        page = 1;
        mBaseData.clear();
        mCompostionAdapter.notifyDataSetChanged();
        request(REFRESH_ON_REFRESH);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Page is advanced before the check. Example: with totalPage 3 and page 3, page becomes 4,
        // the footer shows no more data and auto load-more is turned off.
        page++;
        if (page > totalPage) {
            refreshlayout.finishLoadMoreWithNoMoreData();
            refreshlayout.setEnableAutoLoadMore(false);
        } else {
            request(REFRESH_ON_FINISH);
        }
    }
}
