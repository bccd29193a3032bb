/*
 * Shows composition entries mixed with AdType placeholders in one list; an AdType whose getType()
 * returns 1 becomes an ad row, and every other element is bound as a ListBean. Ad rows get an
 * empty FrameLayout that ADHelper.showInfoAD fills, but only while Constants.AD_JRTT_OFF is true.
 * Entry rows show text fields and counts from Util.getNum(1000, 9999) fetched on each bind, and a
 * click on the row's ll layout passes the entry to the listener. The list is the caller's, kept by
 * reference.
 */
package com.quamefen.homework.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.quamefen.homework.R;
import com.quamefen.homework.ad.entity.AdType;
import com.quamefen.homework.ad.util.Constants;
import com.quamefen.homework.entity.CompostionList;
import com.quamefen.homework.ui.util.Util;

import java.util.ArrayList;

/**
 * RecyclerView adapter mixing composition items with info ads.
 */
public class CompostionListAdapter extends RecyclerView.Adapter {
    private String TAG = CompostionListAdapter.class.getSimpleName();
    //正常数据栏
    static final int TYPE_DATA = 0;
    //广告栏
    static final int TYPE_AD = 1;
    //数据列表
    private ArrayList<Object> mData;
    //上下文
    private Context context;

    public CompostionListAdapter(Context context, ArrayList<Object> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getItemViewType(int position) {
        Object o = mData.get(position);
        if (o instanceof AdType) {
            AdType adType = (AdType) o;
            // Only type 1 makes an ad row; an AdType with any other type falls to TYPE_DATA and
            // reaches the ListBean cast in onBindViewHolder.
            if (adType.getType() == 1) {
                return TYPE_AD;
            } else {
                return TYPE_DATA;
            }
        } else {
            return TYPE_DATA;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these two types, so the default branch is not reached.
        switch (viewType) {
            case TYPE_DATA:
                // Inflates with the adapter's context, not the parent's, and with attachToRoot
                // false so RecyclerView adds the view itself.
                return new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_compostion, parent, false));
            case TYPE_AD:
                return new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_express_ad, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof AdViewHolder) {
            final AdViewHolder adViewHolder = (AdViewHolder) holder;
            // The context is cast to Activity here, so an adapter built with a non-Activity
            // context throws ClassCastException when an ad row is bound.
            if (Constants.AD_JRTT_OFF) {
                ADHelper.getInstance().showInfoAD((Activity) context, adViewHolder.mAdLayout, 0);
            }
        }
        // A holder is one of the two classes, so at most one branch runs per bind.
        if (holder instanceof NormalViewHolder) {
            final NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            // The element must be a ListBean, or this cast throws ClassCastException.
            final CompostionList.DataBean.ListBean listBean = (CompostionList.DataBean.ListBean) mData.get(position);
            normalViewHolder.tvName.setText(listBean.getName());
            normalViewHolder.tvAuthor.setText(listBean.getWriter());
            normalViewHolder.tvGradle.setText(Util.getGradle(listBean.getGradeId()));
            normalViewHolder.tvWords.setText(Util.getWords(listBean.getWordId()));
            normalViewHolder.tvCategory.setText(Util.getType(listBean.getTypeId()));
            normalViewHolder.tvLook.setText(Util.getNum(1000, 9999) + "");
            // Reset on each bind so a recycled holder does not keep another entry's icon.
            normalViewHolder.ivCollection.setImageResource(R.drawable.icon_no_check);
            normalViewHolder.tvCollection.setText(Util.getNum(1000, 9999) + "");

            // Replaced on each bind so the click reports the entry the holder shows now.
            normalViewHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(listBean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    //广告栏
    private class AdViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mAdLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            // The container is the ad layout that showInfoAD fills during binding.
            mAdLayout = itemView.findViewById(R.id.express_ad_container);
        }
    }

    //数据栏
    private class NormalViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout ll;
        TextView tvLook;
        ImageView ivCollection;
        TextView tvCollection;
        TextView tvAuthor;
        TextView tvGradle;
        TextView tvWords;
        TextView tvCategory;
        View view;
        ViewGroup container;

        public NormalViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvName = view.findViewById(R.id.tv_name);
            ll = view.findViewById(R.id.ll);
            tvLook = view.findViewById(R.id.tv_look);
            ivCollection = view.findViewById(R.id.iv_collection);
            tvCollection = view.findViewById(R.id.tv_collection);
            tvAuthor = view.findViewById(R.id.tv_author);
            tvGradle = view.findViewById(R.id.tv_gradle);
            tvWords = view.findViewById(R.id.tv_words);
            tvCategory = view.findViewById(R.id.tv_category);
        }
    }

    /***
     * 接口回调设置
     * @param listener
     */
    public void setListener(CompostionAdapter.OnClickListener listener) {
        // The parameter type is CompostionAdapter.OnClickListener, so callers pass that interface
        // rather than the one nested in this class.
        this.listener = listener;
    }

    /***
     * 接口变量对象引用
     */
    private CompostionAdapter.OnClickListener listener;

    /**
     * 接口
     */
    public interface OnClickListener {
        void onClick(CompostionList.DataBean.ListBean listBean);
    }
}
