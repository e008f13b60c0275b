/*
 * Drives a full-screen audio player that plays sound files bundled in the app's assets, with
 * repeat, shuffle, previous and next, a seek bar and a background image chosen per track. onCreate
 * calls initialize, which lists the asset root, keeps names with a known audio extension in
 * trackNames and their four-character-stripped base names in trackArtworks, then loads the first
 * track without playing it. Button and menu handlers move currentTrack through setTrack, then
 * loadTrack disposes the old Music object and opens the new one, and playTrack starts it only
 * while isPlaying is set. A self-reposting runnable refreshes the seek bar once a second from the
 * static Music.mediaPlayer, and banner and interstitial ads load alongside.
 */
package mp3.quran.maaqlybmd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The lifecycle methods hold the wake lock and the player. onResume acquires the lock and onPause
 * releases it, and the player is disposed in onPause or onDestroy, whichever runs while the
 * activity is finishing.
 */
public class MyMediaPlayerActivity extends Activity {
	/**
	 * Source selector passed to initialize. 0 reads from assets; 1 only shows error toasts in
	 * getTracks and setImage, and loadMusic returns null for it.
	 */
	int type;
	ImageButton btnPlay, btnRepeat, btnShuffle;
	/**
	 * trackNames and trackArtworks are filled together in addTracks, so the same index names a
	 * file and its drawable base name.
	 */
	List<String> trackNames;
	List<String> trackArtworks;
	File path, path2;
	Music track;
	/**
	 * Index into trackNames and trackArtworks, changed only by initialize and setTrack, which
	 * keeps it inside the list by wrapping.
	 */
	int currentTrack;
	/**
	 * shuffle makes setTrack pick a random index; isPlaying records whether the user wants
	 * playback running, and playTrack reads it before starting a track.
	 */
	boolean shuffle, isPlaying;
	Random random;
	ImageView bg;

	AssetManager assets;
	/**
	 * trackChecker accepts a name if it contains any of these anywhere, not only at the end. Each
	 * is four characters long, which the substring(0, length - 4) calls elsewhere rely on to strip
	 * it.
	 */
	private static final String[] EXTENSIONS = new String[] { ".mp3", ".mid",
			".wav", ".ogg", ".mp4" };
	/**
	 * Created in onCreate, acquired in onResume and released in onPause, so it is held only while
	 * the activity is in the foreground.
	 */
	PowerManager.WakeLock wakeLock;
    SeekBar seek_bar;
    private TextView songCurrentDurationLabel;
	private TextView songTotalDurationLabel;
	
	
    /**
     * Runs the once-a-second seek bar refresh through run; onDestroy removes its pending
     * callbacks.
     */
    Handler seekHandler = new Handler();
	
