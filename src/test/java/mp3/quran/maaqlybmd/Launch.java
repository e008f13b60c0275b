/*
 * Lets a whole run be scripted from the command line. start builds the activity through
 * Robolectric's full launch lifecycle and turns each word into a click, a menu pick or a back
 * press. After each word it lets the main looper run for a second, and report then prints the
 * labels, the seek bar, the static player's state, the latest toast and the next started intent.
 * registerMedia must run before the activity is built, because launching the activity prepares a
 * player; MyMediaPlayerActivityTest reuses both static helpers.
 */
package mp3.quran.maaqlybmd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: Robolectric stands for the Android host. It launches the launcher activity,
 * then does what a user does for each word of the taps property (a view id name clicks that view,
 * menu0 to menu3 pick that options menu item, back presses back), prints a line after each and
 * draws the screen into target/screen.png. Not a test; run it with -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /** The host's media stand-in: Robolectric's player has no decoder, so each track is given one minute. */
    static void registerMedia() {
        // The two arguments are a 60000 ms duration and a zero preparation delay, so the
        // synchronous prepare finishes at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Opens the options menu through the activity's own onCreateOptionsMenu and picks that item. */
    static void pickMenuItem(MyMediaPlayerActivity activity, int item) {
        // A fresh menu on every pick, filled by the activity, so the item number is looked up as a
        // menu item id: menu2 finds the item whose id is 2.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(item));
    }

    @Test
    public void start() throws Exception {
        registerMedia();
        // setup takes the activity through create, start and resume, so the first player is
        // already prepared when report runs.
        ActivityController<MyMediaPlayerActivity> controller = Robolectric.buildActivity(MyMediaPlayerActivity.class).setup();
        MyMediaPlayerActivity activity = controller.get();
        report("start", activity);
        // An empty or unset property splits into a single empty word, which the next check skips;
        // for example taps="btnPlay menu2 back" gives three steps.
        for (String word : System.getProperty("taps", "").trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            } else if (word.equals("back")) {
                activity.onBackPressed();
            } else if (word.matches("menu[0-3]")) {
                // For "menu2", charAt(4) is '2', and '2' - '0' gives item 2.
                pickMenuItem(activity, word.charAt(4) - '0');
            } else {
                // A name that is not a view id resolves to 0, no view is found, and the run stops
                // on a NullPointerException.
                activity.findViewById(activity.getResources().getIdentifier(word, "id", activity.getPackageName())).performClick();
            }
            // Robolectric doesn't advance the lifecycle after finish by itself, so the run drives
            // pause, stop and destroy here, letting those callbacks run before the next report.
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
            }
            // One second of simulated time lets posted work, such as seek bar updates, run before
            // the line is printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            report(word, activity);
        }
        View screen = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view, and native graphics mode is what gives the
        // bitmap real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void report(String word, MyMediaPlayerActivity activity) {
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // printed once, on the line of the word that started it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println(word
                + " | " + ((TextView) activity.findViewById(R.id.songTotalDurationLabel)).getText()
                + " | " + ((TextView) activity.findViewById(R.id.songCurrentDurationLabel)).getText()
                + " | seek " + seekBar.getProgress() + "/" + seekBar.getMax()
                + " | playing " + Music.mediaPlayer.isPlaying()
                + " | toast " + ShadowToast.getTextOfLatestToast()
                + " | started " + (started == null ? "-" : started.getAction() + " " + started.getData())
                + (activity.isFinishing() ? " | finishing" : ""));
    }
}
