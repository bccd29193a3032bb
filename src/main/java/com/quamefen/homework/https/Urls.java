/*
 * base() reads the system property on each call, so a change to it applies to the next request.
 * The endpoint paths are relative to that base. The three filter lists are filled once by the
 * static block when the class is first used, and their order is the order the filters are listed
 * in.
 */
package com.quamefen.homework.https;

import com.quamefen.homework.entity.CompositionKind;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the services are, and the filters of the composition list.
 */
public class Urls {

    /**
     * The services' base address, from the system property homework.api.
     */
    public static String base() {
        // When the property is not set, requests go to port 8080 on the device itself.
        String base = System.getProperty("homework.api", "http://localhost:8080/");
        return base.endsWith("/") ? base : base + "/";
    }

    public static final String COMPOSITION_LIST = "composition/list";
    public static final String COMPOSITION_DETAIL = "composition/detail";
    public static final String PHRASE = "phrase";
    public static final String NEWS = "news";

    public static final List<CompositionKind.DataBean.GradeBean> Grade = new ArrayList<>();
    public static final List<CompositionKind.DataBean.WordBean> Word = new ArrayList<>();
    public static final List<CompositionKind.DataBean.TypeBean> Type = new ArrayList<>();

    static {
        // 7 primary school grades, 4 junior middle school grades and senior middle school.
        String[] grades = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "小升初", "初一", "初二", "初三", "中考", "高中"};
        // Ids follow array position from 1, so "初一" at index 7 gets id 8.
        for (int i = 0; i < grades.length; i++) {
            Grade.add(new CompositionKind.DataBean.GradeBean(i + 1, grades[i]));
        }
        String[] words = {"100字", "200字", "300字", "400字", "500字", "600字", "800字", "1000字"};
        for (int i = 0; i < words.length; i++) {
            // Word ids start at 11, so "300字" at index 2 gets id 13.
            Word.add(new CompositionKind.DataBean.WordBean(i + 11, words[i]));
        }
        String[] types = {"写人", "记事", "写景", "状物", "想象", "读后感", "日记", "书信"};
        for (int i = 0; i < types.length; i++) {
            // Type ids run from 1 to 8, so "日记" at index 6 gets id 7.
            Type.add(new CompositionKind.DataBean.TypeBean(i + 1, types[i]));
        }
    }
}
