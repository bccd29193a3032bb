/*
 * Shows one dictionary phrase passed in through the launching Intent and lets the user add it to
 * or remove it from a stored collection. initData reads the "bean", "dictionary" and "show"
 * extras, sets the collection icon according to whether DbController finds a record under the
 * phrase name, and requests a banner ad. initWidget fills the text views from the bean, so it
 * depends on initData having set bean and dictionaryName. Clicking one of four tab headers shows
 * its content panel and hides the other three. Clicking the collection icon opens a confirmation
 * dialog before the record is inserted or deleted.
 */
package com.quamefen.homework.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.zhangying.adhelper.ADHelper;
import com.quamefen.homework.R;
import com.quamefen.homework.ad.util.Tool;
import com.quamefen.homework.entity.Phrase;
import com.quamefen.homework.entity.db.Dictionary;
import com.quamefen.homework.ui.base.BaseActivity;
import com.quamefen.homework.ui.db.DbController;
import com.quamefen.homework.ui.dialog.CommonDialog;
import com.quamefen.homework.ui.view.ChangeTextViewSpace;

import java.util.List;

public class DictionaryDetailActivity extends BaseActivity {

    @BindView(R.id.tv_dictionary)
    TextView tvDictionary;
    @BindView(R.id.tv_dictionary_pinyin)
    TextView tvDictionaryPinyin;
    @BindView(R.id.tv_bushou)
    TextView tvBushou;
    @BindView(R.id.tv_kaitou)
    TextView tvKaitou;
    @BindView(R.id.tv_jieshi)
    TextView tvJieshi;
    @BindView(R.id.tv_chuchu)
    ChangeTextViewSpace tvChuchu;
    @BindView(R.id.tv_diangu)
    ChangeTextViewSpace tvDiangu;
    @BindView(R.id.tv_yufa)
    ChangeTextViewSpace tvYufa;
    @BindView(R.id.tv_juli)
    ChangeTextViewSpace tvJuli;
    @BindView(R.id.ll_dictionary_jieshi)
    LinearLayout llDictionaryJieshi;
    @BindView(R.id.tv_dictionary_jieshi)
    TextView tvDictionaryJieshi;
    @BindView(R.id.tv_dictionary_jieshi_hint)
    TextView tvDictionaryJieshiHint;
    @BindView(R.id.ll_dictionary_chuchu)
    LinearLayout llDictionaryChuchu;
    @BindView(R.id.tv_dictionary_chuchu)
    TextView tvDictionaryChuchu;
    @BindView(R.id.tv_dictionary_chuchu_hint)
    TextView tvDictionaryChuchuHint;
    @BindView(R.id.ll_dictionary_juli)
    LinearLayout llDictionaryJuli;
    @BindView(R.id.tv_dictionary_juli)
    TextView tvDictionaryJuli;
    @BindView(R.id.tv_dictionary_juli_hint)
    TextView tvDictionaryJuliHint;
    @BindView(R.id.ll_dictionary_similar)
    LinearLayout llDictionarySimilar;
    @BindView(R.id.tv_dictionary_similar)
    TextView tvDictionarySimilar;
    @BindView(R.id.tv_dictionary_similar_hint)
    TextView tvDictionarySimilarHint;
    @BindView(R.id.ll_dictionary_jieshi_layout)
    LinearLayout llDictionaryJieshiLayout;
    @BindView(R.id.ll_dictionary_chuchu_layout)
    LinearLayout llDictionaryChuchuLayout;
    @BindView(R.id.ll_dictionary_juli_layout)
    LinearLayout llDictionaryJuliLayout;
    @BindView(R.id.ll_dictionary_similar_layout)
    LinearLayout llDictionarySimilarLayout;
    @BindView(R.id.tv_fanyi)
    ChangeTextViewSpace tvFanyi;
    @BindView(R.id.tv_jinyi)
    ChangeTextViewSpace tvJinyi;
    @BindView(R.id.frame_ad)
    FrameLayout frameAd;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    /**
     * Phrase data taken from the "bean" extra; when it is null, initWidget leaves every text view
     * unset.
     */
    private Phrase.ResultBean bean;
    /**
     * Phrase name from the "dictionary" extra, also used as the key for every DbController lookup,
     * insert and delete in this class.
     */
    private String dictionaryName;

