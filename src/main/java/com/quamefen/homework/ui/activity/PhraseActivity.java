/*
 * Shows the details of one idiom: the phrase from the launching intent's "phrase" extra is sent to
 * RequestManager in initData, and this activity, as the OnPhraseListener, receives the answer. On
 * success the hint is hidden, the container is made visible, and each TextView is filled from the
 * result bean, with the synonym and antonym lists formatted by join. On failure only the hint text
 * changes. initWidget restyles the toolbar, and its back icon closes the screen.
 */
package com.quamefen.homework.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quamefen.homework.R;
import com.quamefen.homework.entity.Phrase;
import com.quamefen.homework.https.RequestManager;
import com.quamefen.homework.https.listener.OnPhraseListener;
import com.quamefen.homework.ui.base.BaseActivity;

import java.util.List;

public class PhraseActivity extends BaseActivity implements OnPhraseListener {

	@BindView(R.id.tool_back)
	ImageView toolBack;
	@BindView(R.id.tool_title)
	TextView toolTitle;
	@BindView(R.id.tool_layout)
	RelativeLayout toolLayout;
	@BindView(R.id.tv_phrase)
	TextView tvPhrase;
	@BindView(R.id.tv_pinyin)
	TextView tvPinyin;
	@BindView(R.id.tv_jieshi)
	TextView tvJieshi;
	@BindView(R.id.tv_bushou)
	TextView tvBushou;
	@BindView(R.id.tv_kaitou)
	TextView tvKaitou;
	@BindView(R.id.tv_juli)
	TextView tvJuli;
	@BindView(R.id.tv_chuchu)
	TextView tvChuchu;
	@BindView(R.id.tv_yinzheng)
	TextView tvYinzheng;
	@BindView(R.id.tv_tongyi)
	TextView tvTongyi;
	@BindView(R.id.tv_fanyi)
	TextView tvFanyi;
	@BindView(R.id.ll_container)
	LinearLayout llContainer;
	@BindView(R.id.tv_hint)
	TextView tvHint;
	@BindView(R.id.tv_yufa)
	TextView tvYufa;

	/**
	 * Phrase read from the intent extra; it is passed to the query as is, even when the extra is
	 * absent.
	 */
	private String mPhrase;

	@Override
	protected int getContentId() {
		return R.layout.activity_phrase;
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		toolBack.setImageResource(R.drawable.icon_back_white);
		toolLayout.setBackgroundResource(R.color.color_tab);
		toolTitle.setText("成语解释");
		toolTitle.setTextColor(Color.WHITE);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		mPhrase = getIntent().getStringExtra("phrase");
		RequestManager.getInstance().queryPhrase(mPhrase,this);
	}

	@Override
	public void onPhraseSuccess(Phrase phrase, String msg) {
		Phrase.ResultBean bean = phrase.getResult();
		tvHint.setVisibility(View.GONE);
		llContainer.setVisibility(View.VISIBLE);
		// The title shows msg from the callback, not mPhrase or a field of the bean.
		tvPhrase.setText(msg);
		tvPinyin.setText(bean.getPinyin());
		tvBushou.setText(bean.getBushou());
		tvKaitou.setText(bean.getHead());
		tvJieshi.setText(bean.getCiyujs());
		tvChuchu.setText(bean.getFrom_());
		tvYinzheng.setText(bean.getYinzhengjs());
		tvYufa.setText(bean.getYufa());
		tvJuli.setText(bean.getExample());
		tvTongyi.setText(join(bean.getTongyi()));
		tvFanyi.setText(join(bean.getFanyi()));
	}

	/**
	 * The words two spaces apart, or 暂无 for none.
	 */
	private static String join(List<String> words) {
		// For example, ["a", "b"] gives "a  b"; both null and an empty list give the placeholder.
		return words == null || words.isEmpty() ? "暂无" : TextUtils.join("  ", words);
	}

	@Override
	public void onPhraseFail(int code, String msg) {
		// Only the hint changes here; the container's visibility is not touched.
		tvHint.setText(msg);
	}

	@OnClick(R.id.tool_back)
	public void onViewClicked() {
		finish();
	}
}
