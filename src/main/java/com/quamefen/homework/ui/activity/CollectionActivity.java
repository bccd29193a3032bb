/*
 * Shows the user's saved compositions and saved dictionary entries in one RecyclerView, with two
 * tabs choosing which list it shows. initData reads both lists from DbController, and initWidget
 * builds one adapter per list and attaches the composition adapter first. Tapping a composition
 * opens CompositionDetailActivity with the saved fields as extras. Tapping a dictionary entry
 * first asks RequestManager for the phrase and opens DictionaryDetailActivity only when that
 * request succeeds. onViewClicked swaps the adapter on the shared RecyclerView and toggles the tab
 * colours, the underline hints and the empty-list hint.
 */
package com.quamefen.homework.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quamefen.homework.R;
import com.quamefen.homework.entity.Phrase;
import com.quamefen.homework.entity.db.Collection;
import com.quamefen.homework.entity.db.Dictionary;
import com.quamefen.homework.https.RequestManager;
import com.quamefen.homework.https.listener.OnPhraseListener;
import com.quamefen.homework.ui.adapter.CollectionAdapter;
import com.quamefen.homework.ui.adapter.DictionaryAdapter;
import com.quamefen.homework.ui.base.BaseActivity;
import com.quamefen.homework.ui.db.DbController;

import java.util.List;

/**
 * Describe：收藏界面
 */
public class CollectionActivity extends BaseActivity {

    @BindView(R.id.tool_back)
    ImageView toolBack;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_layout)
    RelativeLayout toolLayout;
    @BindView(R.id.tv_zuowen)
    TextView tvZuowen;
    @BindView(R.id.tv_zuowen_hint)
    TextView tvZuowenHint;
    @BindView(R.id.ll_zuowen_layout)
    LinearLayout llZuowenLayout;
    @BindView(R.id.tv_dictionary)
    TextView tvDictionary;
    @BindView(R.id.tv_dictionary_hint)
    TextView tvDictionaryHint;
    @BindView(R.id.ll_chengyu_layout)
    LinearLayout llChengyuLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    private CollectionAdapter collectionAdapter;
    private DictionaryAdapter dictionaryAdapter;
    /**
     * Both lists are read once, in initData; the tab handlers check them for null or empty to
     * choose between the list and the empty hint.
     */
    private List<Collection> collections;
    private List<Dictionary> dictionaries;

    @Override
    protected int getContentId() {
        return R.layout.activity_collection;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        collections = DbController.getInstance(this).searAllCollection();
        dictionaries = DbController.getInstance(this).searAllDictionary();
        // Only the composition list decides the first state because that tab is shown first; the
        // hint stays visible when there are no saved compositions.
        if (collections != null && collections.size() > 0) {
            tvHint.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        // Uses the lists loaded in initData, so initData must have run before this method.
        collectionAdapter = new CollectionAdapter(this, collections);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(collectionAdapter);
        collectionAdapter.setListener(new CollectionAdapter.OnClickListener() {
            @Override
            public void onClick(Collection collection) {
                // These extra keys must match the ones CompositionDetailActivity reads: id, name,
                // writer, date, type, word and grade.
                int id = collection.getCid();
                Log.e("debug", "id = " + id);
                Intent intent = new Intent(CollectionActivity.this, CompositionDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("name", collection.getName());
                intent.putExtra("writer", collection.getWriter());
                intent.putExtra("date", collection.getDate());
                intent.putExtra("type", collection.getTypeId());
                intent.putExtra("word", collection.getWordId());
                intent.putExtra("grade", collection.getGradeId());
                startActivity(intent);
            }
        });


        // Built now but not attached; the dictionary tab later attaches it to the same
        // RecyclerView.
        dictionaryAdapter = new DictionaryAdapter(this, dictionaries);
        dictionaryAdapter.setListener(new DictionaryAdapter.OnClickListener() {
            @Override
            public void onClick(Dictionary dictionary) {
                // Only the entry's name is sent, so the full phrase is fetched from the network on
                // each tap, and the detail screen opens only after the result arrives.
                RequestManager.getInstance().queryPhrase(dictionary.getName(), new OnPhraseListener() {
                    @Override
                    public void onPhraseSuccess(Phrase phrase, String name) {
                        Phrase.ResultBean resultBean = phrase.getResult();
                        Intent intent = new Intent(CollectionActivity.this, DictionaryDetailActivity.class);
                        intent.putExtra("bean", resultBean);
                        // The name comes from the tapped row, not from the name passed back to the
                        // callback.
                        intent.putExtra("dictionary", dictionary.getName());
                        intent.putExtra("show", false);
                        startActivity(intent);
                    }


                    // A failed lookup is ignored, so no screen opens and nothing is shown.
                    @Override
                    public void onPhraseFail(int status, String msg) {

                    }
                });
            }
        });

    }


    @OnClick({R.id.tool_back, R.id.ll_zuowen_layout, R.id.ll_chengyu_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_back:
                finish();
                break;
            case R.id.ll_zuowen_layout:
                // The two tab cases mirror each other: highlight this tab and its hint, dim the
                // other tab, then show the list or the empty hint depending on this tab's data.
                tvZuowen.setTextColor(getResources().getColor(R.color.color_tab));
                tvZuowenHint.setVisibility(View.VISIBLE);
                tvDictionary.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionaryHint.setVisibility(View.INVISIBLE);
                if (collections != null && collections.size() > 0) {
                    recycler.setVisibility(View.VISIBLE);
                    tvHint.setVisibility(View.INVISIBLE);
                } else {
                    recycler.setVisibility(View.INVISIBLE);
                    tvHint.setVisibility(View.VISIBLE);
                }
                // The tabs switch content by swapping adapters on the one RecyclerView;
                // notifyDataSetChanged then redraws it from the current list.
                recycler.setAdapter(collectionAdapter);
                collectionAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_chengyu_layout:
                tvZuowen.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvZuowenHint.setVisibility(View.INVISIBLE);
                tvDictionary.setTextColor(getResources().getColor(R.color.color_tab));
                tvDictionaryHint.setVisibility(View.VISIBLE);
                if (dictionaries != null && dictionaries.size() > 0) {
                    tvHint.setVisibility(View.INVISIBLE);
                    recycler.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.INVISIBLE);
                }
                recycler.setAdapter(dictionaryAdapter);
                dictionaryAdapter.notifyDataSetChanged();
                break;
        }
    }
}
