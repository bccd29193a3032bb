package com.quamefen.homework.entity;

import java.util.List;

/**
 * Answer of the photo question search: the questions found, best first.
 */
public class SearchQuestionResult {
    private List<QuestionEntity> questions;

    public List<QuestionEntity> getQuestions() {
        return questions;
    }
}
