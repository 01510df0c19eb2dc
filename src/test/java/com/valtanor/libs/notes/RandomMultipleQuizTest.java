/*
 * Builds a RandomMultipleQuiz over eight labels and six plain Buttons, asks for a question and
 * finds which button shows the label at the returned index. Clicking that button and then another
 * must report true and then false to the response listener, in click order.
 */
package com.valtanor.libs.notes;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quiz's rule: the button that shows the answer's label is right, any other is wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class RandomMultipleQuizTest {

    @Test
    public void onlyTheButtonShowingTheAnswerIsRight() {
        String[] labels = {"a", "b", "c", "d", "e", "f", "g", "h"};
        Button[] buttons = new Button[6];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new Button(RuntimeEnvironment.getApplication());
        }
        RandomMultipleQuiz<Button> quiz = new RandomMultipleQuiz<>(labels, buttons);
        List<Boolean> responses = new ArrayList<>();
        quiz.setOnResponseListener(responses::add);

        // nextQuestion returns the answer's index into labels, and the loop relies on it having
        // written labels onto the buttons. The loop keeps the last non-matching button as wrong.
        int answer = quiz.nextQuestion();
        Button right = null;
        Button wrong = null;
        for (Button b : buttons) {
            if (b.getText().toString().equals(labels[answer])) {
                right = b;
            } else {
                wrong = b;
            }
        }
        right.performClick();
        wrong.performClick();
        assertEquals(List.of(true, false), responses);
    }
}