    @Override
    protected int getContentId() {
        return R.layout.activity_dictionary_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        bean = (Phrase.ResultBean) getIntent().getSerializableExtra("bean");
        dictionaryName = getIntent().getStringExtra("dictionary");
        // "show" defaults to false, and INVISIBLE hides the icon while keeping its layout space.
        if (getIntent().getBooleanExtra("show", false)) {
            ivCollection.setVisibility(View.VISIBLE);
        } else {
            ivCollection.setVisibility(View.INVISIBLE);
        }
        // The icon's starting state reflects the database: the filled icon if a record with this
        // name exists, otherwise the default one.
        if (DbController.getInstance(this).searchByName(dictionaryName) != null) {
            ivCollection.setImageResource(R.drawable.icon_collection);
        } else {
            ivCollection.setImageResource(R.drawable.icon_collection_default);
        }
        ADHelper.getInstance().showBannerAD(this, frameAd);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if (bean != null) {
            // Each synonym is followed by two spaces, trailing ones included, so ["a","b"] becomes
            // "a  b  ". A null or empty list produces the fixed placeholder text instead.
            List<String> tongyiList = bean.getTongyi();
            StringBuffer tongyiBuffer = new StringBuffer();
            if (tongyiList != null && tongyiList.size() > 0) {
                for (int i = 0; i < tongyiList.size(); i++) {
                    tongyiBuffer.append(tongyiList.get(i));
                    tongyiBuffer.append("  ");
                }
            } else {
                tongyiBuffer.append("暂无");
            }

            // Antonyms are joined the same way as synonyms, with the same placeholder when there
            // are none.
            List<String> fanyiList = bean.getFanyi();
            StringBuffer fanyiBuffer = new StringBuffer();
            if (fanyiList != null && fanyiList.size() > 0) {
                for (int i = 0; i < fanyiList.size(); i++) {
                    fanyiBuffer.append(fanyiList.get(i));
                    fanyiBuffer.append("  ");
                }
            } else {
                fanyiBuffer.append("暂无");
            }

            tvDictionary.setText(dictionaryName);
            tvDictionaryPinyin.setText(bean.getPinyin());
            tvBushou.setText(bean.getBushou());
            tvKaitou.setText(bean.getHead());
            tvJieshi.setText(bean.getCiyujs());
            // Each ChangeTextViewSpace view gets spacing value 3 before its text is set.
            tvChuchu.setSpacing(3);
            // Every space is stripped from the source text and from the citation text below, while
            // the grammar and example texts are shown unchanged.
            tvChuchu.setText(bean.getFrom_().replaceAll(" ",""));
            tvDiangu.setSpacing(3);
            tvDiangu.setText(bean.getYinzhengjs().replaceAll(" ",""));
            tvYufa.setSpacing(3);
            tvYufa.setText(bean.getYufa());
            tvJuli.setSpacing(3);
            tvJuli.setText(bean.getExample());
            tvJinyi.setSpacing(3);
            tvJinyi.setText(tongyiBuffer.toString());
            tvFanyi.setSpacing(3);
            tvFanyi.setText(fanyiBuffer.toString());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and connects the @OnClick methods. Before this call
        // those fields are null.
        ButterKnife.bind(this);

    }

    /**
     * The toolbar back button simply closes this screen.
     */
    @OnClick(R.id.tool_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * A single handler serves the collection icon and the four tab headers, choosing the action by
     * the clicked view's id.
     */
    @OnClick({R.id.iv_collection, R.id.ll_dictionary_jieshi, R.id.ll_dictionary_chuchu, R.id.ll_dictionary_juli, R.id.ll_dictionary_similar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collection:
                // The record is built before the dialog so the add callback can capture it.
                // Building it reads bean, so this case needs the "bean" extra to have been
                // supplied. The date is taken at click time, not when the user confirms.
                Dictionary dictionary = new Dictionary();
                dictionary.setName(dictionaryName);
                dictionary.setPy(bean.getPinyin());
                dictionary.setBushou(bean.getBushou());
                dictionary.setKaitou(bean.getHead());
                dictionary.setDate(Tool.getCurrentDate());

                // If a record with this name already exists, the dialog offers removal; otherwise
                // it offers adding. Nothing changes until the user confirms.
                if (DbController.getInstance(this).searchByName(dictionaryName) !=null){
                        new CommonDialog(this, this, "确定要取消收藏吗？", () -> {
                        // After deleting by name, the record is looked up again, so the icon shows
                        // what the database actually holds.
                        DbController.getInstance(this).delete(dictionaryName);
                        if (DbController.getInstance(this).searchByName(dictionaryName) != null) {
                            ivCollection.setImageResource(R.drawable.icon_collection);
                        } else {
                            ivCollection.setImageResource(R.drawable.icon_collection_default);
                        }
                    }).show();
                } else {
                    new CommonDialog(this, this, "确定要收藏吗？", () -> {

                    // The filled icon is set immediately, then set again from a fresh lookup once
                    // insertOrRepalce has run.
                    ivCollection.setImageResource(R.drawable.icon_collection);
                    DbController.getInstance(this).insertOrRepalce(dictionary);
                    if (DbController.getInstance(this).searchByName(dictionaryName) != null) {
                        ivCollection.setImageResource(R.drawable.icon_collection);
                    } else {
                        ivCollection.setImageResource(R.drawable.icon_collection_default);
                    }
                }).show();
                }
                break;
            // Selecting a tab paints its header in color_tab and shows its hint. The other three
            // headers revert to colorBlack1 with hidden hints, and only the matching content panel
            // stays visible. Hidden panels use INVISIBLE, not GONE, so they keep their layout
            // space.
            case R.id.ll_dictionary_jieshi:
                tvDictionaryJieshi.setTextColor(getResources().getColor(R.color.color_tab));
                tvDictionaryJieshiHint.setVisibility(View.VISIBLE);
                tvDictionaryChuchu.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionaryChuchuHint.setVisibility(View.INVISIBLE);
                tvDictionaryJuli.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionaryJuliHint.setVisibility(View.INVISIBLE);
                tvDictionarySimilar.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionarySimilarHint.setVisibility(View.INVISIBLE);
                llDictionaryJieshiLayout.setVisibility(View.VISIBLE);
                llDictionaryChuchuLayout.setVisibility(View.INVISIBLE);
                llDictionaryJuliLayout.setVisibility(View.INVISIBLE);
                llDictionarySimilarLayout.setVisibility(View.INVISIBLE);
                break;
            // Same pattern as above, with the source tab selected.
            case R.id.ll_dictionary_chuchu:
                tvDictionaryJieshi.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionaryJieshiHint.setVisibility(View.INVISIBLE);
                tvDictionaryChuchu.setTextColor(getResources().getColor(R.color.color_tab));
                tvDictionaryChuchuHint.setVisibility(View.VISIBLE);
                tvDictionaryJuli.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionaryJuliHint.setVisibility(View.INVISIBLE);
                tvDictionarySimilar.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionarySimilarHint.setVisibility(View.INVISIBLE);
                llDictionaryJieshiLayout.setVisibility(View.INVISIBLE);
                llDictionaryChuchuLayout.setVisibility(View.VISIBLE);
                llDictionaryJuliLayout.setVisibility(View.INVISIBLE);
                llDictionarySimilarLayout.setVisibility(View.INVISIBLE);
                break;
            // Same pattern, with the example tab selected.
            case R.id.ll_dictionary_juli:
                tvDictionaryJieshi.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionaryJieshiHint.setVisibility(View.INVISIBLE);
                tvDictionaryChuchu.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionaryChuchuHint.setVisibility(View.INVISIBLE);
                tvDictionaryJuli.setTextColor(getResources().getColor(R.color.color_tab));
                tvDictionaryJuliHint.setVisibility(View.VISIBLE);
                tvDictionarySimilar.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionarySimilarHint.setVisibility(View.INVISIBLE);
                llDictionaryJieshiLayout.setVisibility(View.INVISIBLE);
                llDictionaryChuchuLayout.setVisibility(View.INVISIBLE);
                llDictionaryJuliLayout.setVisibility(View.VISIBLE);
                llDictionarySimilarLayout.setVisibility(View.INVISIBLE);
                break;
            // Same pattern, with the similar-words tab selected.
            case R.id.ll_dictionary_similar:
                tvDictionaryJieshi.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionaryJieshiHint.setVisibility(View.INVISIBLE);
                tvDictionaryChuchu.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionaryChuchuHint.setVisibility(View.INVISIBLE);
                tvDictionaryJuli.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionaryJuliHint.setVisibility(View.INVISIBLE);
                tvDictionarySimilar.setTextColor(getResources().getColor(R.color.color_tab));
                tvDictionarySimilarHint.setVisibility(View.VISIBLE);
                llDictionaryJieshiLayout.setVisibility(View.INVISIBLE);
                llDictionaryChuchuLayout.setVisibility(View.INVISIBLE);
                llDictionaryJuliLayout.setVisibility(View.INVISIBLE);
                llDictionarySimilarLayout.setVisibility(View.VISIBLE);
                break;
            // No other ids are registered with this handler, so this branch does nothing.
            default:
                break;
        }
    }
}
