/*
 * Shows the main menu and wires three buttons so that each opens a different screen from the notes
 * library: the chord reference, the chord quiz and the key reference. A single listener class
 * serves all three buttons, because it is given the target activity class when it is built.
 */
package com.valtanor.apps.notes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valtanor.libs.notes.ChordsActivity;
import com.valtanor.libs.notes.ChordsQuizActivity;
import com.valtanor.libs.notes.KeysActivity;

public class MainMenuActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
        
        Button chordsbutton = (Button) findViewById(R.id.start_chords);
        chordsbutton.setOnClickListener(new LaunchButton(ChordsActivity.class));
        
        Button chordsquizbutton = (Button) findViewById(R.id.start_chords_quiz);
        chordsquizbutton.setOnClickListener(new LaunchButton(ChordsQuizActivity.class));
        
        Button keysrefbutton = (Button) findViewById(R.id.start_keys);
        keysrefbutton.setOnClickListener(new LaunchButton(KeysActivity.class));
    }

    /**
     * Holds the activity class to launch, so that one listener type is enough for every menu
     * button.
     */
    private class LaunchButton implements View.OnClickListener {

        private Class<? extends Activity> activity;
        
        public LaunchButton(Class<? extends Activity> activityClass) {
            activity = activityClass;
        }

        @Override
        public void onClick(View v) {
            // The outer activity instance is the Context for this explicit Intent. The Intent
            // names the stored class directly.
            Intent intent = new Intent(MainMenuActivity.this, activity);
            startActivity(intent);
        }
    }
}
