/*
 * Drives the player activity through Robolectric and checks what a user would see. Each test gets
 * a freshly set-up activity, whose media was registered through Launch, and acts on it by clicks,
 * menu picks or lifecycle calls. It then lets the main looper run posted work before reading
 * views, toasts, the static Music.mediaPlayer and the activity's package-visible fields. Some
 * tests overwrite those fields (random, trackNames, trackArtworks, currentTrack) to force a track
 * choice that chance would rarely give.
 */
package mp3.quran.maaqlybmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyMediaPlayerActivityTest {
    private ActivityController<MyMediaPlayerActivity> controller;
    private MyMediaPlayerActivity activity;

    @Before
    public void launch() {
        Launch.registerMedia();
        controller = Robolectric.buildActivity(MyMediaPlayerActivity.class).setup();
        activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // idle(0) runs the tasks that are due now without moving the clock, so anything the click
        // posted is done before the asserts.
        idle(0);
    }

    private void menu(int item) {
        Launch.pickMenuItem(activity, item);
        idle(0);
    }

    private void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String string(int id) {
        return activity.getString(id);
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private boolean shows(int viewId, int drawableId) {
        Drawable shown = ((ImageView) activity.findViewById(viewId)).getDrawable();
        // Matches on the resource the drawable was created from; an empty image never counts as
        // showing it.
        return shown != null && shadowOf(shown).getCreatedFromResId() == drawableId;
    }

    private String trackName() {
        return activity.trackNames.get(activity.currentTrack);
    }

    @Test
    public void launchListsBundledTracksAndLoadsTheFirst() throws Exception {
        // Only names of the form fileN.mp3 count as tracks, and there must be exactly 37 of them.
        assertEquals(37, activity.trackNames.size());
        for (String name : activity.trackNames) {
            assertTrue(name, name.matches("file\\d+\\.mp3"));
        }
        // The asset root holds more than 37 entries, so the track list has to be a filtered subset
        // of it.
        assertTrue(activity.getAssets().list("").length > 37);
        // The launch toast is the uploaded string, then the count, then the clickh string.
        assertEquals(string(R.string.uploaded) + "37" + string(R.string.clickh), toast());
        // The first track is prepared but not started.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(Music.mediaPlayer).getState());
        assertTrue(shows(R.id.bg, R.drawable.defaultbg));
    }

    @Test
    public void playThenPause() {
        click(R.id.btnPlay);
        assertTrue(Music.mediaPlayer.isPlaying());
        // The title is the string resource named after the track without .mp3, so file3.mp3 would
        // read string file3; the label puts the literal prefix in front of it.
        String surah = string(activity.getResources().getIdentifier(trackName().replace(".mp3", ""), "string", activity.getPackageName()));
        assertEquals("سورة : " + surah, ((TextView) activity.findViewById(R.id.songTotalDurationLabel)).getText().toString());
        assertEquals(string(R.string.playing) + surah, toast());
        assertTrue(shows(R.id.btnPlay, R.drawable.btn_pause));

        click(R.id.btnPlay);
        assertFalse(Music.mediaPlayer.isPlaying());
        assertTrue(shows(R.id.btnPlay, R.drawable.btn_play));
    }

    @Test
    public void nextAndPreviousWrapAndKeepPlaying() {
        // Previous from track 0 wraps to the last of the 37 tracks (36), and next from 36 wraps
        // back to 0; a paused player stays paused on both moves.
        click(R.id.btnPrevious);
        assertEquals(36, activity.currentTrack);
        assertFalse(Music.mediaPlayer.isPlaying());
        click(R.id.btnNext);
        assertEquals(0, activity.currentTrack);

        click(R.id.btnPlay);
        // The old player's shadow is captured before moving on; END afterwards shows that next
        // released it, while the new player keeps playing.
        ShadowMediaPlayer first = shadowOf(Music.mediaPlayer);
        click(R.id.btnNext);
        assertEquals(1, activity.currentTrack);
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
        assertTrue(Music.mediaPlayer.isPlaying());
    }

    @Test
    public void repeatTogglesLoopingAndTurnsShuffleOff() {
        click(R.id.btnShuffle);
        click(R.id.btnRepeat);
        assertTrue(activity.track.isLooping());
        assertFalse(activity.shuffle);
        // showedToast searches every toast the test has shown, not only the latest; the button's
        // text drops the .mp3 suffix.
        assertTrue(ShadowToast.showedToast(string(R.string.enalooping) + trackName().replace(".mp3", "")));
        assertTrue(shows(R.id.btnRepeat, R.drawable.btn_repeat_focused));

        click(R.id.btnRepeat);
        assertFalse(activity.track.isLooping());
        assertEquals(string(R.string.canlooping), toast());
        assertTrue(shows(R.id.btnRepeat, R.drawable.btn_repeat));

        click(R.id.btnShuffle);
        // Menu item 0 toggles looping but leaves shuffle on, and its toast keeps the full file
        // name.
        menu(0);
        assertTrue(activity.track.isLooping());
        assertTrue(activity.shuffle);
        assertEquals(string(R.string.enalooping) + trackName(), toast());
        menu(0);
        assertFalse(activity.track.isLooping());
    }

    @Test
    public void shuffleTogglesAndNeverRepeatsTheCurrentTrack() {
        click(R.id.btnRepeat);
        // Turning shuffle on turns looping off, the reverse of what the repeat test shows.
        click(R.id.btnShuffle);
        assertTrue(activity.shuffle);
        assertFalse(activity.track.isLooping());
        assertEquals(string(R.string.randm), toast());
        assertTrue(shows(R.id.btnShuffle, R.drawable.btn_shuffle_focused));

        for (int direction : new int[] { R.id.btnNext, R.id.btnPrevious }) {
            int before = activity.currentTrack;
            // nextInt always returns the current index, so the test passes only if the activity
            // still moves off the current track when the draw lands on it.
            activity.random = new Random() {
                @Override
                public int nextInt(int bound) {
                    return before;
                }
            };
            click(direction);
            assertNotEquals(before, activity.currentTrack);
        }

        // With a single track no other choice exists; size counts its calls and fails after 99, so
        // a loop that keeps drawing for a different track fails the test instead of hanging it.
        activity.trackNames = new ArrayList<String>(List.of(trackName())) {
            int sizeCalls;

            @Override
            public int size() {
                assertTrue("next spins on the only track", ++sizeCalls < 100);
                return super.size();
            }
        };
        // The artworks are cut to the same single entry, since both lists are read at
        // currentTrack.
        activity.trackArtworks = List.of(activity.trackArtworks.get(activity.currentTrack));
        activity.currentTrack = 0;
        activity.random = new Random();
        click(R.id.btnNext);
        assertEquals(0, activity.currentTrack);

        menu(1);
        assertFalse(activity.shuffle);
        assertEquals(string(R.string.canrandm), toast());
        assertTrue(shows(R.id.btnShuffle, R.drawable.btn_shuffle));
    }

    @Test
    public void seekBarFollowsThePlayerAndSeeksOnDrag() {
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        click(R.id.btnPlay);
        // Three seconds of simulated time let the updater run; progress is only required to reach
        // 2000, not 3000. The maximum is the 60000 ms duration that Launch registers.
        idle(3000);
        assertEquals(60000, seekBar.getMax());
        assertTrue(seekBar.getProgress() >= 2000);
        // The label gives whole seconds over 60; a progress of 2900 reads "2/60 s".
        assertEquals(seekBar.getProgress() / 1000 + "/60 s",
                ((TextView) activity.findViewById(R.id.songCurrentDurationLabel)).getText().toString());

        // The listener is called directly with fromUser true, as a drag would call it, and the
        // player must then sit at 30000.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30000, true);
        idle(0);
        assertEquals(30000, Music.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void stopThenOnePlayStartsFromTheBeginning() {
        click(R.id.btnPlay);
        idle(2000);
        // Menu item 2 stops playback: the player is paused, rewound to 0 and the play icon is
        // back.
        menu(2);
        assertFalse(Music.mediaPlayer.isPlaying());
        assertEquals(0, Music.mediaPlayer.getCurrentPosition());
        assertTrue(shows(R.id.btnPlay, R.drawable.btn_play));

        click(R.id.btnPlay);
        assertTrue(Music.mediaPlayer.isPlaying());
        // A position under 1000 after one click shows that playback restarted from the beginning,
        // not from the 2000 reached before the stop.
        assertTrue(Music.mediaPlayer.getCurrentPosition() < 1000);
        assertTrue(shows(R.id.btnPlay, R.drawable.btn_pause));
    }

    @Test
    public void shareOffersTheStoreLink() {
        click(R.id.buttonShareTextUrl);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(string(R.string.share_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(string(R.string.share_text), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=mp3.quran.maaqlybmd", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsTriesTheStoreThenTheWebThenToasts() {
        // With checkActivities on, starting an intent that nothing resolves throws, so the only
        // outcome left is the toast, and nothing is started.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.apps);
        assertEquals("please install play store app", toast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // First only an https handler exists, so the web link is started; once a market handler is
        // added as well, the market link is started, which shows the store is tried first.
        for (String scheme : new String[] { "https", "market" }) {
            ComponentName handler = new ComponentName("store." + scheme, "Handler");
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme(scheme);
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(handler);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(handler, filter);
            click(R.id.apps);
            assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith(scheme + "://"));
        }
    }

    @Test
    public void exitMenuFinishesAndReleasesThePlayer() {
        ShadowMediaPlayer player = shadowOf(Music.mediaPlayer);
        menu(3);
        assertEquals(string(R.string.thanks), toast());
        assertTrue(activity.isFinishing());
        // Pausing is enough to release the player; the assert does not wait for destroy.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        // The first press only shows the exitt toast. A press 2000 ms later is already outside the
        // window and does not finish, and a press 1000 ms after that one does.
        activity.onBackPressed();
        assertEquals(string(R.string.exitt), toast());
        idle(2000);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        idle(1000);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheForegroundPausesAndReleasesTheWakeLock() {
        click(R.id.btnPlay);
        // The wake lock is held while playing and must be released on pause, along with pausing
        // the player.
        assertTrue(activity.wakeLock.isHeld());
        controller.pause();
        assertFalse(Music.mediaPlayer.isPlaying());
        assertTrue(shows(R.id.btnPlay, R.drawable.btn_play));
        assertFalse(activity.wakeLock.isHeld());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(Music.mediaPlayer).getState());

        ShadowMediaPlayer player = shadowOf(Music.mediaPlayer);
        // recreate destroys the old instance, and the activity field still points at it, so the
        // last two asserts check that the old player was released and that its seek updater was
        // taken off the handler.
        controller.recreate();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertFalse(activity.seekHandler.hasCallbacks(activity.run));
    }
}
