/*
 * Gson fills this from the idiom service's answer; RequestManager.queryPhrase passes the whole
 * object and the queried word to the listener when error_code is 0 and result is present, and
 * otherwise passes error_code and reason as the failure.
 */
package com.quamefen.homework.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the idiom service. error_code 0 carries the idiom in result.
 */
public class Phrase {
    /**
     * Gson matches fields by their names, so renaming any field here or in ResultBean means that
     * key is no longer read.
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
     * One idiom. It travels in Intents, so it is Serializable.
     */
    public static class ResultBean implements Serializable {
        private String pinyin;
        private String bushou;
        private String head;
        private String ciyujs;
        /**
         * The trailing underscore is part of the key name that Gson matches.
         */
        private String from_;
        private String yinzhengjs;
        private String yufa;
        private String example;
        /**
         * Gson fills List fields with an ArrayList, which is Serializable, so the object can still
         * be put in an Intent.
         */
        private List<String> tongyi;
        private List<String> fanyi;

        public String getPinyin() {
            return pinyin;
        }

        public String getBushou() {
            return bushou;
        }

        public String getHead() {
            return head;
        }

        public String getCiyujs() {
            return ciyujs;
        }

        public String getFrom_() {
            return from_;
        }

        public String getYinzhengjs() {
            return yinzhengjs;
        }

        public String getYufa() {
            return yufa;
        }

        public String getExample() {
            return example;
        }

        public List<String> getTongyi() {
            return tongyi;
        }

        public List<String> getFanyi() {
            return fanyi;
        }
    }
}
