/*
 * Holds the text, answer, analysis and knowledge of one found question as strings; the fields have
 * no setters and are only read after the object is filled.
 */
package com.quamefen.homework.entity;

/**
 * One question found by the photo search.
 */
public class QuestionEntity {
    private String id;
    private String content;
    private String answer;
    private String analysis;
    private String knowledge;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getKnowledge() {
        return knowledge;
    }
}
