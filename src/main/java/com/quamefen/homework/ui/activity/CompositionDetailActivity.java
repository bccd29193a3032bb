/*
 * Shows one composition: its title, writer and date, its grade, word-count and type labels, a
 * banner ad, and the full text loaded from the network, and lets the user save or unsave it.
 * initData reads the fields from the intent extras, starts the detail request with this activity
 * as listener, and asks DbController whether the id is already saved. initWidget then fills the
 * header from those fields, and the text arrives later through the listener callbacks. The
 * collection icon opens a confirm dialog whose action changes the database and then re-reads the
 * saved state.
 */
package com.quamefen.homework.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.zhangying.adhelper.ADHelper;
import com.quamefen.homework.R;
import com.quamefen.homework.ad.util.Tool;
import com.quamefen.homework.entity.CompositionDetail;
import com.quamefen.homework.entity.db.Collection;
import com.quamefen.homework.https.RequestManager;
import com.quamefen.homework.https.listener.OnCompositionDetailListener;
import com.quamefen.homework.ui.base.BaseActivity;
import com.quamefen.homework.ui.db.DbController;
import com.quamefen.homework.ui.dialog.CommonDialog;
import com.quamefen.homework.ui.util.Util;
import com.quamefen.homework.ui.view.ChangeTextViewSpace;

/**
 * Describe：作文详情页面
 */

public class CompositionDetailActivity extends BaseActivity implements OnCompositionDetailListener {


    @BindView(R.id.tool_back)
    ImageView toolBack;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_layout)
    RelativeLayout toolLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_writer)
    TextView tvWriter;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_gradle)
    TextView tvGradle;
    @BindView(R.id.tv_words)
    TextView tvWords;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_content)
    ChangeTextViewSpace tvContent;
    @BindView(R.id.banner_layout)
    FrameLayout bannerLayout;

    private int mCompositionId;
    private String mName;
    private String mWriter;
    private String mDate;
    private int typeId;
    private int wordId;
    private int gradeId;
    /**
     * Mirrors whether DbController holds this id; it is set in initData and re-read after every
     * save or delete so it tracks the database.
     */
    private boolean isExist;

    @Override
    protected int getContentId() {
        return R.layout.activity_composition_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras fall back to 0 or null, and callers such as the collection list must use
        // these same keys.
        mCompositionId = intent.getIntExtra("id", 0);
        mName = intent.getStringExtra("name");
        mWriter = intent.getStringExtra("writer");
        mDate = intent.getStringExtra("date");
        typeId = intent.getIntExtra("type", 0);
        wordId = intent.getIntExtra("word", 0);
        gradeId = intent.getIntExtra("grade", 0);

        // The request starts here, and its result is applied only in the callbacks below, whenever
        // it arrives.
        RequestManager.getInstance().compositionDetail(mCompositionId, this);
        isExist = DbController.getInstance(this).isExist(mCompositionId);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initWidget() {
        super.initWidget();
        tvWriter.setText("作者：" + mWriter);
        tvName.setText(mName);
        tvDate.setText("日期：" + mDate);

        ADHelper.getInstance().showBannerAD(this,bannerLayout);
        if (isExist) {
            ivCollection.setImageResource(R.drawable.icon_collection);
        } else {
            ivCollection.setImageResource(R.drawable.icon_collection_default);
        }

        // The three numeric ids are turned into label text by Util.
        tvGradle.setText(Util.getGradle(gradeId));
        tvWords.setText(Util.getWords(wordId));
        tvCategory.setText(Util.getType(typeId));

    }

    @Override
    public void onCompositionDetailSuccess(CompositionDetail compositionDetail) {
        // The hint stays on screen until content arrives and is hidden only on success.
        tvHint.setVisibility(View.INVISIBLE);
        String content = compositionDetail.getData().getContent();
        tvContent.setSpacing(3.0F);
        // The content is HTML, so Html.fromHtml turns its markup into styled text before it is
        // shown.
        tvContent.setText(Html.fromHtml(content));
    }

    @Override
    public void onCompositionDetailFail(int status, String msg) {
        tvHint.setText("数据加载失败,请重试");
    }

    @OnClick({R.id.tool_back, R.id.iv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_back:
                finish();
                break;
            case R.id.iv_collection:
                // Both branches make their change only from inside the dialog's confirm callback.
                if (isExist) {
                    CommonDialog dialog = new CommonDialog(this, CompositionDetailActivity.this, "确定要取消收藏吗？", () -> {
                        DbController.getInstance(CompositionDetailActivity.this).delete(mCompositionId);
                        // The flag is read back from the database rather than flipped, so the icon
                        // shows what was actually stored.
                        isExist = DbController.getInstance(CompositionDetailActivity.this).isExist(mCompositionId);
                        if (isExist) {
                            ivCollection.setImageResource(R.drawable.icon_collection);
                        } else {
                            ivCollection.setImageResource(R.drawable.icon_collection_default);
                        }
                    });
                    dialog.show();
                } else {
                    CommonDialog dialog = new CommonDialog(this, CompositionDetailActivity.this, "确定要收藏吗？", () -> {
                        collection();
                        isExist = DbController.getInstance(CompositionDetailActivity.this).isExist(mCompositionId);
                        if (isExist) {
                            ivCollection.setImageResource(R.drawable.icon_collection);
                        } else {
                            ivCollection.setImageResource(R.drawable.icon_collection_default);
                        }
                    });
                    dialog.show();
                }
                break;
        }

    }

    /**
     * Builds a Collection row from the fields read out of the intent and hands it to DbController.
     */
    private void collection() {
        Collection collection = new Collection();
        collection.setCid(mCompositionId);
        collection.setName(mName);
        collection.setWriter(mWriter);
        collection.setTypeId(typeId);
        collection.setWordId(wordId);
        collection.setGradeId(gradeId);
        // The saved date is built from Tool's year, month and day with 年, 月 and 日 between them,
        // not from mDate; this is the value the collection list later passes back as the date
        // extra.
        collection.setDate(Tool.getYear() + "年" + Tool.getMonth() + "月" + Tool.getDay() + "日");
        DbController.getInstance(CompositionDetailActivity.this).insertOrReapalce(collection);
    }
}
