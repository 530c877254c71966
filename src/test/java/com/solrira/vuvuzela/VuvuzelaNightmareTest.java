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
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Button button = Robolectric.setupActivity(VuvuzelaNightmare.class).findViewById(R.id.button);
        assertEquals("Start", button.getText());
        button.performClick();
        assertEquals("Stop", button.getText());
        assertTrue(players.get(0).isPlaying() && players.get(0).isLooping());
        button.performClick();
        assertEquals("Start", button.getText());
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(players.get(0)).getState());
        button.performClick();
        assertTrue(players.get(1).isPlaying());
    }
}
