/*
 * Lists a fixed array of titles as item_sort rows and reports taps by the tapped row's position.
 * The array is taken once at construction, and its length is the row count.
 */
package com.quamefen.homework.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quamefen.homework.R;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.Holder> {

    private final Context ctx;
    private String[] mTitleList;
    private OnClickListener listener;

    public SortAdapter(Context context, String[] titleList) {
        ctx = context;
        mTitleList = titleList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_sort, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // Indexes the array directly, so a position outside the array throws; the array must keep
        // at least getItemCount entries while attached.
        holder.mTextView.setText(mTitleList[position]);
        // The position is captured at bind time and stays correct only while rows are not moved
        // without a rebind.
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTitleList.length;
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView mTextView;

        public Holder(@NonNull View view) {
            super(view);
            mTextView = view.findViewById(R.id.tv);
        }

    }

    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * Sets the sole tap receiver, replacing any earlier one; null turns reporting off.
     */
    public void setOnLockListener(OnClickListener listener) {
        this.listener = listener;
    }
}
