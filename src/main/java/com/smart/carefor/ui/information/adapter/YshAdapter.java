/*
 * Binds one YshBean.ContentBean to each page. Clicks on the like, share and two write areas are
 * not handled here but are passed on as child clicks to whatever listens on the adapter.
 */
package com.smart.carefor.ui.information.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.smart.carefor.R;
import com.smart.carefor.ui.information.bean.YshBean;

import java.util.List;

/**
 * One full-screen page per video: the player (started by the scroll helper), the title and the
 * like, comment and share counts with their buttons.
 */
public class YshAdapter extends BaseQuickAdapter<YshBean.ContentBean, BaseViewHolder> {

    public YshAdapter(List<YshBean.ContentBean> data) {
        super(R.layout.item_ysh, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YshBean.ContentBean item) {
        StandardGSYVideoPlayer player = helper.getView(R.id.video_item_player);
        // Prepares the player with the video address, the cache flag turned on and the title;
        // playback does not begin here.
        player.setUp(item.getVideoUrl(), true, item.getTitle());
        helper.setText(R.id.tv_title, item.getTitle());
        // Appending the empty string turns the count into text; passing the int alone would pick
        // the setText overload that treats it as a string resource id.
        helper.setText(R.id.tv_like, item.getLike() + "");
        helper.setText(R.id.tv_comment, item.getComment() + "");
        helper.setText(R.id.tv_share, item.getShare() + "");
        helper.addOnClickListener(R.id.ll_like, R.id.ll_share, R.id.ll_write, R.id.ll_write_1);
    }
}
