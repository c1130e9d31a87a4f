/*
 * Bundles a music name with a list position and a loop type. The constructor sets them together,
 * and each can be changed afterwards through its setter.
 */
package com.smart.carefor.utils.event;

/**播放音乐**/
public class MusicPlayEvent {

    /**音乐名**/
    private String music;
    /**音乐位置**/
    private int position;
    /**循环类型**/
    private int loopType;

    /**
     * The argument order differs from MusicControlEvent, where loopType comes before position.
     */
    public MusicPlayEvent(String music, int position, int loopType) {
        this.music = music;
        this.position = position;
        this.loopType = loopType;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLoopType() {
        return loopType;
    }

    public void setLoopType(int loopType) {
        this.loopType = loopType;
    }
}
