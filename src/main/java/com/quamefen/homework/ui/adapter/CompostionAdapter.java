/*
 * Shows one list mixing composition entries and NativeExpressADView ads: getItemViewType picks the
 * type from each element's class, onCreateViewHolder inflates item_compostion or item_express_ad,
 * and the holder looks up only that type's views. The caller owns the list and the position map;
 * addADViewToPosition and removeADView change the list in place, and binding an ad writes its
 * current position into the map. Entry rows show text fields plus look and collection counts from
 * Util.getNum(1000, 9999), fetched anew on every bind, and clicks pass the entry to the listener.
 */
package com.quamefen.homework.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.quamefen.homework.R;
import com.quamefen.homework.entity.CompostionList;
import com.quamefen.homework.ui.util.Util;

import java.util.HashMap;
import java.util.List;

public class CompostionAdapter extends RecyclerView.Adapter<CompostionAdapter.OurHolder> {

    static final int TYPE_DATA = 0;
    static final int TYPE_AD = 1;
    private final Context context;
    private List<Object> mData;
    private HashMap<NativeExpressADView, Integer> mAdViewTencentMap;

    public CompostionAdapter(Context context, List data, HashMap<NativeExpressADView, Integer> mAdViewTencentMap) {
        this.context = context;
        this.mData = data;

        this.mAdViewTencentMap = mAdViewTencentMap;
    }

    /**
     * Only positions in [0, size) are accepted, so an ad cannot be appended at the end; with 5
     * items, position 5 is ignored and position 2 shifts the former items 2 to 4 up to 3 to 5. No
     * notify call is made here.
     */
    public void addADViewToPosition(int position, NativeExpressADView adView) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        if (adView != null) {
            Log.e("debug", "addADViewToPosition");
            mData.add(position, adView);
        }
    }

    /**
     * Removal goes by position alone; List.remove throws IndexOutOfBoundsException for a position
     * outside the list.
     */
    public void removeADView(int position, NativeExpressADView adView) {
        mData.remove(position);
        /**位置更新**/
        notifyItemRemoved(position); // 刷新被删除的地方
        // Rows after the removed one have shifted down by one, so the range change makes
        // RecyclerView rebind them at their new positions.
        notifyItemRangeChanged(0, mData.size()); // 刷新列表数据
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }


    @NonNull
    @Override
    public OurHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns TYPE_DATA or TYPE_AD, so one of the two cases always sets
        // resId.
        int resId = 0;
        switch (viewType) {
            case TYPE_DATA:
                resId = R.layout.item_compostion;
                break;
            case TYPE_AD:
                resId = R.layout.item_express_ad;
                break;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        return new OurHolder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The element's class alone decides the row type, so any element that is not an ad is
        // bound as a composition entry.
        if (mData.get(position) instanceof NativeExpressADView) {
            return TYPE_AD;
        }
        return TYPE_DATA;
    }


    @Override
    public void onBindViewHolder(@NonNull OurHolder holder, int position) {
        if (TYPE_AD == getItemViewType(position)) {
            NativeExpressADView adView = (NativeExpressADView) mData.get(position);
            // put replaces an earlier entry for the same ad, so the map holds the position it was
            // last bound at.
            mAdViewTencentMap.put(adView, position); // 缓存列表中的所有NativeExpressADView

            // If this holder already shows this ad, the bind stops here so the ad is not removed,
            // re-added and rendered again.
            if (holder.container.getChildCount() > 0
                    && holder.container.getChildAt(0) == adView) {
                return;
            }
            if (holder.container.getChildCount() > 0) {
                holder.container.removeAllViews();
            }
            // A View may have only one parent, and addView throws IllegalStateException if the ad
            // is still attached to another container, such as a recycled holder.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            holder.container.addView(adView);
            // render is called after the ad is attached to the container.
            adView.render();
        } else {
            // Every non-ad element must be a ListBean, or this cast throws ClassCastException.
            final CompostionList.DataBean.ListBean listBean = (CompostionList.DataBean.ListBean) mData.get(position);
            holder.tvName.setText(listBean.getName());
            holder.tvAuthor.setText(listBean.getWriter());
            Log.e("debug", "listBean.getTime() = " + listBean.getTime());
            holder.tvGradle.setText(Util.getGradle(listBean.getGradeId()));
            holder.tvWords.setText(Util.getWords(listBean.getWordId()));
            holder.tvCategory.setText(Util.getType(listBean.getTypeId()));
            // The count is not stored with the entry, so it can change each time the row is
            // rebound.
            holder.tvLook.setText(Util.getNum(1000, 9999) + "");
            // Reset on every bind so a recycled holder does not keep an icon from another entry.
            holder.ivCollection.setImageResource(R.drawable.icon_no_check);
            holder.tvCollection.setText(Util.getNum(1000, 9999) + "");

            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(listBean);
                    }
                }
            });
        }

    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    private OnClickListener listener;

    public interface OnClickListener {
        void onClick(CompostionList.DataBean.ListBean listBean);
    }

    public class OurHolder extends RecyclerView.ViewHolder {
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

        /**
         * Only the views of the given type are looked up; the other type's fields stay null.
         */
        public OurHolder(View itemView, int viewType) {
            super(itemView);
            view = itemView;

            switch (viewType) {
                case TYPE_DATA:
                    tvName = view.findViewById(R.id.tv_name);
                    ll = view.findViewById(R.id.ll);
                    tvLook = view.findViewById(R.id.tv_look);
                    ivCollection = view.findViewById(R.id.iv_collection);
                    tvCollection = view.findViewById(R.id.tv_collection);
                    tvAuthor = view.findViewById(R.id.tv_author);
                    tvGradle = view.findViewById(R.id.tv_gradle);
                    tvWords = view.findViewById(R.id.tv_words);
                    tvCategory = view.findViewById(R.id.tv_category);
                    break;
                case TYPE_AD:
                    container = view.findViewById(R.id.express_ad_container);
                    break;
            }


        }
    }

}
