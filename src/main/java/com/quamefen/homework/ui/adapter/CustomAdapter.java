/*
 * Shows AdActivity.NormalItem titles mixed with NativeExpressADView ads in one list that the
 * caller owns. getItemViewType picks the row type from each element's class, onCreateViewHolder
 * inflates item_data or item_express_ad, and one holder class serves both kinds. Binding an ad
 * writes its current position into the shared map, while addADViewToPosition and removeADView
 * change the list in place.
 */
package com.quamefen.homework.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.quamefen.homework.R;
import com.quamefen.homework.ui.activity.AdActivity;

import java.util.HashMap;
import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.CustomViewHolder> {
    static final int TYPE_DATA = 0;
    static final int TYPE_AD = 1;
    private List<Object> mData;
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap ;

    public CustomAdapter(List data, HashMap<NativeExpressADView, Integer> adViewPositionMap) {
        this.mData = data;
        this.mAdViewPositionMap=adViewPositionMap;
    }

    /**
     * Positions outside [0, size) are ignored, so appending at the end is not possible; the caller
     * must notify the adapter after an insert.
     */
    public void addADViewToPosition(int position, NativeExpressADView adView) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        if (adView != null) {
            mData.add(position, adView);
        }
    }
    /**
     * Removes by position alone; the following range change rebinds the rows that shifted down by
     * one.
     */
    public void removeADView(int position, NativeExpressADView adView) {
        mData.remove(position);
        /**位置更新**/
        notifyItemRemoved(position); // 刷新被删除的地方
        notifyItemRangeChanged(0, mData.size()); // 刷新列表数据
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a NativeExpressADView is treated as a data row.
        if(mData.get(position) instanceof NativeExpressADView){
            return TYPE_AD;
        } else{
            return TYPE_DATA;
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =null;
        int resId = 0;
        switch (viewType){
            case TYPE_DATA:
                resId =R.layout.item_data;
                break;
            case TYPE_AD:
                resId =R.layout.item_express_ad;
                break;
        }
        // Unlike the other adapters, the holder gets no viewType, so it always looks up both
        // views.
        view =LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);

        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        if(TYPE_AD == getItemViewType(position)){
            NativeExpressADView ad = (NativeExpressADView) mData.get(position);
            // put replaces an earlier entry for this ad, so the map keeps the position it was last
            // bound at.
            mAdViewPositionMap.put(ad, position); // 把每个广告在列表位置的位置记录下来

            // If the container already holds this ad, it is neither re-added nor rendered again.
            if(holder.container.getChildCount()>0
                    && holder.container.getChildAt(0) == ad){
                return;
            }
            if (holder.container.getChildCount() > 0) {
                holder.container.removeAllViews();
            }
            // 广告可能被重复添加进ViewGroup，若有重复添加，进行移除操作
            if(ad.getParent()!= null){
                ((ViewGroup)ad.getParent()).removeView(ad);
            }

            // 将广告添加到广告容器中
            holder.container.addView(ad);

            // 调用render方法后sdk才会开始展示广告
            ad.render();
        } else{
            // Every non-ad element must be a NormalItem, or this cast throws ClassCastException.
            AdActivity.NormalItem item = (AdActivity.NormalItem) mData.get(position);
            holder.title.setText(item.getTitle());
        }
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ViewGroup container;

        /**
         * Both lookups run for every row; onBindViewHolder uses only the one matching the row
         * type.
         */
        public CustomViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            container = itemView.findViewById(R.id.express_ad_container);
        }
    }
}