    /**
     * Returns false instead of throwing when no app can handle the intent, so the caller can try
     * another URI.
     */
    private boolean tryStartActivity(Intent intent) {
	    try {
	        startActivity(intent);
	        return true;
	    }
	    catch (ActivityNotFoundException e) {
	        return false;
	    }
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Makes the hardware volume keys adjust the music stream while this screen is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The wake lock's tag comes from a string resource.
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK,
				getResources().getString(R.string.hello));
		setContentView(R.layout.main);
		
		
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
	   	songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);
	   	songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
	   	

		btnRepeat = findViewById(R.id.btnRepeat);
		btnShuffle = findViewById(R.id.btnShuffle);
		
        AdView adView = findViewById(R.id.adView1);
       
        AdRequest adRequest = new AdRequest.Builder().build();
        
        adView.loadAd(adRequest);
                        
		// Loads the asset list and prepares the first track; nothing plays until btnPlay is
		// pressed.
		initialize(0);
        
        ImageButton app = findViewById(R.id.apps);
        app.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		        
                // Open the publisher page in the store app, falling back to the web store
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Tries the store app URI first; if no activity handles it, tries the web store
                // URL, and if that also fails, shows a toast.
                intent.setData(Uri.parse("market://search?q=pub:Example+Developer"));
                if(!tryStartActivity(intent))
                {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                    if(!tryStartActivity(intent))
                    {
                        Toast.makeText(MyMediaPlayerActivity.this, "please install play store app", Toast.LENGTH_SHORT).show();
                    }

                }
		    	
		    }
		});
        
       
       
		View.OnClickListener modeHandler = new View.OnClickListener() {
			public void onClick(View v) {
				switch (v.getId()) {
				// Toggles looping on the current track. Turning looping on also turns shuffle off,
				// and the toast shows the file name without its extension, so "file80.mp3" appears
				// as "file80".
				case R.id.btnRepeat:
					synchronized (this) {
						if (track.isLooping()) {
							track.setLooping(false);
							Toast.makeText(getBaseContext(),
									getResources().getString(R.string.canlooping),
									Toast.LENGTH_SHORT).show();
					
							btnRepeat.setImageResource(R.drawable.btn_repeat);
						} else {
							track.setLooping(true);
							Toast.makeText(getBaseContext(),
									getResources().getString(R.string.enalooping)
											+ trackNames.get(currentTrack)
													.substring(
															0,
															trackNames.get(
																	currentTrack)
																	.length() - 4),
									Toast.LENGTH_SHORT).show();
							setShuffle(false);
							btnRepeat
									.setImageResource(R.drawable.btn_repeat_focused);
						}
					}
					break;
				// Turning shuffle on also clears looping on the current track, so repeat and
				// shuffle are never both enabled from these buttons; turning shuffle off leaves
				// looping as it is.
				case R.id.btnShuffle:
					synchronized (this) {
						if (shuffle) {
							setShuffle(false);
							btnShuffle.setImageResource(R.drawable.btn_shuffle);
						} else {
							setShuffle(true);
							track.setLooping(false);
							btnShuffle
									.setImageResource(R.drawable.btn_shuffle_focused);
						}
					}
					break;
				}
			}
		};
		
		findViewById(R.id.btnShuffle).setOnClickListener(modeHandler);
		findViewById(R.id.btnRepeat).setOnClickListener(modeHandler);
		
		
		
		
		View.OnClickListener handler = new View.OnClickListener() {
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btnPrevious:
					
					// Previous and next use the same order: setTrack moves the index, loadTrack
					// disposes the old player and opens the new file, and playTrack starts it only
					// if isPlaying is already true. A stopped player therefore stays stopped on
					// the new track.
					setTrack(0);
					loadTrack();
					playTrack();
			
					break;
				case R.id.btnPlay:
					synchronized (this) {
						// isPlaying mirrors whether playback should be running; playTrack reads it
						// to decide whether to start.
						if (isPlaying) {

							// Pausing keeps the current player and its position; the next press
							// resumes through playTrack on the same track.
							isPlaying = false;
							btnPlay.setImageResource(R.drawable.btn_play);
							track.pause();
						} else {

							// isPlaying is set before playTrack, because playTrack does nothing
							// while it is false.
							isPlaying = true;
							btnPlay.setImageResource(R.drawable.btn_pause);
							playTrack();
						}
					}
					break;
				case R.id.btnNext:
					
					setTrack(1);
					loadTrack();
					playTrack();
					
					break;
				case R.id.buttonShareTextUrl:
                    shareTextUrl();
                    // The chooser is started first and the interstitial is shown right after it.
                    // interstitial is assigned later in onCreate, but before any click can run
                    // this handler.
                    interstitial.show();
					break;
				}
			}
		};
		
		findViewById(R.id.buttonShareTextUrl).setOnClickListener(handler);
		findViewById(R.id.btnNext).setOnClickListener(handler);
		findViewById(R.id.btnPrevious).setOnClickListener(handler);
		findViewById(R.id.btnPlay).setOnClickListener(handler);
		
	    // The ad unit id comes from a string resource. The ad is requested once here and is shown
	    // from the share button and from onCreateOptionsMenu.
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(getResources().getString(R.string.intads));
	    

	    
	    AdRequest interstitialRequest = new AdRequest.Builder().build();

	    interstitial.loadAd(interstitialRequest);

	    interstitial.setAdListener(new AdListener() {
	        public void onAdLoaded() {
	            super.onAdLoaded();
	        }
	    });
			
		
		// initSeekBar must run before seekUpdation, which reads seek_bar straight away.
		initSeekBar();
        
        seekUpdation();
        
        
	}
    public void initSeekBar(){

    	seek_bar  = findViewById(R.id.seek_bar);

    }

    /**
     * Runs once from onCreate, then again from run every 1000 ms, because each pass posts run
     * again. Positions are in milliseconds and the label shows whole seconds. The max is updated
     * after the label is written, so the label shows the previous pass's max: progress 65400 and
     * max 300000 give "65/300 s". If the player throws on getCurrentPosition, the repost is
     * skipped and the refresh stops.
     */
    public void seekUpdation() {

        try {

            seek_bar.setProgress(Music.mediaPlayer.getCurrentPosition());

            songCurrentDurationLabel.setText((seek_bar.getProgress() / 1000 )  + "/" + (seek_bar.getMax() /1000) + " s");

            seekHandler.postDelayed(run, 1000);

            // Setting the max to the duration in milliseconds makes seek bar progress equal to a
            // playback position, which onProgressChanged passes straight to seekTo.
            seek_bar.setMax(Music.mediaPlayer.getDuration());

        } catch (IllegalArgumentException e) {

            e.printStackTrace();

        }catch (IllegalStateException e) {

            e.printStackTrace();

        }

        //Track Bar Progress
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            @Override
            public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

                // Only user drags seek. Progress set by the refresh pass arrives with fromUser
                // false and is ignored here.
                if(fromUser){

                    Music.mediaPlayer.seekTo(progress);
                    seek_bar.setProgress(progress);
                }
            }

        });
    }

    /**
     * Calls seekUpdation back on the main thread through seekHandler, which keeps the refresh loop
     * going.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {

            seekUpdation();

        }
    };

    
    
    
    private InterstitialAd interstitial;

	

     
    
    
    /**
     * Shares a store link built from this app's package name as plain text through a chooser.
     * FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET marks the shared-to activity to be cleared when the task
     * is reset.
     */
    private void shareTextUrl() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_text));
        share.putExtra(Intent.EXTRA_TEXT,   "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        startActivity(Intent.createChooser(share, getResources().getString(R.string.share_title)));
    }
        

	
	@Override
	public void onResume() {
		super.onResume();
		// Each acquire here is matched by the release in onPause.
		wakeLock.acquire();
	}

	/**
	 * Playback pauses whenever the activity leaves the foreground. The player is released here
	 * only when the activity is finishing; onDestroy releases it otherwise.
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Releases the lock taken in onResume before playback is paused.
		wakeLock.release();
		if (track != null) {
			if (track.isPlaying()) {
				track.pause();
				isPlaying = false;
				btnPlay.setImageResource(R.drawable.btn_play);
			}
			if (isFinishing()) {
				// Disposes the player only when the activity is finishing; onDestroy checks
				// isFinishing for the same reason, so the player is disposed in one place and not
				// both.
				track.dispose();
				finish();
			}
		} else if (isFinishing())
			finish();
	}

	/**
	 * Ends the seek bar loop with the screen, and releases the track unless onPause already did
	 * when finishing, so a recreated screen leaves no player or loop behind.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the once-a-second seek bar refresh so it does not run after the screen is gone.
		seekHandler.removeCallbacks(run);
		if (track != null && !isFinishing())
			track.dispose();
	}

	/**
	 * Resets all playback state, rebuilds both track lists from getTracks and loads the track at
	 * index 0. btnPlay shows the play icon because isPlaying starts false.
	 */
	private void initialize(int type) {
		bg = findViewById(R.id.bg);
		btnPlay = findViewById(R.id.btnPlay);
		btnPlay.setBackgroundResource(R.drawable.btn_play);
		trackNames = new ArrayList<String>();
		trackArtworks = new ArrayList<String>();
		assets = getAssets();
		currentTrack = 0;
		shuffle = false;
		isPlaying = false;
		random = new Random();
		this.type = type;
		addTracks(getTracks());
		loadTrack();
	}

	/**
	 * With type 0, lists the root of the assets folder; on an IOException, shows the message and
	 * returns null. With type 1 or any other value, returns null, and addTracks treats null as no
	 * tracks.
	 */
	private String[] getTracks() {
		if (type == 0) {
			try {
				return getAssets().list("");
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(getBaseContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		} else if (type == 1) {
			Toast.makeText(getBaseContext(),
					getResources().getString(R.string.downerror),
					Toast.LENGTH_LONG).show();
		}
		return null;
	}

	/**
	 * Keeps only names that pass trackChecker. Each kept name's base, from dropping its last four
	 * characters, goes into trackArtworks at the same index. The toast reports how many were kept,
	 * and no toast is shown when listing is null.
	 */
	private void addTracks(String[] listing) {
		if (listing != null) {
			for (int i = 0; i < listing.length; i++) {
				if (trackChecker(listing[i])) {
					trackNames.add(listing[i]);
					trackArtworks.add(listing[i].substring(0, listing[i].length() - 4));
				}
			}
			Toast.makeText(getBaseContext(), getResources().getString(R.string.uploaded)
					+ Integer.toString(trackNames.size()) + getResources().getString(R.string.clickh),
					Toast.LENGTH_SHORT).show();
		}
	}

	private boolean trackChecker(String trackToTest) {
		for (int j = 0; j < EXTENSIONS.length; j++) {
			if (trackToTest.contains(EXTENSIONS[j])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Disposes the previous player before opening the next, so at most one is held. With an empty
	 * list no new track is loaded and the image stays unchanged.
	 */
	private void loadTrack() {
		if (track != null)
			track.dispose();
		if (trackNames.size() > 0) {
			track = loadMusic(type);
			setImage("drawable/" + trackArtworks.get(currentTrack));
		}
	}

	/**
	 * Only type 0 opens a file, through an asset file descriptor for the current name. Any other
	 * type, or an IOException, returns null, and playTrack skips a null track.
	 */
	private Music loadMusic(int type) {
		switch (type) {
		case 0:
			try {
				AssetFileDescriptor assetDescriptor = assets.openFd(trackNames
						.get(currentTrack));
				return new Music(assetDescriptor);
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(
						getBaseContext(),
						getResources().getString(R.string.downerror)
								+ trackNames.get(currentTrack), Toast.LENGTH_LONG).show();
			}
			break;

		}
		return null;
	}
	
	/**
	 * Looks up "drawable/<base name>" by name; getIdentifier returns 0 when no drawable has that
	 * name. The fallback is "drawable/defaultbg", and if that is also missing, the image is left
	 * as it was.
	 */
	private void setImage(String name) {
		if (type == 0) {
			int imageResource = getResources().getIdentifier(name, null,
					getPackageName());
			if (imageResource != 0) {
				Drawable image = getResources().getDrawable(imageResource);
				bg.setImageDrawable(image);
			} else {
				imageResource = getResources().getIdentifier(
						"drawable/defaultbg", null, getPackageName());
				if (imageResource != 0) {
					Drawable image = getResources().getDrawable(imageResource);
					bg.setImageDrawable(image);
				}
			}
		} else if (type == 1) {
			Toast.makeText(getBaseContext(),
					getResources().getString(R.string.errora), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // The interstitial is shown each time the options menu is created, before the menu items
	    // are added.
	    interstitial.show();
		super.onCreateOptionsMenu(menu);
		createMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The ids 0 to 3 match the items added in createMenu: looping, shuffle, stop and exit.
		switch (item.getItemId()) {
		case 0:
			synchronized (this) {
				// Unlike the repeat button, this path does not turn shuffle off, and its toast
				// shows the full file name with its extension.
				if (track.isLooping()) {
					track.setLooping(false);
					Toast.makeText(getBaseContext(),
							getResources().getString(R.string.canlooping),
							Toast.LENGTH_SHORT).show();
          
					btnRepeat.setImageResource(R.drawable.btn_repeat);
				} else {
					track.setLooping(true);
					Toast.makeText(getBaseContext(),
							getResources().getString(R.string.enalooping)
									+ trackNames.get(currentTrack),
							Toast.LENGTH_SHORT).show();
					btnRepeat.setImageResource(R.drawable.btn_repeat_focused);
				}
			}
			return true;
		case 1:
			synchronized (this) {
				if (shuffle) {
					setShuffle(false);
					btnShuffle.setImageResource(R.drawable.btn_shuffle);
				} else {
					setShuffle(true);
					btnShuffle.setImageResource(R.drawable.btn_shuffle_focused);
				}
			}
			return true;
			
		case 2:
			synchronized (this) {
				// Calls switchTracks on the current track, then marks playback stopped so the next
				// play press goes through playTrack.
				track.switchTracks();
				isPlaying = false;
				btnPlay.setImageResource(R.drawable.btn_play);
			}
			return true;
			
			
		case 3:
			synchronized (this) {
				Toast.makeText(this, getResources().getString(R.string.thanks), Toast.LENGTH_SHORT).show();
				// finish() leads to onPause with isFinishing true, which disposes the player.
				finish();
			}
			return true;
			
		default:
			return false;
		}
	}

	/**
	 * The item id is also the display order, and onOptionsItemSelected switches on these same ids.
	 */
	private void createMenu(Menu menu) {
		
		MenuItem loopingItem = menu.add(0, 0, 0, 
		getResources().getString(R.string.looping));
		loopingItem.setIcon(R.drawable.looping);
		MenuItem shuffleItem = menu.add(0, 1, 1, getResources().getString(R.string.shuffle));
		shuffleItem.setIcon(R.drawable.shuffle);
		MenuItem stopItem = menu.add(0, 2, 2, getResources().getString(R.string.stop));
		stopItem.setIcon(R.drawable.stop);
		MenuItem exitItem = menu.add(0, 3, 3, getResources().getString(R.string.exit));
		exitItem.setIcon(R.drawable.source);
	}

	/**
	 * Direction 0 steps back and 1 steps forward, both wrapping. With 3 tracks, back from 0 goes
	 * to 2 and forward from 2 goes to 0. Other direction values leave the index alone unless
	 * shuffle is on.
	 */
	private void setTrack(int direction) {
		int previousTrack = currentTrack;
		if (direction == 0) {
			currentTrack--;
			if (currentTrack < 0)
				currentTrack = trackNames.size() - 1;
		} else if (direction == 1) {
			currentTrack++;
			if (currentTrack > trackNames.size() - 1)
				currentTrack = 0;
		}
		if (shuffle) {
			// With shuffle on, the direction step above is overridden by a random index. If it
			// lands on the track that was current before the step, it steps forward with
			// wraparound, so with 3 tracks, previous 2 and a draw of 2, it moves to 0. A single
			// track stays where it is.
			int randomTrack = random.nextInt(trackNames.size());
			// The size check stops the loop with a single track, where every draw equals the
			// previous index.
			while (randomTrack == previousTrack && trackNames.size() > 1) {
				randomTrack++;
				if (randomTrack > trackNames.size() - 1)
					randomTrack = 0;
			}
			currentTrack = randomTrack;
		}
	}
	
	/**
	 * Takes the current file name without its four-character extension. It always first toasts the
	 * file78 string and puts it in the duration label. Then, if the base name matches one of
	 * file79 to file114, ignoring case, it shows a second toast and overwrites the label with that
	 * file's string.
	 */
	private void showTrackName() {
		

				String baseName = trackNames.get(currentTrack).substring(0,trackNames.get(currentTrack).length() - 4);
				
						
				Toast.makeText(getBaseContext(),
						getResources().getString(R.string.playing)
								+ getResources().getString(R.string.file78),
						Toast.LENGTH_SHORT).show();
				songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file78));	
				
				// The checks are independent ifs, but a base name can equal at most one of these
				// names, so at most one branch runs.
				if (baseName.equalsIgnoreCase("file79")) {
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file79),
							Toast.LENGTH_SHORT).show();
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file79));					
				}
				if (baseName.equalsIgnoreCase("file80")) {
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file80),
							Toast.LENGTH_SHORT).show();		
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file80));	
				}
				if (baseName.equalsIgnoreCase("file81")) {
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file81));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file81),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file82")) {
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file82));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file82),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file83")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file83));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file83),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file84")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file84));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file84),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file85")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file85));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file85),
							Toast.LENGTH_SHORT).show();
				}
				if (baseName.equalsIgnoreCase("file86")) {
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file86));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file86),
							Toast.LENGTH_SHORT).show();
					
				}
				
				
				if (baseName.equalsIgnoreCase("file87")) {
			
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file87));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file87),
							Toast.LENGTH_SHORT).show();
				}
				if (baseName.equalsIgnoreCase("file88")) {
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file88));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file88),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file89")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file89));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file89),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file90")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file90));	
					
					// Unlike the other branches, this toast shows the name without the playing
					// prefix.
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.file90),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file91")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file91));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file91),
							Toast.LENGTH_SHORT).show();
				}
				if (baseName.equalsIgnoreCase("file92")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file92));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file92),
							Toast.LENGTH_SHORT).show();
					
				}
				
				if (baseName.equalsIgnoreCase("file93")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file93));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file93),
							Toast.LENGTH_SHORT).show();
				}
				if (baseName.equalsIgnoreCase("file94")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file94));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file94),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file95")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file95));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file95),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file96")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file96));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file96),
							Toast.LENGTH_SHORT).show();
				}
				
				
				if (baseName.equalsIgnoreCase("file97")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file97));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file97),
							Toast.LENGTH_SHORT).show();
				}
				if (baseName.equalsIgnoreCase("file98")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file98));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file98),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file99")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file99));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file99),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file100")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file100));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file100),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file101")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file101));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file101),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file102")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file102));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file102),
							Toast.LENGTH_SHORT).show();
				}
				if (baseName.equalsIgnoreCase("file103")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file103));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file103),
							Toast.LENGTH_SHORT).show();
					
				}
				
				
				if (baseName.equalsIgnoreCase("file104")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file104));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file104),
							Toast.LENGTH_SHORT).show();
				}
				if (baseName.equalsIgnoreCase("file105")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file105));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file105),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file106")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file106));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file106),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file107")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file107));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file107),
							Toast.LENGTH_SHORT).show();
				}
				if (baseName.equalsIgnoreCase("file108")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file108));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file108),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file109")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file109));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file109),
							Toast.LENGTH_SHORT).show();
					
				}
				
				if (baseName.equalsIgnoreCase("file110")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file110));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file110),
							Toast.LENGTH_SHORT).show();
				}
				if (baseName.equalsIgnoreCase("file111")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file111));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file111),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file112")) {
			
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file112));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file112),
							Toast.LENGTH_SHORT).show();
				}
				if (baseName.equalsIgnoreCase("file113")) {
					
					
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file113));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file113),
							Toast.LENGTH_SHORT).show();
					
				}
				if (baseName.equalsIgnoreCase("file114")) {
					songTotalDurationLabel.setText("سورة : " + getResources().getString(R.string.file114));	
					
					Toast.makeText(
							getBaseContext(),
							getResources().getString(R.string.playing)
									+ getResources().getString(R.string.file114),
							Toast.LENGTH_SHORT).show();
					
				} 
		
	}
	
	
	/**
	 * Calls showTrackName after play, so the label and toasts update only when a track actually
	 * starts.
	 */
	private void playTrack() {
		// Plays only when isPlaying is set, so previous and next start the new track only if
		// playback was already running.
		if (isPlaying) {
			if (track != null) {

				track.play();
				showTrackName();
			}
		}
	}
	   

	/**
	 * The only setter for shuffle, and every change, on or off, shows a toast.
	 */
	private void setShuffle(boolean isShuffle) {
		shuffle = isShuffle;
		if (shuffle)
			Toast.makeText(getBaseContext(), getResources().getString(R.string.randm),
					Toast.LENGTH_SHORT).show();
		else
			Toast.makeText(getBaseContext(), getResources().getString(R.string.canrandm),
					Toast.LENGTH_SHORT).show();
	}
    /**
     * Set by the first back press and cleared 2000 ms later by a posted runnable.
     */
    boolean doubleBackToExitPressedOnce = false;

	      /**
	       * The first press only sets the flag and shows a hint. A second press within 2000 ms
	       * calls super, which finishes the activity by default. After the delay the flag is false
	       * again, so the next press starts over.
	       */
	      @Override
	      public void onBackPressed() {
	          if (doubleBackToExitPressedOnce) {
	              super.onBackPressed();
	              return;
	          }
	          this.doubleBackToExitPressedOnce = true;
	          Toast.makeText(this, getResources().getString(R.string.exitt), Toast.LENGTH_SHORT).show();

	          new Handler().postDelayed(new Runnable() {

	              @Override
	              public void run() {
	                  doubleBackToExitPressedOnce=false;   
	              }
	          }, 2000);
	      }

}
