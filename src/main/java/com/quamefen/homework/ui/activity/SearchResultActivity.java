/*
 * Runs a photo-based question search. The image path from the intent, or a bundled drawable when
 * the path is empty, is decoded, JPEG-compressed to a size cap, Base64-encoded and sent to the
 * Youdao OCR question search. While the search runs, a loading dialog and a looping scan-line
 * animation are shown, and isBack blocks leaving. The OCR callbacks hop onto mHandler's thread,
 * which stops the animation, sets the hint and allows leaving; a non-empty result is parsed, and
 * its first question goes to the bundled web page through the JS bridge. A banner ad loads at
 * start, and tapping the lock icon plays a reward video that reveals the result area when closed.
 */
package com.quamefen.homework.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.helper.RewardVideoHelper;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quamefen.homework.R;
import com.quamefen.homework.ad.util.Logger;
import com.quamefen.homework.ad.util.Tool;
import com.quamefen.homework.entity.QuestionEntity;
import com.quamefen.homework.entity.SearchQuestionResult;
import com.quamefen.homework.ui.base.BaseActivity;
import com.quamefen.homework.ui.dialog.LoadingDialog;
import com.quamefen.homework.ui.util.ImageUtils;
import com.youdao.ocr.question.OCRListener;
import com.youdao.ocr.question.OCRParameters;
import com.youdao.ocr.question.OcrErrorCode;
import com.youdao.ocr.question.SearchingImageQuestion;
import com.youdao.sdk.app.EncryptHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {

	@BindView(R.id.tool_back)
	ImageView toolBack;
	@BindView(R.id.tool_title)
	TextView toolTitle;
	@BindView(R.id.tool_layout)
	RelativeLayout toolLayout;
	@BindView(R.id.iv_photo)
	ImageView ivPhoto;
	@BindView(R.id.tv_hint)
	TextView tvHint;
	@BindView(R.id.scan_line)
	ImageView scanLine;
	@BindView(R.id.rl_scan)
	RelativeLayout rlScan;
	@BindView(R.id.web_view)
	BridgeWebView webView;
	@BindView(R.id.skip)
	TextView skip;
	@BindView(R.id.iv)
	ImageView ivLock;
	@BindView(R.id.rl)
	LinearLayout rl;
	@BindView(R.id.frame_ad)
	FrameLayout frameAd;
	private String filePath;
    /**
     * Built in initData before searchQuestion runs; every SearchingImageQuestion.getInstance call
     * receives it.
     */
    OCRParameters ocrParameters;

    private QuestionEntity mQuestionEntity;
	private LoadingDialog loadingDialog;
	private TranslateAnimation translateAnimation;
	/**
	 * False while the search is pending; onBackPressed and the toolbar back icon do nothing until
	 * a handler message sets it to true.
	 */
	private boolean isBack = false;
	private SearchQuestionResult searchQuestionResult;
	private Gson gson;
	/**
	 * Created on the thread that builds the activity, so its messages and posted runnables run on
	 * that thread's looper. Message 1 marks a failed search and message 2 a successful one; both
	 * stop the scan animation and allow leaving.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
				case 1:
					releaseAnimation();
					tvHint.setText(R.string.scan_fail);
					isBack = true;
					break;
				case 2:
					releaseAnimation();
					tvHint.setText(R.string.scan_sucess);
					isBack = true;
					break;
				default:
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		isBack = false;
		filePath = getIntent().getStringExtra("path");
		ocrParameters = new OCRParameters.Builder()
				.timeout(200000)
				.packageName(getPackageName())
				.build();
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this);
		}
		webView.setVisibility(View.GONE);
		webView.setDefaultHandler(new DefaultHandler());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
				Log.d("jsBridge log", consoleMessage.message());
				return super.onConsoleMessage(consoleMessage);
			}
		});
		// The bundled page receives the getQuestionData call made in sendDataToJS; the view stays
		// hidden until a result is shown.
		webView.loadUrl("file:///android_asset/dist/index.html");
		searchQuestion(filePath);
		ADHelper.getInstance().showBannerAD(this,frameAd);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		toolLayout.setBackgroundResource(R.color.colorWhite);
		toolTitle.setTextColor(getResources().getColor(R.color.colorBlack1));
		toolTitle.setText(R.string.search_result);
		toolBack.setImageResource(R.drawable.icon_back_gray);
		int screenWidth = Tool.getScreenWidth(SearchResultActivity.this);
		// Integer division comes first, giving roughly a 7:4 box; for example, a width of 1080
		// gives 1080 / 7 = 154, and 154 * 4 = 616 pixels high.
		int height = (screenWidth / 7) * 4;
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth,height);
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		rlScan.setLayoutParams(layoutParams);
		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(screenWidth,height);
		layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
		ivPhoto.setLayoutParams(layoutParams2);
		Glide.with(this).load(filePath).into(ivPhoto);
		tvHint.setText(R.string.scan);
		startScanAnimation();
		if (loadingDialog != null) {
			loadingDialog.show();
		}
	}

	@Override
	protected void processLogic() {
		super.processLogic();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stopping the activity cancels the scan animation even while the search is still running,
		// and nothing restarts it on return.
		releaseAnimation();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected int getContentId() {
		return R.layout.activity_search_result;
	}

	private void startScanAnimation() {
		// Moves the line vertically from the top of its parent to 95% of the parent's height, back
		// and forth every 800 ms without end.
		translateAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.95f);
		translateAnimation.setDuration(800);
		translateAnimation.setRepeatCount(Animation.INFINITE);
		translateAnimation.setRepeatMode(Animation.REVERSE);
		scanLine.startAnimation(translateAnimation);
	}

	private void releaseAnimation() {
		if (translateAnimation != null) {
			translateAnimation.cancel();
			translateAnimation = null;
		}
		// The view keeps its own reference to the animation, so it is cleared separately; this
		// also covers calls made after translateAnimation was already nulled.
		if (scanLine.getAnimation() != null) {
			scanLine.clearAnimation();
		}
	}

	@Override
	public void onBackPressed() {
		if (isBack) {
			super.onBackPressed();
		}
	}

	@OnClick({R.id.tool_back,R.id.iv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tool_back:
				if (isBack) {
					finish();
				}
				break;
			case R.id.iv:
				// Closing the reward video shows the result container and hides the lock icon.
				ADHelper.getInstance().showVideoAD(this, new RewardVideoHelper.OnRewardVideoListener() {
					@Override
					public void onVideoClose() {
						rl.setVisibility(View.VISIBLE);
						ivLock.setVisibility(View.GONE);
					}
				});
		}
	}

	@OnClick
	public void onViewClicked() {

	}

	private void searchQuestion(String path) {
		// An empty or null path falls back to a bundled sample image.
		Bitmap bm = null;
		if (TextUtils.isEmpty(path)) {
			bm = ImageUtils.readBitmapFromAsset(getResources(), R.drawable.ocr_question);
		} else {
			bm = ImageUtils.readBitmapFromFile(path);
		}

		// JPEG quality starts at 100 and drops by 10 each round until the Base64 text is at most
		// 512 * 1024 = 524288 characters (at 4 characters per 3 bytes, about 393216 bytes of JPEG)
		// or the quality reaches 0.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int options = 100;
		bm.compress(Bitmap.CompressFormat.JPEG, options, baos);
		String imgBase64 = EncryptHelper.getBase64(baos.toByteArray());
		int length = imgBase64.length();
		while (length > 512 * 1024 && options > 0){
			options = options - 10;//每次都减少10
			// Reset before recompressing; otherwise the new JPEG bytes would be appended to the
			// old ones, and the Base64 length would never shrink.
			baos.reset();
			bm.compress(Bitmap.CompressFormat.JPEG, options, baos);
			imgBase64 = EncryptHelper.getBase64(baos.toByteArray());
			length = imgBase64.length();
		}
		SearchingImageQuestion.getInstance(ocrParameters).startSearching(imgBase64, new OCRListener() {
			@Override
			public void onError(final OcrErrorCode error) {
				Logger.outPut("debug","onError");
				// UI work is posted to mHandler so it runs on the handler's looper rather than on
				// the callback's thread.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						dismissDialog();
						mHandler.sendEmptyMessage(1);
						// Error code 0 is shown as no matching question found; any other code
						// shows the code followed by the error's text.
						if(error.getCode()==0)
						Toast.makeText(SearchResultActivity.this, "对不起，没有搜到这道题",Toast.LENGTH_LONG).show();
						else
						Toast.makeText(SearchResultActivity.this, error.getCode()+error.toString(), Toast.LENGTH_LONG).show();
					}
				});
			}

			@Override
			public void onResult(final String result) {
				Logger.outPut("debug","onResult = " + result);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						// The message is queued and handled after this runnable, so the dialog
						// closes and the lock icon appears before the hint changes.
						mHandler.sendEmptyMessage(2);
						dismissDialog();
						ivLock.setVisibility(View.VISIBLE);
						if (!TextUtils.isEmpty(result)) {
							filePath = "";
							showQuestionResult(result);
						}
					}
				});
			}
		});
	}

	private void dismissDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
	List<QuestionEntity> list = new ArrayList<>();
	private void showQuestionResult(String result) {
		webView.setVisibility(View.VISIBLE);
		gson = new Gson();
		searchQuestionResult = gson.fromJson(result,SearchQuestionResult.class);
		list = searchQuestionResult.getQuestions();
		// Only the first question is used; with none, mQuestionEntity keeps its earlier value
		// (null on a first search), and the bridge then gets an empty JSON object.
		if (list != null && list.size() > 0) {
			mQuestionEntity = list.get(0);
		}
		sendDataToJS();
	}

	private void sendDataToJS() {
		Logger.outPut("debug","sendDataToJS");
		// Sends the JSON string to the page handler named getQuestionData and shows whatever the
		// page replies as a short toast.
		webView.callHandler("getQuestionData",getJsonObject(), new CallBackFunction() {
			@Override
			public void onCallBack(String data) {
				Logger.outPut("debug","data = " + data);
				Toast.makeText(SearchResultActivity.this, data, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 构建传给WebView的题目数据
	 */

	public String getJsonObject() {
		JsonObject json = new JsonObject();
		// Without a question the result is "{}"; subject and comment are always sent as empty
		// strings.
		if (mQuestionEntity != null) {
			json.addProperty("id",mQuestionEntity.getId());
			json.addProperty("question",mQuestionEntity.getContent());
			json.addProperty("answer",mQuestionEntity.getAnswer());
			json.addProperty("subject","");
			json.addProperty("comment","");
			json.addProperty("analysis",mQuestionEntity.getAnalysis());
			json.addProperty("knowledge",mQuestionEntity.getKnowledge());
		}
		return json.toString();
	}
}
