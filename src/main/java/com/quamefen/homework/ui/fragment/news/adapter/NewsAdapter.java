/*
 * Binds a list of news items to rows inflated from item_news for a RecyclerView.
 * onCreateViewHolder inflates a row, and ViewHolder caches its views. onBindViewHolder fills or
 * empties the ad frame depending on position, sets the title and author, passes the thumbnails to
 * setGlide, and installs a click listener that opens WebNewsActivity with the item's url. The list
 * given to the constructor is stored as is, and every bind and getItemCount index it.
 */
package com.quamefen.homework.ui.fragment.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.by.zhangying.adhelper.ADHelper;
import com.quamefen.homework.R;
import com.quamefen.homework.ui.fragment.news.activity.WebNewsActivity;
import com.quamefen.homework.ui.fragment.news.entity.News;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private Activity activity;
    private Context context;
    private List<News.ResultBean.Data> mNewsList;
    /**
     * context is used for inflation, Glide and startActivity, and onBindViewHolder casts it to
     * Activity for the ad call, so it must be an Activity or binding throws ClassCastException.
     */
    public NewsAdapter(Context context, List<News.ResultBean.Data> newsList) {
        this.context = context;
        this.mNewsList= newsList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull final ViewHolder holder, final int position) {
        // Both branches come down to even positions. Rows 0, 2, 4 and so on request an ad into
        // their frame; odd rows empty theirs, which may hold an even row's ad.
        if (position==0){
            ADHelper.getInstance().showInfoAD((Activity)context,holder.mADLayout,0);
        }else {
            if (position%2==0){
                ADHelper.getInstance().showInfoAD((Activity)context,holder.mADLayout,0);
            } else {
                holder.mADLayout.removeAllViews();
            }
        }
        // Text is set on every bind so that a recycled holder never shows the previous item's
        // title or author.
        holder.mNews_title.setText(mNewsList.get(position).getTitle());
        holder.mNews_author_name.setText(mNewsList.get(position).getAuthor_name());
        setGlide(holder, position);
        // Each bind replaces the row's listener, and the position captured here picks the item: a
        // row bound at position 3 opens item 3's url.
        holder.mLl_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebNewsActivity.class);
                // The url is sent under the key "url", so the receiving activity has to read that
                // same name.
                intent.putExtra("url",mNewsList.get(position).getUrl());
                context.startActivity(intent);
            }
        });
    }
    /**
     * position indexes mNewsList. The first image is loaded when present and cleared when absent.
     * The second and third are shown when present and hidden when absent. Images skip the memory
     * cache and are kept on disk in all forms.
     */
    public void setGlide(final @NonNull ViewHolder holder, final int position) {
        if (mNewsList.get(position).getThumbnail_pic_s() != null) {
            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(holder.mNews_iv1);
        } else {
            // Clearing cancels any pending load into the first image and empties it, so a recycled
            // row does not keep the previous item's picture; this image is never hidden.
            Glide.with(context).clear(holder.mNews_iv1);
        }
        if (mNewsList.get(position).getThumbnail_pic_s02() != null) {
            // Visibility is reset to VISIBLE because a recycled holder may have been hidden by an
            // earlier item that lacked this image.
            holder.mNews_iv2.setVisibility(View.VISIBLE);
            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s02())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(holder.mNews_iv2);
        }else {
            holder.mNews_iv2.setVisibility(View.GONE);
        }
        if (mNewsList.get(position).getThumbnail_pic_s03() != null) {
            holder.mNews_iv3.setVisibility(View.VISIBLE);
            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s03())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(holder.mNews_iv3);
        }else {
            holder.mNews_iv3.setVisibility(View.GONE);
        }
    }
    @Override
    public int getItemCount() {

        return mNewsList.size();
    }

    /**
     * Looks up each row's views once per inflation, so binds never repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mNews_title;
        private TextView mNews_author_name;
        private ImageView mNews_iv1;
        private ImageView mNews_iv2;
        private ImageView mNews_iv3;
        private LinearLayout  mLl_news;
        private FrameLayout mADLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            mNews_title = view.findViewById(R.id.tv_news_title);
            mNews_author_name = view.findViewById(R.id.tv_author_name);
            mNews_iv1 = view.findViewById(R.id.iv_news_1);
            mNews_iv2 = view.findViewById(R.id.iv_news_2);
            mNews_iv3 = view.findViewById(R.id.iv_news_3);
            mLl_news = view.findViewById(R.id.ll_news);
            // Each id must exist in item_news; if one is missing, its field stays null and the
            // first bind that uses it throws.
            mADLayout = view.findViewById(R.id.frame_ad);
        }
    }

}
