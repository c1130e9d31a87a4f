/*
 * Binds each MusicBean to item_insomnia_music. Glide loads the cover from the thumbnail after
 * Common.MusicImgStartWithHttp, tv_name shows the name, and iv_play shows the pause icon while
 * isPlaying is true and the play icon otherwise.
 */
package com.smart.carefor.ui.healthy.insomnia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.health.bean.MusicBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * The sleep music row: cover, name and a play/pause button (child click on iv_play) that shows
 * whether the track is the one playing.
 */
public class MusicAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {

    public MusicAdapter(List<MusicBean> data) {
        super(R.layout.item_insomnia_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBean item) {
        Common.Glide(Common.MusicImgStartWithHttp(item.getThumbnail()), helper.getView(R.id.img));
        helper.setText(R.id.tv_name, item.getName());
        // The icon only changes on rebind, so after toggling isPlaying the caller must notify the
        // adapter.
        helper.setImageResource(R.id.iv_play, item.isPlaying() ? R.drawable.icon_video_pause_white : R.drawable.icon_video_play_white);
        // Registers iv_play for BaseQuickAdapter's item-child click callback; taps elsewhere on
        // the row do not reach that callback.
        helper.addOnClickListener(R.id.iv_play);
    }
}
