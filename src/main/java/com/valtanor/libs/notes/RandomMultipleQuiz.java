/*
 * Keeps one label list, built at construction, and reshuffles it on every nextQuestion call,
 * returning the correct label's index.
 */
package com.valtanor.libs.notes;

import android.widget.TextView;

import java.util.ArrayList;

public class RandomMultipleQuiz<V extends TextView> extends VariableRandomMultipleQuiz<V> {
    private ArrayList<Matcher> options;

    public RandomMultipleQuiz(String[] choiceLabels, V[] elements) {
        super(elements);
        this.options = createOptions(choiceLabels);
    }

    public int nextQuestion() {
        return super.nextQuestion(this.options);
    }
}
