/*
 * Plain holder that Gson fills from a news response. The top level carries an error code and a
 * reason, and result wraps the data list. Each Data item gives a title, an author, a link and up
 * to three thumbnail addresses.
 */
package com.quamefen.homework.ui.fragment.news.entity;

import java.util.List;

/**
 * Answer of the news service for one category.
 */
public class News {
    /**
     * Field names match the JSON keys exactly, so renaming a field stops that key from being read.
     */
    private int error_code;
    private String reason;
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * A field whose key is absent from the JSON stays null. YuleFragment checks the list for null
     * before it uses it.
     */
    public static class ResultBean {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data {
            private String title;
            private String author_name;
            private String url;
            private String thumbnail_pic_s;
            private String thumbnail_pic_s02;
            private String thumbnail_pic_s03;

            public String getTitle() {
                return title;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getUrl() {
                return url;
            }

            public String getThumbnail_pic_s() {
                return thumbnail_pic_s;
            }

            public String getThumbnail_pic_s02() {
                return thumbnail_pic_s02;
            }

            public String getThumbnail_pic_s03() {
                return thumbnail_pic_s03;
            }
        }
    }
}
