/*
 * Shows an idiom lookup screen: a four-column grid of preset idioms and a search box both send a
 * query string to RequestManager.queryPhrase, with this fragment as the OnPhraseListener, and the
 * callbacks fill or hide the result panel. The fields dictionary and bean hold the last query text
 * and the last successful result, and tapping the result card passes both to
 * DictionaryDetailActivity. initWidget sends the first query for mSorts[0], so a result can appear
 * before any tap. ButterKnife binds the view fields in onCreateView and clears them in
 * onDestroyView.
 */
package com.quamefen.homework.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.by.zhangying.adhelper.ADHelper;
import com.quamefen.homework.R;
import com.quamefen.homework.entity.Phrase;
import com.quamefen.homework.https.RequestManager;
import com.quamefen.homework.https.listener.OnPhraseListener;
import com.quamefen.homework.ui.activity.DictionaryDetailActivity;
import com.quamefen.homework.ui.adapter.SortAdapter;
import com.quamefen.homework.ui.base.BaseFragment;
import com.quamefen.homework.ui.util.PhoneTool;
import com.quamefen.homework.ui.view.ChangeTextViewSpace;

/**
 * 成语词典Fragment
 */

public class DictionaryFragment extends BaseFragment implements OnPhraseListener {
    @BindView(R.id.et_book_name)
    EditText etBookName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycler_hint)
    RecyclerView recyclerHint;
    @BindView(R.id.tv_phrase)
    TextView tvPhrase;
    @BindView(R.id.tv_pinyin)
    TextView tvPinyin;
    @BindView(R.id.tv_yinzheng)
    ChangeTextViewSpace tvYinzheng;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.fl_info)
    FrameLayout flInfo;
    @BindView(R.id.fl_info1)
    FrameLayout flInfo1;
    @BindView(R.id.ll_dictionary_layout)
    LinearLayout llDictionaryLayout;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    Unbinder unbinder;

    /**
     * Preset idioms shown in the grid. A tapped cell's position indexes this same array, so the
     * adapter and the click listener must see it in the same order.
     */
    private String[] mSorts = {"瓜田李下", "拔苗助长", "山清水秀", "一事无成", "取长补短", "鸟语花香"
            , "念念不忘", "别有洞天"};

    /**
     * Result of the last successful query, or null before any success and after onPhraseFail. The
     * card click opens the detail page only while it is non-null.
     */
    private Phrase.ResultBean bean;
    /**
     * The text last passed to queryPhrase. It is assigned just before each request, so the detail
     * page receives the query text together with bean.
     */
    private String dictionary = "";

    @Override
    protected void initData(Bundle arguments) {
        super.initData(arguments);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initRv();
        ADHelper.getInstance().showLeftInfoAD(getActivity(), flInfo,0);
        ADHelper.getInstance().showLeftInfoAD(getActivity(), flInfo1,0);
        // Set to the same text as the first query, so a card tap after this first result passes a
        // matching pair.
        dictionary = mSorts[0];
        RequestManager.getInstance().queryPhrase(mSorts[0], this);
    }

    private void initRv() {
        // With four columns, the eight presets lay out as two rows of four.
        GridLayoutManager roundLayout = new GridLayoutManager(getContext(), 4);
        recyclerHint.setLayoutManager(roundLayout);
        final SortAdapter sortAdapter = new SortAdapter(getContext(), mSorts);
        recyclerHint.setAdapter(sortAdapter);
        sortAdapter.setOnLockListener(new SortAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Records the text before querying, in the same order as the search path.
                dictionary = mSorts[position];
                RequestManager.getInstance().queryPhrase(mSorts[position], DictionaryFragment.this);
            }
        });
    }

    /**
     * One handler serves both bound clicks. The binding class routes tv_search and cv here through
     * debouncing listeners.
     */
    @OnClick({R.id.tv_search, R.id.cv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                //隐藏软键盘
                PhoneTool.hideSoftKeyboard(getActivity());
                // Empty text sends no request, and dictionary and bean keep the previous result.
                //查询成语解释
                if (!TextUtils.isEmpty(etBookName.getText())) {
                    dictionary = etBookName.getText().toString();
                    RequestManager.getInstance().queryPhrase(dictionary, this);
                } else {
                    Toast.makeText(getContext(), "请输入要查询的成语", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cv:
                // bean is null before any success and after a failure, so a tap on the card then
                // does nothing.
                if (bean!=null){
                    //跳转到成语解释页面
                    Intent intent = new Intent(getContext(), DictionaryDetailActivity.class);
                    // Passing bean as an extra requires Phrase.ResultBean to be a type that
                    // Intent.putExtra accepts, such as Serializable or Parcelable.
                    intent.putExtra("bean", bean);
                    intent.putExtra("dictionary",dictionary);
                    intent.putExtra("show",true);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onPhraseSuccess(Phrase phrase,String name) {
        tvHint.setVisibility(View.INVISIBLE);
        llDictionaryLayout.setVisibility(View.VISIBLE);
        llContainer.setVisibility(View.VISIBLE);
        bean = phrase.getResult();
        tvPhrase.setText(name);
        tvPinyin.setText(bean.getPinyin());
        // Spacing is set before the text on every success.
        tvYinzheng.setSpacing(5);
        tvYinzheng.setText(bean.getYinzhengjs());
    }

    @Override
    public void onPhraseFail(int errorCode, String message) {
        bean = null;
        tvYinzheng.setText("");
        llDictionaryLayout.setVisibility(View.INVISIBLE);
        tvHint.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException if it is called twice, so it must run once for each
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    protected int getContentId() {
        // Every lookup in DictionaryFragment_ViewBinding is required, so this layout must contain
        // each bound id with the matching view type.
        return R.layout.fragment_dictionary;
    }
}
