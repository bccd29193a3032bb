/*
 * Holds the id and name pairs used as filters of the composition list; the outer classes only
 * group the three bean types.
 */
package com.quamefen.homework.entity;

/**
 * The filters of the composition list: grades, word counts and types.
 */
public class CompositionKind {

    public static class DataBean {

        /**
         * Urls builds the twelve grades with ids 1 to 12 in list order.
         */
        public static class GradeBean {
            private int id;
            private String name;

            public GradeBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Urls builds the word counts with ids starting at 11, so "100字" is 11 and "1000字" is 18.
         */
        public static class WordBean {
            private int id;
            private String name;

            public WordBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Urls builds the eight types with ids 1 to 8 in list order.
         */
        public static class TypeBean {
            private int id;
            private String name;

            public TypeBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
