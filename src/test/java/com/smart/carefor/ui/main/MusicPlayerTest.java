/*
 * Checks that bridge messages from a web page control the music player shown on the main screen.
 * The media player shadow is told the track's length, and the real MusicService binder is
 * registered so binding returns it. The main screen is opened before the untitled web view, so its
 * floating menu exists. pageSends wraps a flag, state and data into the bridge's JSON, calls the
 * page's native interface by reflection and idles the main looper. A play message must show the
 * menu and mark the state as playing; a stop message must reverse both.
 */
package com.smart.carefor.ui.main;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import com.cpacm.FloatingMusicMenu;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.service.muisc.IMusicservices;
import com.smart.carefor.service.muisc.MusicService;
import com.smart.carefor.service.muisc.ServicesUtils;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    /**
     * The same URL is registered with the media player shadow and sent in the play list, so the
     * service can prepare it.
     */
    private static final String TRACK = "https://media.example/rain.mp3";

    @After
    public void tearDown() {
        // Runs after each test so the music service binding does not carry into the next test.
        ServicesUtils.destory();
    }

    private static void pageSends(BridgeWebView view, String flag, JSONObject data) throws Exception {
        JSONObject entity = new JSONObject().put("flag", flag).put("state", "ok").put("data", data);
        // The native interface is fetched from the web view shadow and called by reflection, since
        // its type is not visible here.
        Object channel = ((ShadowWebView) shadowOf(view)).getJavascriptInterface(BridgeWebView.NATIVE_NAME);
        channel.getClass().getMethod("postMessage", String.class)
                .invoke(channel, new JSONObject().put("data", entity.toString()).toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPagePlaysAndPausesATrackInTheFloatingPlayer() throws Exception {
        // The track lasts 180000 ms with no preparation delay, so the service reports that length
        // as its maximum.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TRACK), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        // Notification permission is granted up front so the playback notification can be posted
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        IBinder binder = Robolectric.buildService(MusicService.class).create().get().onBind(null);
        // Binding to MusicService now hands back this binder, so the test and the app share one
        // service instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class), binder);
        MainActivity main = MainScreens.open(null).get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewNotTittleActivity.class)
                .putExtra("url", "https://h5-app.example/#/music?ofrom=client");
        BridgeWebView page = Robolectric.buildActivity(WebViewNotTittleActivity.class, intent).setup().get().bridgeWebView;

        // musicList is itself a JSON string holding one track; loopType "1" and postion "0" start
        // that track.
        pageSends(page, "MUSIC_PlAY", new JSONObject()
                .put("musicList", "[{\"id\":\"m1\",\"name\":\"雨声\",\"url\":\"" + TRACK + "\",\"thumbnail\":\"\"}]")
                .put("loopType", "1").put("postion", "0"));

        FloatingMusicMenu menu = main.findViewById(R.id.fmm);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertTrue(AppApplication.getInstance().getMusicStateBean().isPlaying());
        // check() is 1 while the track plays and 0 after the stop message.
        assertEquals(1, ((IMusicservices) binder).check());
        assertEquals(180_000, ServicesUtils.getMax());

        // A MUSIC_CONFIG message whose type is stop ends playback and hides the floating menu.
        pageSends(page, "MUSIC_CONFIG", new JSONObject().put("name", "type").put("type", "stop"));
        assertFalse(AppApplication.getInstance().getMusicStateBean().isPlaying());
        assertEquals(0, ((IMusicservices) binder).check());
        assertEquals(View.GONE, menu.getVisibility());
    }
}
