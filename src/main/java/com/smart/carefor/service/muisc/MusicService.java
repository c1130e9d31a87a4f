/*
 * A foreground service that plays one track at a time from a list with a single MediaPlayer.
 * Clients bind and receive a MyBinder, whose methods recreate the player if it was released and
 * then delegate to the private helpers. The player and the isBusing loading flag are shared by
 * every binder call, and the progress getters report 0 while a track is loading. A low-importance
 * ongoing notification is posted through startForeground in onCreate and again on every start
 * command.
 */
package com.smart.carefor.service.muisc;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.smart.carefor.R;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.bean.PlayMusicBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.LogeUtils;

import java.util.List;

public class MusicService extends Service {
    /**
     * Set to null by stop() and onDestroy(); the binder control methods create a fresh player
     * before use, because paly() and pause() dereference it without a null check.
     */
    private MediaPlayer mediaPlayer;
    //是否正在加载音频数据
    private boolean isBusing = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        createMusicNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Re-posting on every start keeps the service in the foreground; the same notification id
        // means it is updated rather than duplicated.
        createMusicNotification();
        return 1;
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Each bind gets a new binder, but all of them act on this service's one player.
        return new MyBinder();
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            // Release before nulling so the native resources are freed; later binder calls see
            // null and build a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * 播放音乐
     */
    private void paly(List<PlayMusicBean> sortBean, int Position) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
            // Raised before the blocking prepare so concurrent duration or position reads return 0
            // instead of querying a player mid-load.
            isBusing = true;
            // Returns the player to the idle state so a new data source is accepted after a
            // previous track.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                // An out-of-range Position or a bad URL throws inside the try and is only printed.
                mediaPlayer.setDataSource(Common.MusicUrlStartWithHttp(sortBean.get(Position).getUrl()));
                // Synchronous prepare blocks the calling thread until the stream is ready.
                mediaPlayer.prepare();
                mediaPlayer.start();
                isBusing = false;
                // Returning false lets MediaPlayer go on to call the completion listener after
                // logging the error.
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        LogeUtils.e("onError: what:"+what+";extra:"+extra);
                        return false;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    /**
     * 播放结束
     */
    private void stop() {
        if (mediaPlayer != null) {
            // After release the field is null, so the next binder call starts from a brand-new
            // idle player.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    /**
     * 音乐循环播放
     */
    private void setLoop(boolean aLoop) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(aLoop);
        }
    }

    /**
     * 暂停播放
     */
    private void pause() {
        // Pausing only when playing avoids calling pause in a state where it is not valid.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

    }

    /**
     * 重启播放
     */
    private void restart() {
        if (mediaPlayer != null) {
            // Resumes from the position where pause() left off.
            mediaPlayer.start();
        }

    }

    /**
     * Binder内部类  更改音乐播放状态，控制音乐播放
     */
    private class MyBinder extends Binder implements IMusicservices {

        /**
         * 播放音乐
         */
        @Override
        public void callPlay(List<PlayMusicBean> sortBean, int Position) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // Set before every play; its body is empty, so reaching the end of a track starts
            // nothing new.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                   //切换播放方式在這里
                }
            });
            paly( sortBean,Position);
        }

        /**
         * 播放停止
         */
        @Override
        public void callStop() {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            stop();
        }

        /**
         * 暂停播放
         */
        @Override
        public void callPause() {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            pause();
        }

        /**
         * 设置音乐循环播放
         * @param aLoop
         */
        @Override
        public void callLoop(boolean aLoop) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            setLoop(aLoop);
        }

        /**
         * 重启播放
         */
        @Override
        public void callRestart() {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            restart();
        }

        //获取当前音乐播放的总时长
        @Override
        public int getMusicDuration() {
            // Returns 0 both while loading and when no player exists.
            if (!isBusing) {
                int Duration = 0;
                if (mediaPlayer != null) {
                    Duration = mediaPlayer.getDuration();
                }
                return Duration;
            }
            return 0;
        }

        //获取当前音乐播放的时长
        @Override
        public int getMusicCurrentPosition() {
            if (!isBusing) {
                int Position = 0;
                if (mediaPlayer != null) {
                    int duration = mediaPlayer.getDuration();
                    int current = mediaPlayer.getCurrentPosition();
                    // Snaps to the full duration in the last 500 ms: duration 180000 and current
                    // 179600 differ by 400, so 180000 is returned; at current 120000 the real
                    // position is returned, letting a progress bar reach its end.
                    Position = (duration-current>500)?mediaPlayer.getCurrentPosition():duration;
                }
                return Position;
            }
            return 0;
        }

        @Override
        public void seek(int msec) {
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(msec);
            }
        }

        @Override
        public int check() {
            // Returns 0 when the player is null as well as when it is paused or stopped.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                return 1;
            }
            return 0;
        }
    }


    private void createMusicNotification(){
        // Channels exist only from Android O; its id must match the one given to the builder
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String musicChannelID = "music_play_channel";
            String musicChannelName = "音乐播放";
            NotificationChannel musicChannel = new NotificationChannel(musicChannelID, musicChannelName, NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(musicChannel);
        }
        Intent intent = new Intent(this, MainActivity.class);
        // Brings an existing MainActivity to the front instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is added from Android M; FLAG_UPDATE_CURRENT replaces the extras of an
        // existing matching pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, Build.VERSION.SDK_INT>=Build.VERSION_CODES.M? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(this, "music_play_channel")
                .setContentTitle("关心一下")
                .setContentText("音乐播放中")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();

        // A fixed id makes repeated calls replace the one notification.
        int NOTIFICATION_ID = 1001;

        // 启动前台服务
        startForeground(NOTIFICATION_ID, notification);
    }
}
