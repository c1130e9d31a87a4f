/*
 * Lists nine built-in watch faces. When one is tapped, it becomes the only selected face, and a
 * dial-sync command for that index is sent to the A8 watch over Bluetooth; if the stored device's
 * MAC is not connected, a disconnection notice is shown instead. initData builds the list from the
 * image array and fetches the shared BleManager, which both the click handler and syncDial depend
 * on.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchClockDialAdapter;
import com.smart.carefor.smart_devices.a8_watch.bean.A8WatchClockDialBean;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.braviza.watchsdk.ProtocolAppToDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称:A8WatchClockDialActivity
 * 描述:表盘设置
 */
public class A8WatchClockDialActivity extends AppActivity  {

    public static void start(Context context) {
        context.startActivity(new Intent(context, A8WatchClockDialActivity.class));
    }

    /**
     * Drawable ids for the faces; their order matters because the list position is also the dial
     * index sent to the watch.
     */
    private int[]image={R.drawable.icon_a8_watch_1,R.drawable.icon_a8_watch_2,R.drawable.icon_a8_watch_3,R.drawable.icon_a8_watch_4,R.drawable.icon_a8_watch_5,R.drawable.icon_a8_watch_6,R.drawable.icon_a8_watch_7,R.drawable.icon_a8_watch_8,R.drawable.icon_a8_watch_9};
    private A8WatchClockDialAdapter mAdapter;
    private BleManager bleManager;
    private List<A8WatchClockDialBean> mList = new ArrayList<>();

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rv_clock_dial)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_clock_dial;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);

        mAdapter = new A8WatchClockDialAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Fetched here, before any tap can reach the click handler or syncDial.
        bleManager = AppApplication.getInstance().getBleManager();
        mList.clear();
        // Builds one bean per image with one-based names, so index 0 is labelled with the number
        // 1.
        for (int i=0;i<image.length;i++){
           A8WatchClockDialBean watchClockDialBean=new A8WatchClockDialBean();
           watchClockDialBean.setId(image[i]);
           watchClockDialBean.setName("表盘"+(i+1));
           mList.add(watchClockDialBean);
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initEvent() {

      mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
          @Override
          public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

              // Clears every flag first so that exactly one item ends up selected.
              for (A8WatchClockDialBean bean:mList) {
                  bean.setSelect(false);
              }
              mList.get(position).setSelect(true);
              mAdapter.notifyDataSetChanged();

              // The connection is checked against the stored A8 device's MAC on every tap; the
              // selection highlight changes even when the watch is not connected.
              if (bleManager.isConnected(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                    syncDial(position);
                } else {
                    showDisConnect();
                }

          }
      });

    }

    private void syncDial(int position) {
        // Passes the position unchanged, so tapping the third row sends dial 2.
        bleManager.sendData(bleManager.getBluetoothDevice(AppApplication.getInstance().getA8DeviceBean().getMac()), ProtocolAppToDevice.syncDial(position));
    }
}
