/*
 * Feedback screen built on BaseActivity. getContentId supplies the layout, initWidget restyles the
 * shared toolbar, and initClick attaches a live character counter to the suggestion box. The
 * commit button checks that the suggestion is non-empty, shows a toast and clears both inputs. The
 * back button finishes the activity.
 */
package com.quamefen.homework.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quamefen.homework.R;
import com.quamefen.homework.ui.base.BaseActivity;

public class IssueHelpActivity extends BaseActivity {
    @BindView(R.id.tool_back)
    ImageView mOnBack;
    @BindView(R.id.tool_title)
    TextView mTitle;
    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;
    @BindView(R.id.tool_layout)
    RelativeLayout mToolLayout;


    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    @Override
    protected void initWidget() {
        // Runs the BaseActivity version first, then turns the toolbar into a white bar with a gray
        // back icon and a dark title.
        super.initWidget();
        mOnBack.setImageResource(R.drawable.icon_back_gray);
        mTitle.setText("问题反馈");
        mTitle.setTextColor(getResources().getColor(R.color.colorBlack1));
        mToolLayout.setBackgroundResource(R.color.colorWhite);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length counts UTF-16 chars, so 12 characters show "12/150". At 151 or more,
                // the counter keeps its last value and each further change shows a toast instead.
                int length = s.toString().length();
                if (length <=150) {
                    mTvCount.setText(length + "/150");
                } else {
                    Toast.makeText(IssueHelpActivity.this,"150字以内",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tool_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_back:
                finish();
                break;
            case R.id.btn_commit:
                // TextUtils.isEmpty rejects only a zero-length string, so whitespace-only input
                // passes as a suggestion.
                if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString())) {
                    Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                    // Clearing the editable fires onTextChanged with length 0, which resets the
                    // counter to "0/150".
                    mEtInputSuggestion.getText().clear();
                    mEtInputContact.getText().clear();


                }
                break;
            default:
                break;
        }
    }
}
