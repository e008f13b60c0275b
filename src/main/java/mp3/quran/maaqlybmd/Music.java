/*
 * Wraps one asset-backed MediaPlayer per track and prepares it synchronously in the constructor,
 * so play can start it at once. Every new Music overwrites the static mediaPlayer, so that field
 * always points at the last one built, even after dispose has released it.
 */
package mp3.quran.maaqlybmd;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One bundled track in its own MediaPlayer. The newest one is also kept in the static mediaPlayer,
 * which the seek bar follows.
 */
public class Music {
	static MediaPlayer mediaPlayer;
	private final MediaPlayer player;

	public Music(AssetFileDescriptor assetDescriptor) throws IOException {
		player = new MediaPlayer();
		player.setDataSource(assetDescriptor.getFileDescriptor(),
				assetDescriptor.getStartOffset(), assetDescriptor.getLength());
		// The descriptor is closed as soon as setDataSource has returned; the player keeps its own
		// reference to the data.
		assetDescriptor.close();
		player.prepare();
		mediaPlayer = player;
	}

	public void play() {
		player.start();
	}

	public void pause() {
		player.pause();
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	public boolean isLooping() {
		return player.isLooping();
	}

	public void setLooping(boolean looping) {
		player.setLooping(looping);
	}

	/** Stops the track at its beginning, so that the next play starts it from there. */
	public void switchTracks() {
		if (player.isPlaying())
			player.pause();
		player.seekTo(0);
	}

	public void dispose() {
		// After release this Music can't be played again, so a new track needs a new instance.
		player.stop();
		player.release();
	}
}
