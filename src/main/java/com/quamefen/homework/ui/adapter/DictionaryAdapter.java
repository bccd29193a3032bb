/*
 * Shows Dictionary entries mixed with NativeExpressADView ads in one list the caller owns; the
 * element's class picks the row type and the layout, and the holder looks up only that type's
 * views. Ads are attached to the row's container and rendered, with no position map kept. Data
 * rows show the name with its pinyin and other fields, and a click anywhere on the row passes the
 * Dictionary to the listener.
 */
package com.quamefen.homework.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.quamefen.homework.R;
import com.quamefen.homework.entity.db.Dictionary;

import java.util.List;

public class DictionaryAdapter extends RecyclerView.Adapter<DictionaryAdapter.OurHolder> {

    static final int TYPE_DATA = 0;
    static final int TYPE_AD = 1;
    private final Context context;
    private List<Object> mData;

    public DictionaryAdapter(Context context, List data) {
        this.context = context;
        this.mData = data;
    }

    /**
     * Only positions in [0, size) are accepted; with 4 items, position 4 is ignored and position 1
     * moves the former items 1 to 3 up to 2 to 4. The adapter is not notified here.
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
     * List.remove throws IndexOutOfBoundsException for a position outside the list; afterwards
     * every remaining row is marked changed so shifted rows rebind.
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


    @NonNull
    @Override
    public OurHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these two types, so resId is always set.
        int resId = 0;
        switch (viewType) {
            case TYPE_DATA:
                resId = R.layout.item_dictionary;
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
        // The element's class alone decides the type, so every non-ad element must be a
        // Dictionary.
        if (mData.get(position) instanceof NativeExpressADView) {
            return TYPE_AD;
        }
        return TYPE_DATA;
    }


    @Override
    public void onBindViewHolder(@NonNull OurHolder holder, int position) {
        if (TYPE_AD == getItemViewType(position)) {
            NativeExpressADView adView = (NativeExpressADView) mData.get(position);

            // The bind stops when the container already holds this ad, which avoids detaching and
            // re-rendering it.
            if (holder.container.getChildCount() > 0
                    && holder.container.getChildAt(0) == adView) {
                return;
            }
            if (holder.container.getChildCount() > 0) {
                holder.container.removeAllViews();
            }
            // A View can have only one parent, and addView throws IllegalStateException while the
            // ad is still attached elsewhere.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            holder.container.addView(adView);
            // render is called only after the ad is inside the container.
            adView.render();
        } else {
            // Final so the click listener captures this row's entry; a non-Dictionary element
            // throws ClassCastException here.
            final Dictionary dictionary = (Dictionary) mData.get(position);
            // Joins name and pinyin with a space, so "X" and "Y" give "X Y"; a null field is
            // printed as "null".
            holder.tvName.setText(dictionary.getName() + " " + dictionary.getPy());
            holder.tvBushou.setText(dictionary.getBushou());
            holder.tvKaiTou.setText(dictionary.getKaitou());
            holder.tvDate.setText(dictionary.getDate());
            holder.tvPinYin.setText(dictionary.getPy());
            // The listener is set on the whole row view and replaced on each bind, so a recycled
            // holder reports its current entry.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dictionary);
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
        void onClick(Dictionary dictionary);
    }

    public class OurHolder extends RecyclerView.ViewHolder {


        private TextView tvName;
        private TextView tvPinYin;
        private TextView tvBushou;
        private TextView tvKaiTou;
        private TextView tvDate;
        private CardView cardView;

        View view;
        ViewGroup container;

        /**
         * viewType selects the lookups; the fields of the other type stay null.
         */
        public OurHolder(View itemView, int viewType) {
            super(itemView);
            view = itemView;

            switch (viewType) {
                case TYPE_DATA:
                    cardView = view.findViewById(R.id.cv);
                    tvPinYin = view.findViewById(R.id.tv_pinyin);
                    tvBushou = view.findViewById(R.id.tv_buhsou);
                    tvKaiTou = view.findViewById(R.id.tv_kaitou);
                    tvName = view.findViewById(R.id.tv_name);
                    tvDate = view.findViewById(R.id.tv_date);
                    break;
                case TYPE_AD:
                    container = view.findViewById(R.id.express_ad_container);
                    break;
            }


        }
    }

}
