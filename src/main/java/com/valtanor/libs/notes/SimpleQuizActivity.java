/*
 * Runs a timed multiple-choice quiz on six buttons, counting correct and total answers and showing
 * a weighted final score when the time limit runs out. onCreate wires the buttons and the restart
 * and exit controls, then starts a once-per-second clock on a Handler. A subclass supplies labels
 * through setQuizOptions and poses questions in next(), which the answer listener calls after each
 * reply. The same Handler delays chord playback. restart resets the counters, the clock and the
 * pending chord before showing the quiz again.
 */
package com.valtanor.libs.notes;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.valtanor.notes.Chord;

import java.util.Random;

public abstract class SimpleQuizActivity extends Activity {
    private Button[] elements;
    private ChordTask lastChordTask;
    private ChordPlayer player;
    private RandomMultipleQuiz<Button> quiz;
    private Random random = new Random();
    private int score = 0;
    private int total = 0;
    private int timeLimit = 60;
    private boolean playChords = false;
    private long startTime = SystemClock.uptimeMillis();
    private Handler timeHandler = new Handler();
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            long start = startTime;
            long runtime = SystemClock.uptimeMillis() - start;
            // Whole elapsed seconds, rounded down: at 2350 ms, seconds is 2 and remaining is 58.
            long seconds = ((int) runtime) / 1000;
            long remaining = timeLimit - seconds;
            if (updateTime(remaining)) {
                // Schedules the next tick at the next whole-second mark after start, rather than a
                // fixed delay later, so slow runs do not drift; in the example above, the next
                // tick runs at start + 3000 ms.
                timeHandler.postAtTime(this, start + ((seconds + 1) * 1000));
            } else {
                showFinalScore();
            }
        }
    };

    protected abstract void next();

    /**
     * Returns null until setQuizOptions has run.
     */
    protected RandomMultipleQuiz<Button> getQuiz() {
        return this.quiz;
    }

    protected int randomInt(int limit) {
        return this.random.nextInt(limit);
    }

    public void setPlayChords(boolean b) {
        this.playChords = b;
    }

    public void stopPlayingChords() {
        if (this.lastChordTask != null) {
            this.timeHandler.removeCallbacks(this.lastChordTask);
        }
    }

    /**
     * Does nothing unless setPlayChords(true) was called. The player is built on first use, and
     * the chord sounds 500 ms later on the activity's handler. Only the newest task is remembered,
     * so stopPlayingChords can cancel just that one.
     */
    public void playChord(Chord chord) {
        if (this.playChords) {
            if (this.player == null) {
                this.player = new ChordPlayer(getBaseContext());
            }
            this.lastChordTask = new ChordTask(chord);
            this.timeHandler.postDelayed(this.lastChordTask, 500L);
        }
    }

    private class ChordTask implements Runnable {
        private Chord chord;

        public ChordTask(Chord c) {
            this.chord = c;
        }

        @Override
        public void run() {
            player.play(this.chord);
            timeHandler.removeCallbacks(this);
        }
    }

    private void enableButtons(boolean b) {
        for (Button button : this.elements) {
            button.setEnabled(b);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chords_quiz);
        this.elements = new Button[] {(Button) findViewById(R.id.button1), (Button) findViewById(R.id.button2), (Button) findViewById(R.id.button3), (Button) findViewById(R.id.button4), (Button) findViewById(R.id.button5), (Button) findViewById(R.id.button6)};
        Button restart = (Button) findViewById(R.id.chords_quiz_restart);
        restart.setOnClickListener(new RestartListener());
        Button quit = (Button) findViewById(R.id.chords_quiz_exit);
        quit.setOnClickListener(new FinishListener());
        // Clears any earlier tick so that only one clock chain runs.
        this.timeHandler.removeCallbacks(this.timeTask);
        this.timeHandler.postDelayed(this.timeTask, 100L);
        updateScore();
    }

    @Override
    protected void onDestroy() {
        // Ends the clock and a pending chord, and releases the last chord's players.
        this.timeHandler.removeCallbacks(this.timeTask);
        stopPlayingChords();
        if (this.player != null) {
            this.player.stopCurrentSounds();
        }
        super.onDestroy();
    }

    /**
     * Must run after onCreate, because the quiz keeps the button array that onCreate fills; each
     * call replaces the quiz and its listener.
     */
    public void setQuizOptions(String[] options) {
        this.quiz = new RandomMultipleQuiz<>(options, this.elements);
        this.quiz.setOnResponseListener(new AnswerListener());
    }

    private class AnswerListener implements VariableRandomMultipleQuiz.OnResponseListener {
        @Override
        public void onResponse(boolean success) {
            // Counts the reply, refreshes the display, then asks the subclass for the next
            // question.
            if (success) {
                score++;
            }
            total++;
            updateScore();
            next();
        }
    }

    private class RestartListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            restart();
        }
    }

    public void restart() {
        this.score = 0;
        this.total = 0;
        // Resetting the start time restarts the countdown at the full limit, since each tick
        // derives the remaining time from it.
        this.startTime = SystemClock.uptimeMillis();
        this.timeHandler.removeCallbacks(this.timeTask);
        this.timeHandler.removeCallbacks(this.lastChordTask);
        this.lastChordTask = null;
        this.timeHandler.postDelayed(this.timeTask, 100L);
        showQuiz();
        updateScore();
        next();
    }

    private class FinishListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    void showFinalScore() {
        TextView score = (TextView) findViewById(R.id.score);
        // INVISIBLE hides the view but keeps its layout space.
        score.setVisibility(View.INVISIBLE);
        TextView time = (TextView) findViewById(R.id.time);
        time.setVisibility(View.INVISIBLE);
        // Disabling the buttons stops answers from counting after time is up.
        enableButtons(false);
        ViewSwitcher sw = (ViewSwitcher) findViewById(R.id.viewSwitcher1);
        sw.setDisplayedChild(1);
        TextView t = (TextView) findViewById(R.id.chords_quiz_result);
        // Avoids dividing by zero when nothing was answered; in that case score is also 0, so the
        // final score is 0.
        double percent = this.total > 0 ? (double) (this.score * 100) / this.total : 0.0;
        // answers per second, weighted by how far the hit rate lies above random guessing
        double finalscore = ((double) this.score / this.timeLimit) * (percent - (100.0 / this.elements.length));
        // With 30 of 40 right in 60 s: percent is 75, chance level is 100/6 ≈ 16.67, so the result
        // is 0.5 × 58.33 ≈ 29.17. The score goes negative when the hit rate falls below chance.
        t.setText(String.format(getResources().getString(R.string.final_score_text), this.score, this.total, this.timeLimit, finalscore));
    }

    void showQuiz() {
        TextView score = (TextView) findViewById(R.id.score);
        score.setVisibility(View.VISIBLE);
        TextView time = (TextView) findViewById(R.id.time);
        time.setVisibility(View.VISIBLE);
        enableButtons(true);
        ViewSwitcher sw = (ViewSwitcher) findViewById(R.id.viewSwitcher1);
        sw.setDisplayedChild(0);
    }

    void updateScore() {
        TextView t = (TextView) findViewById(R.id.score);
        t.setText(String.format(getResources().getString(R.string.score_text), this.score, this.total));
    }

    boolean updateTime(long remaining) {
        TextView t = (TextView) findViewById(R.id.time);
        // Splits the seconds into minutes and seconds, so 75 becomes 1 and 15.
        t.setText(String.format(getResources().getString(R.string.time_text), remaining / 60, remaining % 60));
        boolean more = true;
        // At zero the tick is removed, and false tells the caller to show the final score instead
        // of rescheduling.
        if (remaining <= 0) {
            this.timeHandler.removeCallbacks(this.timeTask);
            more = false;
        }
        return more;
    }
}
