/*
 * Tests the music, notification, Bluetooth, Wi-Fi, video and speech demos against Robolectric's
 * fake platform. Most tests first seed that platform (media store rows, media player info, granted
 * permissions, adapter or Wi-Fi state) and only then start the activity, so the screen sees that
 * state as it is created. Outcomes are read back through shadows: player states, posted
 * notifications, started-for-result intents, spoken text and toasts. The music test takes one
 * MediaPlayer through start, pause, resume, stop and release, and checks that the player the
 * activity exposes is cleared once stopped.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.VideoView;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class DemoMediaTest {
    /**
     * One Application instance, used for the content resolver, permission grants and system
     * services.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the resource id of the drawable shown by an ImageView; the view is expected to have a
     * drawable set.
     */
    private static int icon(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Inserts an audio row into the media store under the given display name, queries that row
     * back for its _data column, and returns the value. The caller turns that value into the data
     * source used to register playback info.
     */
    private String song(String name) {
        ContentValues row = new ContentValues();
        row.put("_display_name", name);
        row.put("artist", "Some Artist");
        row.put("relative_path", "Music/");
        row.put("is_music", 1);
        row.put("mime_type", "audio/mpeg");
        Uri song = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        Cursor cursor = app.getContentResolver().query(song, new String[] {"_data"}, null, null, null);
        cursor.moveToFirst();
        return cursor.getString(0);
    }

    @Test
    public void musicListsSongsAndPlaysPausesStops() {
        // The permission is granted before the activity starts, so it lists songs at once instead
        // of requesting access, which is the path the next test covers.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // Only song.mp3 gets media info, with a duration of 60000 ms. broken.mp3 gets none, so
        // ShadowMediaPlayer cannot load it, and clicking its row is expected to leave no player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(song("song.mp3"))),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        song("broken.mp3");
        // A controller is kept so that this activity can be taken through pause, stop and destroy
        // at the end of the test.
        ActivityController<MusicDemo> screen = Screens.controller(MusicDemo.class);
        MusicDemo music = screen.get();
        ListView list = music.findViewById(R.id.mylist);
        // Idling lets the list lay out its rows; row 0 is expected to be song.mp3 with the artist
        // set in song().
        Screens.idle();
        assertEquals("song.mp3", ((TextView) list.getChildAt(0).findViewById(R.id.song_name)).getText().toString());
        assertEquals("Some Artist", ((TextView) list.getChildAt(0).findViewById(R.id.song_author)).getText().toString());
        list.getChildAt(1).performClick();
        assertNull(music.getMediaPlayer());
        Screens.tap(music, R.id.play_song);
        list.getChildAt(0).performClick();
        MediaPlayer player = music.getMediaPlayer();
        assertEquals(State.STARTED, shadowOf(player).getState());
        // The seek bar's maximum must equal the 60000 ms duration registered for song.mp3.
        assertEquals(60000, ((SeekBar) music.findViewById(R.id.seekbar)).getMax());
        // The play button shows pause while playing and play_black while paused or stopped.
        assertEquals(R.drawable.pause, icon(music, R.id.play_song));
        Screens.tap(music, R.id.play_song);
        assertEquals(State.PAUSED, shadowOf(player).getState());
        assertEquals(R.drawable.play_black, icon(music, R.id.play_song));
        Screens.tap(music, R.id.play_song);
        assertEquals(State.STARTED, shadowOf(player).getState());
        // Stop must release the player, moving it to END, and clear getMediaPlayer. It also shows
        // play_black and makes the play button unclickable.
        Screens.tap(music, R.id.stop);
        assertNull(music.getMediaPlayer());
        assertEquals(State.END, shadowOf(player).getState());
        assertEquals(R.drawable.play_black, icon(music, R.id.play_song));
        assertFalse(music.findViewById(R.id.play_song).isClickable());
        // Playback is started again and then the activity is destroyed; the player from this
        // second start must also reach END.
        list.getChildAt(0).performClick();
        player = music.getMediaPlayer();
        screen.pause().stop().destroy();
        assertEquals(State.END, shadowOf(player).getState());
    }

    @Test
    public void musicWithoutPermissionAsksAndToastsOnDenial() {
        MusicDemo music = Screens.start(MusicDemo.class);
        ShadowActivity.PermissionsRequest request = shadowOf(music).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        // The result uses -1, the value of PERMISSION_DENIED, for the single requested permission;
        // the denial must toast and leave the list without an adapter.
        music.onRequestPermissionsResult(123, request.requestedPermissions, new int[] {-1});
        assertEquals("permission denied", Screens.toast());
        assertNull(((ListView) music.findViewById(R.id.mylist)).getAdapter());
    }

    @Test
    public void notifyPostsNotification1234() {
        NotificationDemo demo = Screens.start(NotificationDemo.class);
        Screens.tap(demo, R.id.notify);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 1234, and its content intent must target
        // NotificationDemo itself.
        Notification n = shadowOf(nm).getNotification(1234);
        assertNotNull(n);
        assertEquals("Kotlin For Android", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Learn By Examples", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NotificationDemo.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pairedSwitchRequestsEnableOnlyWhenOffAndListsBondedDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is switched off before the screen opens, so the first toast reports that it is
        // off.
        shadowOf(adapter).setEnabled(false);
        Paired paired = Screens.start(Paired.class);
        assertEquals("Turn On Bluetooth First!", Screens.toast());
        // Turning the switch on while the adapter is off must start an ACTION_REQUEST_ENABLE
        // request, toast, and make the paired button clickable.
        Screens.tap(paired, R.id.blue_btn);
        ShadowActivity.IntentForResult request = shadowOf(paired).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        assertEquals("Bluetooth Turned On!", Screens.toast());
        assertTrue(paired.findViewById(R.id.paired_btn).isClickable());
        // No result is ever delivered for that request, so the test enables the shadow adapter
        // itself before adding one bonded device.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("Phone");
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        Screens.tap(paired, R.id.paired_btn);
        assertEquals("Showing Paired Devices!", Screens.toast());
        // A list entry is the device name, two spaces, then its address. After listing, the paired
        // button must become unclickable.
        assertEquals("Phone  00:11:22:33:44:55", ((ListView) paired.findViewById(R.id.paired_list)).getAdapter().getItem(0));
        assertFalse(paired.findViewById(R.id.paired_btn).isClickable());
        // Switching off must actually disable the adapter, not only toast.
        Screens.tap(paired, R.id.blue_btn);
        assertEquals("Bluetooth Turned Off!", Screens.toast());
        assertFalse(adapter.isEnabled());
        shadowOf(adapter).setEnabled(true);
        // With the adapter already on, turning the switch on again must start no enable request
        // and leave the adapter enabled.
        Screens.tap(paired, R.id.blue_btn);
        assertNull(shadowOf(paired).getNextStartedActivityForResult());
        assertTrue(adapter.isEnabled());
    }

    @Test
    public void pairedShowsOnStateAtOpenAndClosesWithoutBluetooth() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Paired paired = Screens.start(Paired.class);
        assertEquals("Bluetooth Is Already On!", Screens.toast());
        assertTrue(((Switch) paired.findViewById(R.id.blue_btn)).isChecked());
        // With Bluetooth reported as unsupported, getDefaultAdapter returns null, and the newly
        // started screen is expected to toast and finish at once.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        assertTrue(Screens.start(Paired.class).isFinishing());
        assertEquals("Bluetooth Not Supported!", Screens.toast());
    }

    @Test
    public void wifiSwitchTurnsWifiOnAndOff() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi state is set before each start because the switch's initial checked state and the
        // opening toast follow it.
        wifi.setWifiEnabled(false);
        WifiDemo demo = Screens.start(WifiDemo.class);
        assertFalse(((Switch) demo.findViewById(R.id.wifi_btn)).isChecked());
        Screens.tap(demo, R.id.wifi_btn);
        assertEquals("Wifi Turned On", Screens.toast());
        assertTrue(wifi.isWifiEnabled());
        Screens.tap(demo, R.id.wifi_btn);
        assertEquals("Wifi Turned Off", Screens.toast());
        assertFalse(wifi.isWifiEnabled());
        wifi.setWifiEnabled(true);
        // A second screen is started with Wi-Fi already on to cover the opening path that finds it
        // enabled.
        demo = Screens.start(WifiDemo.class);
        assertTrue(((Switch) demo.findViewById(R.id.wifi_btn)).isChecked());
        assertEquals("Wifi Is Already Turned On", Screens.toast());
    }

    @Test
    public void videoCapturesAndPlaysResult() {
        Video video = Screens.start(Video.class);
        Screens.tap(video, R.id.capture_video);
        ShadowActivity.IntentForResult request = shadowOf(video).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, request.intent.getAction());
        Uri clip = Uri.parse("content://media/external/video/media/7");
        // The capture result hands back a clip URI; the VideoView must be given exactly that URI
        // and be in the started state.
        shadowOf(video).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(clip));
        ShadowVideoView view = shadowOf((VideoView) video.findViewById(R.id.videoview));
        assertEquals(clip.toString(), view.getVideoURIString());
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
    }

    @Test
    public void speechToastsOnEmptyTextAndSpeaksText() {
        Speech speech = Screens.start(Speech.class);
        Screens.tap(speech, R.id.btn_speak);
        assertEquals("Type Something!", Screens.toast());
        ((EditText) speech.findViewById(R.id.txt)).setText("hello");
        // Speaking must not add a toast: the count of 1 is only the earlier empty-text toast.
        Screens.tap(speech, R.id.btn_speak);
        assertEquals("hello", ((ShadowTextToSpeech) shadowOf(speech.getTextToSpeech())).getLastSpokenText());
        assertEquals(1, ShadowToast.shownToastCount());
        // A separate activity instance is created and destroyed to check that destroying it shuts
        // down its TextToSpeech.
        ActivityController<Speech> rotated = Screens.controller(Speech.class);
        rotated.pause().stop().destroy();
        assertTrue(((ShadowTextToSpeech) shadowOf(rotated.get().getTextToSpeech())).isShutdown());
    }
}
