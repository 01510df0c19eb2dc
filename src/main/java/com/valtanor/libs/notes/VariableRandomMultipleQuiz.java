/*
 * Fills a row of text views with shuffled choice labels, picks one shown label as the answer, and
 * reports each click to a listener as right or wrong. nextQuestion records the answer's index and
 * gives every view a click listener carrying its label's original index. handleAnswer compares
 * that index with the answer.
 */
package com.valtanor.libs.notes;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class VariableRandomMultipleQuiz<V extends TextView> {
    private int answer;
    private final V[] elements;
    private OnResponseListener responseListener;
    private Random random = new Random();

    public interface OnResponseListener {
        void onResponse(boolean correct);
    }

    public VariableRandomMultipleQuiz(V[] viewElements) {
        this.elements = viewElements;
    }

    public static class Matcher {
        public int index;
        public String name;

        public Matcher(int index, String name) {
            this.index = index;
            this.name = name;
        }
    }

    /**
     * Each label's position in the input array becomes its index, so duplicate labels still get
     * distinct indexes.
     */
    public static ArrayList<Matcher> createOptions(String[] choiceLabels) {
        ArrayList<Matcher> list = new ArrayList<>();
        for (int i = 0; i < choiceLabels.length; i++) {
            list.add(new Matcher(i, choiceLabels[i]));
        }
        return list;
    }

    public int nextQuestion(ArrayList<Matcher> options) {
        // Shuffles the caller's list in place. The list needs at least as many options as there
        // are views, or get(i) throws.
        Collections.shuffle(options);
        for (int i = 0; i < this.elements.length; i++) {
            this.elements[i].setText(options.get(i).name);
            this.elements[i].setOnClickListener(new ClickListener(options.get(i).index));
        }
        // The answer is drawn only from the shown positions, so it always has a button. For
        // example, if button 0 shows the label at index 1 and position 0 is drawn, the answer is
        // 1.
        int answerPosition = this.random.nextInt(this.elements.length);
        this.answer = options.get(answerPosition).index;
        return this.answer;
    }

    private class ClickListener implements View.OnClickListener {
        private int index;

        public ClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            handleAnswer(this.index);
        }
    }

    private void handleAnswer(int value) {
        // With no listener set, clicks are ignored.
        if (this.responseListener != null) {
            this.responseListener.onResponse(value == this.answer);
        }
    }

    public void setOnResponseListener(OnResponseListener answerListener) {
        this.responseListener = answerListener;
    }
}
