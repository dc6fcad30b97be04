/*
 * Tests both radio screens against Robolectric's MediaPlayer shadow. Before each test the stream
 * address is registered with a 60000 ms length and a 3000 ms prepare delay, so preparation
 * completes only once the main looper is idled that long. The helpers check what a user sees while
 * loading and after, the play toggle, the volume bar, lifecycle handling, and the buttons that
 * release the player and leave. Each screen exposes its player through a mediaPlayer field that
 * the tests read directly.
 */
package com.jallalio.myasedaapp;

import static com.jallalio.myasedaapp.UserSteps.assertOpens;
import static com.jallalio.myasedaapp.UserSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

/** Jobs 8 to 10 on both radio screens; the stream is the device player's shadow, nothing is fetched. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {

    /**
     * Must match exactly the address the screens give their player, or the registered media info
     * does not apply to it.
     */
    private static final String STREAM = "http://radio.sunrisemedia.example:443/broadwave.mp3?src=1&rate=1";
    /**
     * Serves both as the shadow's prepare delay and as the idle time, so one idle is exactly
     * enough for preparation to finish.
     */
    private static final long PREPARE_MS = 3000;

    @Before
    public void registerStream() {
        // Runs before each test, so the fresh players every test builds find the stream's info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new MediaInfo(60000, (int) PREPARE_MS));
    }

    private static Radiopage phone() {
        return Robolectric.buildActivity(Radiopage.class).setup().get();
    }

    private static Radiopage_tablet_activity tablet() {
        return Robolectric.buildActivity(Radiopage_tablet_activity.class).setup().get();
    }

    private static void streamPrepared() {
        // Advances the main looper by the prepare delay so the shadow fires the prepared callback;
        // the screen must already be built so that its asynchronous prepare has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PREPARE_MS));
    }

    private static int shown(Activity screen, int viewId) {
        return screen.findViewById(viewId).getVisibility();
    }

    /**
     * Before preparation only the loading view and the back button show; the prepared callback
     * then shows a toast and swaps them for the play, forward and previous controls, with play
     * enabled.
     */
    private static void assertLoadsThenShowsControls(Activity screen, int backId) {
        assertEquals(View.VISIBLE, shown(screen, R.id.LoadingUp));
        assertEquals(View.GONE, shown(screen, R.id.play_button));
        assertEquals(View.GONE, shown(screen, R.id.buttonGoForward));
        assertEquals(View.GONE, shown(screen, R.id.PrevButton));
        assertEquals(View.VISIBLE, shown(screen, backId));

        streamPrepared();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Buffering is Complete"));
        assertEquals(View.GONE, shown(screen, R.id.LoadingUp));
        assertEquals(View.VISIBLE, shown(screen, R.id.play_button));
        assertTrue(screen.findViewById(R.id.play_button).isEnabled());
        assertEquals(View.VISIBLE, shown(screen, R.id.buttonGoForward));
        assertEquals(View.VISIBLE, shown(screen, R.id.PrevButton));
        assertEquals(View.GONE, shown(screen, backId));
    }

    private static void assertPlayPauses(Activity screen) {
        streamPrepared();
        MediaPlayer player = player(screen);
        ImageView play = screen.findViewById(R.id.play_button);

        play.performClick();
        assertTrue(player.isPlaying());
        // The icon is identified by the resource id its drawable was created from, since drawables
        // are not compared by resource.
        assertEquals(R.drawable.ic_pause_black_24dp, shadowOf(play.getDrawable()).getCreatedFromResId());

        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    /**
     * Reads the mediaPlayer field through a cast to whichever of the two screen types this is.
     */
    private static MediaPlayer player(Activity screen) {
        return screen instanceof Radiopage ? ((Radiopage) screen).mediaPlayer
                : ((Radiopage_tablet_activity) screen).mediaPlayer;
    }

    /**
     * A fresh phone and tablet screen, the stream loading or playing: the view releases and leaves,
     * and the screen then pauses and ends as the system would end it.
     */
    private static void assertLeave(boolean ready, int phoneView, Class<? extends Activity> phoneTarget,
            int tabletView, Class<? extends Activity> tabletTarget) {
        ActivityController<Radiopage> screen = Robolectric.buildActivity(Radiopage.class).setup();
        ActivityController<Radiopage_tablet_activity> tabletScreen =
                Robolectric.buildActivity(Radiopage_tablet_activity.class).setup();
        // as on a device, a call on a released player throws
        shadowOf(player(screen.get())).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        shadowOf(player(tabletScreen.get())).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        // When ready, both players are prepared and playing before the leave click, so release is
        // tested from playing as well as from loading.
        if (ready) {
            streamPrepared();
            click(screen.get(), R.id.play_button);
            click(tabletScreen.get(), R.id.play_button);
        }
        assertOpens(phoneTarget, click(screen.get(), phoneView));
        // END is the state after release, so the click released the player before the system
        // destroys the screen.
        assertEquals(State.END, shadowOf(player(screen.get())).getState());
        assertTrue(screen.get().isFinishing());
        // The usual pause, stop and destroy then run on the released player; with EMULATE, any
        // call they make on it would throw and fail the test.
        screen.pause().stop().destroy();

        assertOpens(tabletTarget, click(tabletScreen.get(), tabletView));
        assertEquals(State.END, shadowOf(player(tabletScreen.get())).getState());
        assertTrue(tabletScreen.get().isFinishing());
        tabletScreen.pause().stop().destroy();
    }

    @Test
    public void streamLoadsThenTheControlsShow() {
        assertLoadsThenShowsControls(phone(), R.id.GobackBtn);
        assertLoadsThenShowsControls(tablet(), R.id.GoBackBtn_tablet);
    }

    @Test
    public void playAndPauseToggleThePlayerAndIcon() {
        assertPlayPauses(phone());
        assertPlayPauses(tablet());
    }

    @Test
    public void volumeBarSetsTheMusicVolume() {
        // Each screen type gets the same checks on a screen built fresh.
        for (Class<? extends Activity> screenClass : List.of(Radiopage.class, Radiopage_tablet_activity.class)) {
            Activity screen = Robolectric.buildActivity(screenClass).setup().get();
            AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
            int before = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            SeekBar bar = screen.findViewById(R.id.seekBar_aseda);
            // The bar must start at the current music volume, with its maximum at the music
            // stream's maximum.
            assertEquals(before, bar.getProgress());
            assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());

            // setProgress from code reports the change with fromUser false, so this passes only if
            // the listener sets the volume whatever that flag is.
            bar.setProgress(before + 2);
            assertEquals(before + 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

    @Test
    public void homePausesAndResumesThenBackKeyReleasesThePlayer() {
        for (Class<? extends Activity> screenClass : List.of(Radiopage.class, Radiopage_tablet_activity.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(screenClass).setup();
            streamPrepared();
            MediaPlayer player = player(screen.get());
            click(screen.get(), R.id.play_button);

            // Pause and stop, as the home key causes them, must pause playback; restart, start and
            // resume must play again.
            screen.pause().stop();
            assertFalse(player.isPlaying());
            screen.restart().start().resume();
            assertTrue(player.isPlaying());

            // Destroy must release the player and abandon audio focus, with the activity itself
            // registered as the focus listener.
            screen.pause().stop().destroy();
            assertEquals(State.END, shadowOf(player).getState());
            AudioManager audio = (AudioManager) screen.get().getSystemService(Context.AUDIO_SERVICE);
            assertSame(screen.get(), shadowOf(audio).getLastAbandonedAudioFocusListener());
        }
    }

    @Test
    public void previousBackAndForwardReleaseThePlayerAndLeave() {
        // back shows while the stream loads; previous and forward once it is ready
        assertLeave(false, R.id.GobackBtn, MainMenuScreen.class, R.id.GoBackBtn_tablet, Main_menu_tablet_activity.class);
        assertLeave(true, R.id.PrevButton, MainMenuScreen.class, R.id.PrevButton, Main_menu_tablet_activity.class);
        assertLeave(true, R.id.buttonGoForward, LiveTV_Activity.class, R.id.buttonGoForward, LiveTV_Activity.class);
    }
}
