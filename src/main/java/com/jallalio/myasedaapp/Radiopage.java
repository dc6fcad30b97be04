/*
 * Phone radio player. It streams one audio URL through MediaPlayer and lets a seek bar set the
 * device's music volume. onCreate requests audio focus, hides the play and navigation buttons, and
 * starts asynchronous preparation; onPrepared shows the buttons again, so playback can only be
 * toggled after buffering. The started flag records whether the user last chose to play, and
 * onPause and onResume use it to pause and restart around the lifecycle. Each navigation handler
 * releases the player before leaving.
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

public class Radiopage extends AppCompatActivity implements AudioManager.OnAudioFocusChangeListener{

    MediaPlayer mediaPlayer;

    TextView Loading_Up;
    ImageView play_button;

    Button btnfwrd;
    Button Gobak;
    Button PrevButton;

    /**
     * Becomes true only in onPrepared. onDestroy checks it before releasing the player and giving
     * up focus.
     */
    boolean prepared = false;
    /**
     * Follows the user's last choice, not the player's real state. It is true after play and false
     * after pause or release.
     */
    boolean started = false;


    String stream = "http://radio.sunrisemedia.example:443/broadwave.mp3?src=1&rate=1";

    private AudioManager mAudioManager = null;
    private  final SeekBar volumeSeekbar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.radiopage_activity);

        // Volume Control
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Requests lasting focus on the music stream before anything plays.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // The current music-stream volume sets the bar's starting position.
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        SeekBar volumeControl = findViewById(R.id.seekBar_aseda);
        // The bar's range equals the stream's number of volume steps, so progress maps one-to-one
        // onto a volume index. For example, if the maximum is 15, progress 7 sets volume index 7.
        volumeControl.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeControl.setProgress(currentVolume);

        // The listener is attached after setProgress, so the starting position is not written back
        // to the volume.
        volumeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i("Seek Bar change:", Integer.toString(progress));
                // Passing flags 0 changes the volume without showing the system volume panel or
                // playing a sound.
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
        Gobak = findViewById(R.id.GobackBtn);

        play_button.setOnClickListener (new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // A tap starts playback when nothing is playing and switches the icon to pause.
                // Otherwise it pauses and switches the icon back to play.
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

        // Until preparation finishes, only the loading text shows. The play button is both hidden
        // and disabled, so the toggle cannot reach a player that is not ready.
        Loading_Up.setVisibility(View.VISIBLE);
        btnfwrd.setVisibility(View.GONE);
        PrevButton.setVisibility(View.GONE);

        play_button.setVisibility(View.GONE);
        play_button.setEnabled(false);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try{
            // setDataSource can throw IOException. In that case prepareAsync is never called and
            // the screen stays in its loading state.
            mediaPlayer.setDataSource(stream);
            // Preparation runs in the background, so buffering does not block the UI thread.
            mediaPlayer.prepareAsync();


            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Toast.makeText(Radiopage.this, "Buffering is Complete, Stream is Ready.....", Toast.LENGTH_SHORT).show();
                    prepared = true;
                    Loading_Up.setVisibility(View.GONE);
                    play_button.setEnabled(true);
                    play_button.setVisibility(View.VISIBLE);
                    btnfwrd.setVisibility(View.VISIBLE);
                    PrevButton.setVisibility(View.VISIBLE);
                    // When the stream is ready, the go-back button is hidden and the forward and
                    // previous buttons handle navigation instead.
                    Gobak.setVisibility(View.GONE);
                }

            });
        }catch (IOException e){
            e.printStackTrace();
        }
    }
    public void bttnPage (View view){

        Intent MyMenus = new Intent(Radiopage.this, MainMenuScreen.class);
        // After release the player must not be used again. Clearing started keeps onPause from
        // calling pause on it.
        mediaPlayer.release();
        started = false;
        startActivity(MyMenus);
        finish();
    }
    public void returnbtn(View view){

        Intent myMenu = new Intent(Radiopage.this, MainMenuScreen.class);
        mediaPlayer.release();
        started = false;
        startActivity(myMenu);
        finish();
    }
        public void buttonForward(View view){

            // Forward releases the stream and opens the phone live TV screen.
            Intent myTvForward = new Intent(Radiopage.this, LiveTV_Activity.class);
            mediaPlayer.release();
            started = false;
            startActivity(myTvForward);
            finish();

    }


    @Override
    protected void onPause() {
        super.onPause();

        // Pauses only when the user had started playback, leaving an idle player untouched.
        if(started){
            mediaPlayer.pause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restarts playback only if it was running when the screen was paused.
        if(started) {
            mediaPlayer.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player is released and focus abandoned only once preparation has completed.
        if (prepared){
            mediaPlayer.release();
            mAudioManager.abandonAudioFocus(this);
        }

    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }
}
