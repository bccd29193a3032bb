/*
 * Full-screen dialog for choosing a grade. It splits the shared Urls.Grade list into three groups
 * by index and shows each group in its own three-column grid through a GradleSchoolAdapter in
 * grade mode. Picking any grade sends it to the caller's OnClickListener and closes the dialog.
 * Views are bound with ButterKnife in onCreate, and initView runs only after binding.
 */
package com.quamefen.homework.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamefen.homework.R;
import com.quamefen.homework.entity.CompositionKind;
import com.quamefen.homework.https.Urls;
import com.quamefen.homework.ui.adapter.GradleSchoolAdapter;

import java.util.ArrayList;
import java.util.List;

public class GradleDialog extends Dialog{

    /**
     * Holds the entries at indices 0 to 6 of Urls.Grade.
     */
    private List<CompositionKind.DataBean.GradeBean> gradeList1=new ArrayList<>();
    /**
     * Holds the entries at indices 7 to 10.
     */
    private List<CompositionKind.DataBean.GradeBean> gradeList2=new ArrayList<>();
    /**
     * Holds the entries at index 11 onward.
     */
    private List<CompositionKind.DataBean.GradeBean> gradeList3=new ArrayList<>();

    private final Context context;
    private String title;
    private final OnClickListener listener;
    private Activity activity;
    private String TAG = "AddCityDialog";
    /**
     * Filled by ButterKnife.bind in onCreate and null before then.
     */
    @BindView(R.id.recycler_xiaoxue)
    RecyclerView recyclerXiaoxue;
    @BindView(R.id.recycler_chuzhong)
    RecyclerView recyclerChuzhong;
    @BindView(R.id.recycler_gaozhong)
    RecyclerView recyclerGaozhong;
    @BindView(R.id.exit_dialog)
    LinearLayout exitDialog;

    /**
     * Receives the chosen grade. The dialog forwards only grade taps, never word or type taps.
     */
    public interface OnClickListener {
        void onClick(CompositionKind.DataBean.GradeBean grade);
    }

    public GradleDialog(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
        this.activity = activity;
        this.context = context;
        // The grades are split once, at construction, so later changes to Urls.Grade are not seen.
        // With 15 entries, indices 0 to 6 give 7 grades, 7 to 10 give 4 and 11 to 14 give 4; with
        // 7 or fewer entries the second and third lists stay empty.
        for (int i = 0; i < Urls.Grade.size(); i++) {
            if (i<7){
            gradeList1.add(Urls.Grade.get(i));
            }
        }
        for (int i = 0; i < Urls.Grade.size(); i++) {
            if (i>6&&i<11){
                gradeList2.add(Urls.Grade.get(i));
            }
        }
        for (int i = 0; i < Urls.Grade.size(); i++) {
            if (i>10){
                gradeList3.add(Urls.Grade.get(i));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gradle);
        // Must follow setContentView so the annotated ids can be found in the window.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        // Three grade cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        recyclerXiaoxue.setLayoutManager(gridLayoutManager);
        // Each grid gets its own adapter and listener because each shows a different slice of the
        // grades.
        GradleSchoolAdapter gradleSchoolAdapter = new GradleSchoolAdapter(getContext());
        gradleSchoolAdapter.setType(1);
        gradleSchoolAdapter.setGradeBeans(gradeList1);
        recyclerXiaoxue.setAdapter(gradleSchoolAdapter);
        gradleSchoolAdapter.onGradleClickListener(new GradleSchoolAdapter.GradleClickListener() {
            @Override
            public void onClick(CompositionKind.DataBean.GradeBean grade) {
                // dismiss sits inside the null check, so with no listener a tap neither reports a
                // grade nor closes the dialog.
                if (listener != null) {
                    listener.onClick(grade);
                    dismiss();
                }
            }

            // Left empty because an adapter in type 1 never calls this overload.
            @Override
            public void onClick(CompositionKind.DataBean.WordBean wordBean) {

            }

            @Override
            public void onClick(CompositionKind.DataBean.TypeBean typeBean) {

            }
        });

        // Same setup as the first grid, for the second slice.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(),3);
        recyclerChuzhong.setLayoutManager(gridLayoutManager2);
        GradleSchoolAdapter gradleSchoolAdapter2 = new GradleSchoolAdapter(getContext());
        gradleSchoolAdapter2.setType(1);
        gradleSchoolAdapter2.setGradeBeans(gradeList2);
        recyclerChuzhong.setAdapter(gradleSchoolAdapter2);

        gradleSchoolAdapter2.onGradleClickListener(new GradleSchoolAdapter.GradleClickListener() {
            @Override
            public void onClick(CompositionKind.DataBean.GradeBean grade) {
                if (listener != null) {
                    listener.onClick(grade);
                    dismiss();
                }
            }

            @Override
            public void onClick(CompositionKind.DataBean.WordBean wordBean) {

            }

            @Override
            public void onClick(CompositionKind.DataBean.TypeBean typeBean) {

            }
        });

        // Same setup again, for the third slice.
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getContext(),3);
        recyclerGaozhong.setLayoutManager(gridLayoutManager3);
        GradleSchoolAdapter gradleSchoolAdapter3 = new GradleSchoolAdapter(getContext());
        gradleSchoolAdapter3.setType(1);
        gradleSchoolAdapter3.setGradeBeans(gradeList3);
        recyclerGaozhong.setAdapter(gradleSchoolAdapter3);
        gradleSchoolAdapter3.onGradleClickListener(new GradleSchoolAdapter.GradleClickListener() {
            @Override
            public void onClick(CompositionKind.DataBean.GradeBean grade) {
                if (listener != null) {
                    listener.onClick(grade);
                    dismiss();
                }
            }

            @Override
            public void onClick(CompositionKind.DataBean.WordBean wordBean) {

            }

            @Override
            public void onClick(CompositionKind.DataBean.TypeBean typeBean) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
