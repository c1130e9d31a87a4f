/*
 * Binds MusicBean items into item_music cells, where the final position is a "more" entry rather
 * than a track. Track cells get a thumbnail, a name, a background that alternates by position
 * parity, and a play or pause icon taken from the item's playing flag. Clicks on iv_play are
 * registered for every cell, including the "more" cell, and reach the adapter's child-click
 * listener.
 */
package com.smart.carefor.ui.main.health.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.health.bean.MusicBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class HealthMusicAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {
    public HealthMusicAdapter(@Nullable List<MusicBean> data) {
        super(R.layout.item_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBean item) {
        LinearLayout ll_music = helper.getView(R.id.ll_music);
        LinearLayout ll_more = helper.getView(R.id.ll_more);
        CustomShapeImageView img = helper.getView(R.id.img);
        ImageView iv_play = helper.getView(R.id.iv_play);

        // The last item is the "more" entry
        if (helper.getAdapterPosition() == getData().size() - 1) {
            ll_music.setVisibility(View.GONE);
            ll_more.setVisibility(View.VISIBLE);
        } else {
            ll_music.setVisibility(View.VISIBLE);
            ll_more.setVisibility(View.GONE);
            Common.Glide(img, item.getThumbnail());
            helper.setText(R.id.tv_name, item.getName());

            // Positions 0, 1 and 2 get icon_music_bg_0, icon_music_bg_1 and icon_music_bg_0, so
            // backgrounds alternate down the list.
            if (helper.getAdapterPosition() % 2 == 0) {
                ll_music.setBackgroundResource(R.drawable.icon_music_bg_0);
            } else {
                ll_music.setBackgroundResource(R.drawable.icon_music_bg_1);
            }

            // Both icons are set explicitly because a recycled cell would otherwise keep the
            // previous track's pause icon.
            if (item.isPlaying()) {
                iv_play.setImageResource(R.drawable.icon_music_pause);
            } else {
                iv_play.setImageResource(R.drawable.icon_music_play);
            }
        }

        helper.addOnClickListener(R.id.iv_play);
    }
}
