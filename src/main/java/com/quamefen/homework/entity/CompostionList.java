/*
 * Gson fills these fields from one page of the list answer; RequestManager.compositionList reports
 * success only when status is 1, data is present and its list has at least one entry.
 */
package com.quamefen.homework.entity;

import java.util.List;

/**
 * One page of the composition list.
 */
public class CompostionList {
    /**
     * The value 1 means success; any other value reaches the listener as the failure code along
     * with msg.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pages;
        /**
         * A null list is handled like an empty one: the request fails with code 0.
         */
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String name;
            private String writer;
            private String time;
            /**
             * These three ids are compared against the ids in Urls.Grade, Urls.Word and Urls.Type.
             */
            private int gradeId;
            private int wordId;
            private int typeId;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getWriter() {
                return writer;
            }

            public String getTime() {
                return time;
            }

            public int getGradeId() {
                return gradeId;
            }

            public int getWordId() {
                return wordId;
            }

            public int getTypeId() {
                return typeId;
            }
        }
    }
}
