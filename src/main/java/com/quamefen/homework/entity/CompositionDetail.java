/*
 * Gson fills these fields from the composition detail answer; RequestManager counts status 1 with
 * non-null data as success and otherwise passes status and msg on as the failure.
 */
package com.quamefen.homework.entity;

/**
 * One composition with its content.
 */
public class CompositionDetail {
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
        private String content;

        public String getContent() {
            return content;
        }
    }
}
