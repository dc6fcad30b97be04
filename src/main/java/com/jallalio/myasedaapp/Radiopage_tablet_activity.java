/*
 * Tablet radio player, matching the phone radio screen but with a tablet layout, its own go-back
 * button, and the tablet main menu as its return destination. onCreate requests audio focus, links
 * a seek bar to the music volume, hides the controls and starts asynchronous preparation.
 * onPrepared shows the controls. The started flag lets onPause and onResume pause and restart what
 * the user was playing. Forward opens the phone live TV screen, which redirects wide displays to
 * the tablet TV screen.
 */
package com.jallalio.myasedaapp;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

public class Radiopage_tablet_activity extends AppCompatActivity implements AudioManager.OnAudioFocusChangeListener{

    MediaPlayer mediaPlayer;

    TextView Loading_Up;
    ImageView play_button;

    Button btnfwrd;
    Button GoBak_tblt;
    Button PrevButton;

    /**
     * Set only in onPrepared. onDestroy needs it to decide whether to release the player and
     * abandon focus.
     */
    boolean prepared = false;
    /**
     * Records the user's last play or pause choice. It is cleared whenever the player is released.
     */
    boolean started = false;

    String stream = "http://radio.sunrisemedia.example:443/broadwave.mp3?src=1&rate=1";

    private AudioManager mAudioManager = null;
    private  final SeekBar volumeSeekbar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.radiopage_tablet_activity);

        //Volume Control
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Gains lasting audio focus on the music stream before preparation starts.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // The current music-stream volume is the bar's starting position.
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        SeekBar volumeControl = findViewById(R.id.seekBar_aseda);
        // The maximum is the stream's number of volume steps, so each bar position is one volume
        // index. For example, with a maximum of 15, the middle position 7 gives index 7.
        volumeControl.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeControl.setProgress(currentVolume);

        // The listener is attached only after the starting progress is set, so opening the screen
        // does not rewrite the volume.
        volumeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i("Seek Bar change:", Integer.toString(progress));
                // Flags 0 set the volume silently, without the system volume panel.
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // End Volume Control

        Loading_Up = findViewById(R.id.LoadingUp);

        play_button = findViewById(R.id.play_button);
        btnfwrd = findViewById(R.id.buttonGoForward);
        PrevButton = findViewById(R.id.PrevButton);
        GoBak_tblt = findViewById(R.id.GoBackBtn_tablet);

        play_button.setOnClickListener (new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Toggles based on the player's real state, and keeps the icon and the started
                // flag in step with it.
                if(mediaPlayer.isPlaying() == false){
                    mediaPlayer.start();
                    started = true;

                    play_button.setImageResource(R.drawable.ic_pause_black_24dp);
                }else{
                    mediaPlayer.pause();
                    started = false;

                    play_button.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                }

            }
        });

        // Starts in loading state: the text is visible, and the play button is hidden and disabled
        // until the stream is prepared.
        Loading_Up.setVisibility(View.VISIBLE);
        btnfwrd.setVisibility(View.GONE);
        PrevButton.setVisibility(View.GONE);

        play_button.setVisibility(View.GONE);
        play_button.setEnabled(false);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try{
            // An IOException here skips prepareAsync, leaving the screen in loading state with
            // only the stack trace printed.
            mediaPlayer.setDataSource(stream);
            // Buffers in the background instead of on the UI thread.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Toast.makeText(Radiopage_tablet_activity.this, "Buffering is Completed...Stream is ready!", Toast.LENGTH_SHORT).show();
                    prepared = true;
                    Loading_Up.setVisibility(View.GONE);
                    play_button.setEnabled(true);
                    play_button.setVisibility(View.VISIBLE);
                    btnfwrd.setVisibility(View.VISIBLE);
                    PrevButton.setVisibility(View.VISIBLE);
                    // Once ready, the tablet go-back button is hidden, and the forward and
                    // previous buttons take over.
                    GoBak_tblt.setVisibility(View.GONE);
                }

            });
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public void bttnPage (View view){

        Intent MyMenus = new Intent(Radiopage_tablet_activity.this, Main_menu_tablet_activity.class);
        // The player is released before the tablet menu starts. started is cleared so onPause will
        // not touch the released player.
        mediaPlayer.release();
        started = false;
        startActivity(MyMenus);
        finish();
    }
    public void returnbtn_tblt(View view){

        Intent myMenu = new Intent(Radiopage_tablet_activity.this, Main_menu_tablet_activity.class);
        mediaPlayer.release();
        started = false;
        startActivity(myMenu);
        finish();
    }
    public void buttonForward(View view){

        // Forward releases the stream and opens the phone live TV screen, which forwards to the
        // tablet TV screen on wide displays.
        Intent myTvForward = new Intent(Radiopage_tablet_activity.this, LiveTV_Activity.class);
        mediaPlayer.release();
        started = false;
        startActivity(myTvForward);
        finish();

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses only a stream the user had started.
        if(started){
            mediaPlayer.pause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if(started) {
            // Restarts the stream only if it was playing before the pause.
            mediaPlayer.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleanup runs only after preparation succeeded.
        if (prepared){
            mediaPlayer.release();
            mAudioManager.abandonAudioFocus(this);
        }

    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }
}
