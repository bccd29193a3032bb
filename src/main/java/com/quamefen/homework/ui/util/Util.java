package com.quamefen.homework.ui.util;

import com.quamefen.homework.entity.CompositionKind;
import com.quamefen.homework.https.Urls;

import java.util.Random;

/**
 * Names of the composition filters by id, from the lists in Urls; "" for an unknown id.
 */
public class Util {
    private static final Random RANDOM = new Random();

    public static String getGradle(int id) {
        for (CompositionKind.DataBean.GradeBean grade : Urls.Grade) {
            if (grade.getId() == id) {
                return grade.getName();
            }
        }
        return "";
    }

    public static String getWords(int id) {
        for (CompositionKind.DataBean.WordBean word : Urls.Word) {
            if (word.getId() == id) {
                return word.getName();
            }
        }
        return "";
    }

    public static String getType(int id) {
        for (CompositionKind.DataBean.TypeBean type : Urls.Type) {
            if (type.getId() == id) {
                return type.getName();
            }
        }
        return "";
    }

    /**
     * A random number from min to max, both included.
     */
    public static int getNum(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
