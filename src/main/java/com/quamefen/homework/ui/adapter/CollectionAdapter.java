/*
 * Shows saved Collection records as rows inflated from item_collection, each filled with name,
 * writer and grade, word-count and type labels looked up through Util. The adapter keeps the
 * caller's list by reference, so changes the caller makes appear only after it notifies the
 * adapter. A click on a row's ll layout hands the bound Collection to the listener set through
 * setListener; with no listener set the click does nothing.
 */
package com.quamefen.homework.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamefen.homework.R;
import com.quamefen.homework.entity.db.Collection;
import com.quamefen.homework.ui.util.Util;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.OurHolder> {

    static final int TYPE_DATA = 0;
    static final int TYPE_AD = 1;
    private final Context context;
    private List<Collection> mData;


    /**
     * The raw List is stored as List<Collection> without a check, so an element of another type
     * fails with ClassCastException only when onBindViewHolder reads it.
     */
    public CollectionAdapter(Context context, List data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder, which would
        // fail on the null list.
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }


    @NonNull
    @Override
    public OurHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false);
        // getItemViewType is not overridden, so every row has the default type 0, which equals
        // TYPE_DATA.
        return new OurHolder(view, TYPE_DATA);
    }



    @Override
    public void onBindViewHolder(@NonNull OurHolder holder, int position) {
        // Final so the anonymous click listener captures this row's record.
        final Collection collection = mData.get(position);
        holder.tvName.setText(collection.getName());
        holder.tvAuthor.setText(collection.getWriter());
        Log.e("debug", "listBean.getTime() = " + collection.getDate());
        holder.tvGradle.setText(Util.getGradle(collection.getGradeId()));
        holder.tvWords.setText(Util.getWords(collection.getWordId()));
        holder.tvCategory.setText(Util.getType(collection.getTypeId()));

        // A new listener replaces the previous one on each bind, so a recycled holder reports the
        // record it shows now.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a later setListener call still
                // applies to rows already bound.
                if (listener != null) {
                    listener.onClick(collection);
                }
            }
        });

    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    private OnClickListener listener;

    public interface OnClickListener {
        void onClick(Collection listBean);
    }

    public class OurHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout ll;
        TextView tvAuthor;
        TextView tvGradle;
        TextView tvWords;
        TextView tvCategory;
        View view;
        ViewGroup container;

        /**
         * viewType selects which views are looked up; the fields of the other type stay null.
         */
        public OurHolder(View itemView, int viewType) {
            super(itemView);
            view = itemView;

            switch (viewType) {
                case TYPE_DATA:
                    tvName = view.findViewById(R.id.tv_name);
                    ll = view.findViewById(R.id.ll);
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
