/*
 * Shows a vertically paged feed of videos loaded page by page from the server, and lets the user
 * pause or resume playback, like, comment on and share an item. getYshList appends each fetched
 * page to list, which the adapter renders. The layout manager's page-selected callback drives
 * further loads, and the scroll listener keeps nowPlay equal to the first visible position. Like,
 * comment, share and share-count requests all read list.get(nowPlay), so they act on whichever
 * item the scroll listener last recorded. Playback is paused and resumed through the global
 * GSYVideoManager and announced to item views by posting VideoEvent on RxBus.
 */
package com.smart.carefor.ui.information.ysh;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.other.DoubleClickHelper;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.dialog.YShCommentDialog;
import com.smart.carefor.ui.information.adapter.YshAdapter;
import com.smart.carefor.ui.information.api.DoYshLikeApi;
import com.smart.carefor.ui.information.api.DoYshShareApi;
import com.smart.carefor.ui.information.api.GetYshCommentListApi;
import com.smart.carefor.ui.information.api.GetYshListApi;
import com.smart.carefor.ui.information.api.SendYshCommentApi;
import com.smart.carefor.ui.information.bean.YshBean;
import com.smart.carefor.ui.information.bean.YshCommentBean;
import com.smart.carefor.ui.information.widget.MyLayoutManager;
import com.smart.carefor.ui.information.widget.OnViewPagerListener;
import com.smart.carefor.ui.information.widget.ScrollCalculatorHelper;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.utils.event.VideoEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Ysh3Activity extends AppActivity {


    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;


    /**
     * Created in initView; initEvent relies on it already existing, since it registers the page
     * listener on it and reads the first visible position from it.
     */
    MyLayoutManager myLayoutManager;
    /**
     * Built with the player view id, 0 and the screen height; it is fed every scroll event from
     * the listener in initEvent.
     */
    ScrollCalculatorHelper scrollCalculatorHelper;


    /**
     * Backing list shared with the adapter; in this class pages are only appended, never removed,
     * so an index into it keeps pointing at the same item.
     */
    private List<YshBean.ContentBean> list = new ArrayList<>();
    private YshAdapter mAdapter;
    /**
     * 1-based page of the video list; it is incremented before a load and rolled back on failure,
     * so a retry asks for the same page.
     */
    private int page = 1;

    /**
     * Index into list of the item that like, comment and share act on; it is 0 until the first
     * scroll callback sets it.
     */
    private int nowPlay = 0;

    /**
     * Set once a page returns no items and never cleared, so page selection starts no further
     * loads after that.
     */
    private boolean noMoreDate = false;

    /**
     * True while a list request is in flight, so onPageSelected does not start a second concurrent
     * load.
     */
    private boolean loading = false;

    /**
     * Video id taken from the intent and sent with every list request; empty or null when no id
     * was given.
     */
    private String id;


    /**
     * Opens the feed with an empty id, which also disables the follow-up load in getYshList.
     */
    public static void start(Context context) {
        start(context, "");

    }

    /**
     * Passes id as the extra that initView reads back under the same key.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, Ysh3Activity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        ImmersionBar.setTitleBar(this, mToolbar);

        // Null if the activity was started without the extra; TextUtils.isEmpty treats that the
        // same as an empty id.
        id = getIntent().getStringExtra("id");
        myLayoutManager = new MyLayoutManager(this, RecyclerView.VERTICAL, false);
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, 0, CommonUtil.getScreenHeight(getActivity()));
        // The adapter holds this same list instance, so addAll followed by notifyDataSetChanged is
        // enough to show new rows.
        mAdapter = new YshAdapter(list);

        mRecyclerView.setLayoutManager(myLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getYshList();
    }

    /**
     * Requests the current page of ten items and appends it to list. Callers set page beforehand;
     * the loading flag brackets the request so page selection cannot overlap loads.
     */
    private void getYshList() {
        loading = true;
        EasyHttp.get(this).api(new GetYshListApi().setPage(page).setId(id).setSize(10)).request(new HttpCallback<HttpData<YshBean>>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                loading = false;
                // Undoes the increment made before this request: a failed request for page 3
                // leaves page at 2, so the next trigger asks for page 3 again. Page 1 is never
                // decremented.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSucceed(HttpData<YshBean> data) {
                loading = false;
                // A null body or null data changes nothing apart from clearing loading.
                if (data != null && data.getData() != null) {
                    // An empty page marks the end of the feed; page keeps the number that returned
                    // nothing.
                    if (data.getData().getContent().size() == 0) {
                        noMoreDate = true;
                    } else {
                        list.addAll(data.getData().getContent());
                        mAdapter.notifyDataSetChanged();

                        //如果是带了ID的则继续加载
                        if (!TextUtils.isEmpty(id)
                                && data.getData().getContent().size() == 1
                                && page == 1) {
                            page++;
                            getYshList();

                        }

                    }
                }
            }
        });

    }

    @Override
    protected void initEvent() {
        // The layout manager reports page changes; only onPageSelected does any work.
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {

                LogeUtils.e("onPageSelected", position + ":" + isBottom);
                if (!noMoreDate) {
                    // Prefetches when the selected position is within two of the end: with 10
                    // items, selecting position 8 requests the next page.
                    if (!loading && position >= list.size() - 2) {
                        page++;
                        getYshList();
                    }
                } else {
                    // Once the end is known, reaching the last item shows a toast instead of
                    // loading.
                    if (position == list.size() - 1) {
                        toast("已经到底了");

                    }
                }


            }
        });

        // Dispatches on the clicked child view's id; the handlers ignore position and act on
        // nowPlay instead.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_like:
                        dolike();
                        break;
                    case R.id.ll_share:

                        showSharePop();
                        break;
                    case R.id.ll_write_1:
                    case R.id.ll_write:
                        showCommentPop();
                        break;

                }
            }
        });


        /**
         * 播放和暂停
         */

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {


                // When DoubleClickHelper reports a repeat click for the 500 interval, only a toast
                // is shown and playback is left as it is.
                if (DoubleClickHelper.isOnDoubleClick(500)) {
                    toast("您的操作太频繁了");
                } else {

                    // Toggles the shared player. The VideoEvent is posted before the player call,
                    // with "1" paired with pausing and "0" with resuming.
                    if (GSYVideoManager.instance().getPlayer().isPlaying()) {
                        RxBus.getInstance().post(new VideoEvent(0, StaticEventCode.Type_Video_Play, "1"));
                        GSYVideoManager.onPause();

                    } else {
                        RxBus.getInstance().post(new VideoEvent(0, StaticEventCode.Type_Video_Play, "0"));
                        GSYVideoManager.onResume();

                    }
                }

            }
        });


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Kept between callbacks and recalculated on each onScrolled.
            int firstVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = myLayoutManager.findFirstVisibleItemPosition();
                scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem);
                // While the first visible position is 0, the helper also receives an idle state on
                // every scroll callback, not only when scrolling actually stops.
                if (firstVisibleItem == 0) {
                    scrollCalculatorHelper.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
                // Every later action reads this index, so it always follows the first visible
                // item.
                nowPlay = firstVisibleItem;

            }
        });

    }

    /**
     * Created on the first comment request and then reused; later calls only replace its title and
     * listener before showing it again.
     */
    private YShCommentDialog.Builder builder;

    /**
     * Resets comment paging, shows the dialog with a placeholder title, then loads page 1 for the
     * item at nowPlay; getComment replaces the title with the real total.
     */
    private void showCommentPop() {

        pageComment = 1;
        if (builder == null) {
            builder = new YShCommentDialog.Builder(this);
        }
        builder.setTitle("0条评论")
                .setListener(new YShCommentDialog.OnListener() {
                    @Override
                    public void onRefresh() {
                        pageComment = 1;
                        getComment();
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        // getComment appends rather than replaces once pageComment is above 1.
                        pageComment++;
                        getComment();

                    }

                    @Override
                    public void onSendMsg(BaseDialog dialog, String content) {
                        doPublish(content);
                    }
                }).show();

        getComment();

    }

    /**
     * Posts the comment text against the item at nowPlay; on success only the base callback runs,
     * so the open comment list is not reloaded here.
     */
    private void doPublish(String content) {
        EasyHttp.post(this).api(new SendYshCommentApi().setInfo(content).setVideoId(list.get(nowPlay).getId())).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                super.onSucceed(data);
            }
        });


    }

    /**
     * 1-based page of comments for the open dialog; reset to 1 by showCommentPop and onRefresh.
     */
    private int pageComment = 1;

    /**
     * Loads one page of ten comments for the item at nowPlay into the shared dialog builder, so
     * showCommentPop must have created builder first.
     */
    private void getComment() {
        EasyHttp.get(this).api(new GetYshCommentListApi().setPage(pageComment).setPageSize(10).setVideoId(list.get(nowPlay).getId())).request(new HttpCallback<HttpData<YshCommentBean>>(this) {
            @Override
            public void onSucceed(HttpData<YshCommentBean> data) {
                // A missing body closes the dialog instead of showing an empty list.
                if (data == null || data.getData() == null) {
                    builder.dismiss();


                } else {


                    YshCommentBean data1 = data.getData();
                    builder.setTitle(data1.getTotalElements() + "条评论");
                    // Page 1 replaces the dialog's rows and later pages are appended: with
                    // pageComment at 2 the next ten are added after the first ten.
                    if (pageComment == 1) {
                        builder.setListData(data1.getContent());
                    } else {
                        builder.addListData(data1.getContent());

                    }

                }

            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ysh;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player whenever this screen leaves the foreground.
        GSYVideoManager.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts the resume event before resuming so item views show the playing state again.
        RxBus.getInstance().post(new VideoEvent(0, StaticEventCode.Type_Video_Play, "0"));
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by the global manager so none outlive this screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onRightClick(View view) {
        // Sharing needs an item at nowPlay, so with nothing loaded the toolbar click does nothing.
        if (list.isEmpty()) {
            return;
        }
        showSharePop();
    }


    private void showSharePop() {


        // Unless the stored consent flag equals 1, Common.InitUmeng is called and the method
        // returns without opening the share panel, so the user must tap share again.
        if ((int) SPUtils.get(SPCode.KEY_AGREE_Umeng, 0) != 1) {
            Common.InitUmeng(this);
            return;
        }
        // The link is the share URL prefix followed by the current item's id.
        String url = WebUrl.URL_YSH_Share + list.get(nowPlay).getId();

        UMWeb web = new UMWeb(url);
        web.setTitle("养生说");//标题
        web.setDescription(list.get(nowPlay).getTitle());//描述
        web.setThumb(new UMImage(this, R.drawable.icon_share_logo));


        // Opens the share panel limited to two platforms; every outcome except onStart resumes
        // playback.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    /**
                     * @descrption 分享开始的回调
                     * @param share_media 平台类型
                     */
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                        LogeUtils.e("Share", "onStart:" + new Gson().toJson(share_media));

                    }

                    /**
                     * @descrption 分享成功的回调
                     * @param share_media 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogeUtils.e("Share", "onResult:" + new Gson().toJson(share_media));
                        RxBus.getInstance().post(new VideoEvent(0, StaticEventCode.Type_Video_Play, "0"));
                        GSYVideoManager.onResume();
                        // Only a successful share reports to the server and increases the local
                        // count.
                        addShareCount();
                    }

                    /**
                     * @descrption 分享失败的回调
                     * @param share_media 平台类型
                     * @param throwable 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        LogeUtils.e("Share", "onError:" + new Gson().toJson(share_media));

                        RxBus.getInstance().post(new VideoEvent(0, StaticEventCode.Type_Video_Play, "0"));
                        GSYVideoManager.onResume();

                    }

                    /**
                     * @descrption 分享取消的回调
                     * @param share_media 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                        LogeUtils.e("Share", "onCancel:" + new Gson().toJson(share_media));
                        toast("您取消分享了");
                        RxBus.getInstance().post(new VideoEvent(0, StaticEventCode.Type_Video_Play, "0"));
                        GSYVideoManager.onResume();

                    }
                }).open();

    }

    private void addShareCount() {

        // Reports a share for the item at nowPlay, read at the time of the call.
        EasyHttp.post(this).api(new DoYshShareApi().setVideoId(list.get(nowPlay).getId())).request(new HttpCallback<HttpData>(this) {
            @Override
            public void onSucceed(HttpData data) {

                LogeUtils.e("Share", "addShareCount");

                // Increases the count in memory instead of reloading the list, then redraws all
                // rows.
                list.get(nowPlay).setShare(list.get(nowPlay).getShare() + 1);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);

                // Whether the request succeeds or fails, playback is resumed once more 500 ms
                // after it ends.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        GSYVideoManager.onResume();


                    }
                }, 500);


            }
        });

    }

    /**
     * Sends a like for the item at nowPlay; on success it posts a button event for that position
     * on RxBus instead of changing list here.
     */
    private void dolike() {
        EasyHttp.post(this).api(new DoYshLikeApi().setVideoId(list.get(nowPlay).getId())).request(new HttpCallback<HttpData>(this) {
            @Override
            public void onSucceed(HttpData data) {
                RxBus.getInstance().post(new VideoEvent(nowPlay, StaticEventCode.Type_Video_Button, StaticEventCode.Buttone_Like));
            }
        });
    }


}
