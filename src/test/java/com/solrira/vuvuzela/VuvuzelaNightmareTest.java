/*
 * Drives the activity's button through start, stop and start again while collecting each
 * MediaPlayer as it is created, checking labels, looping playback and that destroying the activity
 * ends every player.
 */
package com.solrira.vuvuzela;

import static org.junit.Assert.*;

import android.media.MediaPlayer;
import android.widget.Button;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VuvuzelaNightmareTest {
    @Test
    public void buttonStartsLoopingSoundAndStopsIt() {
        // Gives every data source empty media info, so the shadow player has info to accept
        // whatever source the activity sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        var players = new ArrayList<MediaPlayer>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        var activity = Robolectric.buildActivity(VuvuzelaNightmare.class).setup();
        Button button = activity.get().findViewById(R.id.button);
        assertEquals("Start", button.getText());
        button.performClick();
        assertEquals("Stop", button.getText());
        assertTrue(players.get(0).isPlaying() && players.get(0).isLooping());
        button.performClick();
        assertEquals("Start", button.getText());
        button.performClick();
        // A second start creates a fresh player instead of reusing the first.
        assertEquals(2, players.size());
        activity.destroy();
        // END is the state a player reaches once released.
        for (MediaPlayer player : players) assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(player).getState());
    }
}
