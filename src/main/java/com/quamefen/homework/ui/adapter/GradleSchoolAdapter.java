/*
 * Shows one of three lists of CompositionKind entries as a RecyclerView of item_sort rows, each a
 * single text label. The type mode picks the list: 1 for grades, 2 for words, 3 for types. Callers
 * set the mode and the matching list before the adapter is attached, because getItemCount and
 * onBindViewHolder read both directly. A tap on a row's label goes to the registered
 * GradleClickListener through the onClick overload for that row's entry class.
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
import com.quamefen.homework.entity.CompositionKind;

import java.util.List;

public class GradleSchoolAdapter extends RecyclerView.Adapter<GradleSchoolAdapter.Holder> {

    private final Context ctx;
    /**
     * Mode selector read by getItemCount and onBindViewHolder. It defaults to 1, so the grade list
     * must be set unless setType changes the mode; values other than 1, 2 or 3 give zero rows.
     */
    private int type = 1;
    private List<CompositionKind.DataBean.GradeBean> gradeBeans;
    private List<CompositionKind.DataBean.WordBean> wordBeans;
    private List<CompositionKind.DataBean.TypeBean> typeBeans;
    private GradleClickListener listener;

    public GradleSchoolAdapter(Context context) {
        ctx = context;
    }

    /**
     * Stores the reference as given and does not call notifyDataSetChanged, so setting a list
     * after attachment does not refresh the rows by itself.
     */
    public void setGradeBeans(List<CompositionKind.DataBean.GradeBean> gradeBeans) {
        this.gradeBeans = gradeBeans;
    }

    public void setWordBeans(List<CompositionKind.DataBean.WordBean> wordBeans) {
        this.wordBeans = wordBeans;
    }

    public void setTypeBeans(List<CompositionKind.DataBean.TypeBean> typeBeans) {
        this.typeBeans = typeBeans;
    }

    /**
     * Must agree with the list that was set, since a mode whose list was never set fails on size()
     * in getItemCount.
     */
    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_sort, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // The mode is read again at bind time, so every row in one adapter is bound from the same
        // list.
        switch (type) {
            case 1:
                // The entry is captured as final so the click handler sends this row's entry. Each
                // bind replaces the previous handler, so a recycled holder reports its new row.
                final CompositionKind.DataBean.GradeBean gradeBean = gradeBeans.get(position);
                holder.mTextView.setText(gradeBean.getName());
                holder.mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The listener field is read at click time, so a listener registered after
                        // binding still receives taps.
                        if (listener != null) {
                            listener.onClick(gradeBean);
                        }
                    }
                });
                break;
            case 2:
                final CompositionKind.DataBean.WordBean wordBean = wordBeans.get(position);
                holder.mTextView.setText(wordBean.getName());
                holder.mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (listener != null) {
                            listener.onClick(wordBean);
                        }
                    }
                });
                break;
            case 3:
                final CompositionKind.DataBean.TypeBean typeBean = typeBeans.get(position);
                holder.mTextView.setText(typeBean.getName());
                holder.mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (listener != null) {
                            listener.onClick(typeBean);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list that matches the mode; for example, type 2 with 5 word
        // entries gives 5 rows.
        if (type == 1) {
            return gradeBeans.size();
        }
        if (type == 2) {
            return wordBeans.size();
        }
        if (type == 3) {
            return typeBeans.size();
        }
        return 0;
    }

    /**
     * Holds the label view, looked up once per inflated row so binding does not repeat
     * findViewById.
     */
    class Holder extends RecyclerView.ViewHolder {
        private TextView mTextView;

        public Holder(@NonNull View view) {
            super(view);
            mTextView = view.findViewById(R.id.tv);
        }

    }

    /**
     * Registers the single receiver of row taps; a later call replaces it and null stops
     * reporting.
     */
    public void onGradleClickListener(GradleClickListener listener) {
        this.listener = listener;
    }

    /**
     * One overload per entry class. The adapter calls only the overload matching its mode, so
     * implementers can leave the others empty.
     */
    public interface GradleClickListener {
        void onClick(CompositionKind.DataBean.GradeBean grade);

        void onClick(CompositionKind.DataBean.WordBean wordBean);

        void onClick(CompositionKind.DataBean.TypeBean typeBean);
    }
}
