/*
 * Plays a looping sound toggled by one button. The player sits in a static field so it survives
 * activity recreation; onCreate labels the button by whether a player exists, onClick creates or
 * releases it, and onDestroy releases it only when not recreating.
 */
package com.solrira.vuvuzela;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class VuvuzelaNightmare extends Activity implements View.OnClickListener {

    private static boolean playing = false;
    /**
     * Null means silent; non-null means a looping player is running.
     */
    private static MediaPlayer mp  = null;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        LinearLayout layout = findViewById(R.id.linearlayout);

        createLayout(layout);

        playing = false;

    }

    /**
     * Creates the layout of the application
     */

    public void createLayout(LinearLayout layout) {

        Button button = findViewById(R.id.button);

        // Reading mp keeps the label right after a rotation, when the static player still plays.
        button.setText(mp == null ? R.string.start : R.string.stop);

        button.setOnClickListener(this);

    }

    /**
     * Handel the Clicked Event which is triggert by this button
     */

    @Override
    public void onClick(View v) {

        if(v instanceof Button) {

            if(mp == null){

                mp = MediaPlayer.create(this, R.raw.vuvuzela);

                mp.setLooping(true);

                mp.start();

                ((Button)v).setText(R.string.stop);

            } else {

                mp.stop();

                mp.release();

                // Nulling lets the next click create a fresh player.
                mp = null;

                ((Button) v).setText(R.string.start);

            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On a configuration change the new instance reuses this player, so it is kept.
        if (mp != null && !isChangingConfigurations()) {
            mp.release();
            mp = null;
        }
    }

}
