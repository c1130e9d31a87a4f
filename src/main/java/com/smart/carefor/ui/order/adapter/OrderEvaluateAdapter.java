/*
 * Binds one goods line of an order under review: a picture grid, a five-star rating with a text
 * label, the product details and a comment box. Every edit is written back into the item bean, so
 * a recycled row shows the right values when it is bound again. Adding pictures first checks
 * camera and storage permissions. If they are missing, a dialog explains why and then calls
 * requestPermission. Both paths open the picker with a cap of 9, store the returned list in the
 * bean and rebind the row.
 */
package com.smart.carefor.ui.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.base.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.ui.activity.ImagePreviewActivity;
import com.smart.carefor.ui.activity.ImageSelectActivity;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.order.EvaluateActivity;
import com.smart.carefor.ui.order.bean.OrderListBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateAdapter extends BaseQuickAdapter<OrderListBean.OrderGoodsBean, BaseViewHolder> {

    /**
     * Set to this in the constructor; the anonymous listeners created in convert and
     * requestPermission use it to rebind a row after its pictures change.
     */
    private OrderEvaluateAdapter mAdapter;
    private EvaluateActivity activity;
    public OrderEvaluateAdapter(EvaluateActivity activity, List<OrderListBean.OrderGoodsBean> list) {
        super(R.layout.item_order_comment, list);
        this.activity = activity;
        this.mAdapter = this;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderGoodsBean item) {

        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        // A new PhotoAdapter is built on every bind over the bean's own picture list, so the grid
        // always reflects the bean, and deletions made through it change the bean directly.
        PhotoAdapter adapter = new PhotoAdapter(mContext, item.getmPicList(), new PhotoAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                //调用前要请求权限
                // 获取相机权限
                // 获取存储卡权限
                // 获取存储卡权限
                if (!XXPermissions.isGranted(mContext, Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
                    new MessageDialog.Builder(mContext)
                            .setMessage("需要调用相机权限拍摄照片；调用存储权限来保存拍摄的照片或者选择设备上的照片，用于图片上传，显示评论图片")
                            .setConfirm("申请权限")
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    requestPermission(helper, item);
                                }

                            }).show();
                } else {
                    // The picker gets the current list as its starting selection; its result
                    // replaces the bean's list outright rather than being appended.
                    ImageSelectActivity.start(activity, 9,item.getmPicList(), new ImageSelectActivity.OnPhotoSelectListener() {
                        @Override
                        public void onSelected(ArrayList<String> data) {
                            item.setmPicList(data);
                            // getAdapterPosition is read when the callback fires, not at bind
                            // time, so the right row is refreshed even if it moved while the
                            // picker was open.
                            mAdapter.notifyItemChanged(helper.getAdapterPosition());
                        }
                    });
                }
            }
        }, new PhotoAdapter.onDelPicClickListener() {
            @Override
            public void onDelPicClick(int position) {
                // The picture is removed from the bean's list, then the row is rebound so the grid
                // is rebuilt from that shorter list.
                item.getmPicList().remove(position);
                mAdapter.notifyItemChanged(helper.getAdapterPosition());
            }
        }, new PhotoAdapter.onTouchPicClickListener() {
            @Override
            public void onTouchPicClick(int position) {
                ImagePreviewActivity.start(activity, item.getmPicList().get(position));
            }
        });
        adapter.setMaxSize(9);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
        rvPic.setLayoutManager(layoutManager);
        rvPic.setAdapter(adapter);

        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        ratingBar.setNumStars(5);
        // A step of 1.0 keeps the rating a whole number, so the int cast below drops nothing. Each
        // bind shows the item's stored score.
        ratingBar.setStepSize(1.0f);
        // Without detaching the listener first, setRating on a recycled view would fire the
        // previous row's listener and write this item's score into that other bean.
        ratingBar.setOnRatingBarChangeListener(null);
        ratingBar.setRating(item.getEvaluateScore());
// 随手势改变
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // With a whole-star step, a rating of 3.0 becomes 3. That picks the third label,
                // which is shown in the row and saved in the bean so the next bind can restore it.
                // A value outside 1 to 5 updates only the score.
                int rating1 = (int) rating;
                item.setEvaluateScore(rating1);
                switch (rating1){
                    case 1:
                        helper.setText(R.id.tv_ms,"差");
                        item.setEvaluateScoreString("差");
                        break;
                    case 2:
                        helper.setText(R.id.tv_ms,"一般");
                        item.setEvaluateScoreString("一般");
                        break;
                    case 3:
                        helper.setText(R.id.tv_ms,"好");
                        item.setEvaluateScoreString("好");
                        break;
                    case 4:
                        helper.setText(R.id.tv_ms,"很好");
                        item.setEvaluateScoreString("很好");
                        break;
                    case 5:
                        helper.setText(R.id.tv_ms,"非常好");
                        item.setEvaluateScoreString("非常好");
                        break;
                }
            }
        });
        // The listener sets the label only when the rating changes, so each bind restores it from
        // the bean.
        helper.setText(R.id.tv_ms,item.getEvaluateScoreString());

        CustomShapeImageView img = helper.getView(R.id.img);
        if(item.getGoods()!=null){
            Common.Glide(img,item.getGoods().getThumbUrl());
            helper.setText(R.id.tv_name, item.getGoods().getProductName());
            helper.setText(R.id.tv_sku_name, item.getGoods().getName());
        }
        EditText et_content = helper.getView(R.id.et_content);
        // The watcher is stored as a tag under R.id.et_content. Removing the old one before
        // setText stops the previous item's watcher from copying this item's text into the old
        // bean.
        Object oldWatcher = et_content.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            et_content.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The saved text is loaded while no watcher is attached, so loading it writes nothing
        // back.
        helper.setText(R.id.et_content, item.getEvaluateString());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setEvaluateString(s.toString());
            }
        };
        et_content.addTextChangedListener(watcher);
        et_content.setTag(R.id.et_content, watcher);

        // Taps on tv_sub go to whatever child-click listener is set on this adapter.
        helper.addOnClickListener(R.id.tv_sub);
    }

    /**
     * 申请文件读写权限和相机权限
     */
    private void requestPermission(BaseViewHolder helper, OrderListBean.OrderGoodsBean item) {
        // Requests the same three permissions that the add-picture check tests.
        XXPermissions.with(mContext)
                .permission(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With only some permissions granted, a toast is shown and the picker is
                        // not opened.
                        if (!all) {
                            ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        ImageSelectActivity.start(activity, 9, item.getmPicList(), new ImageSelectActivity.OnPhotoSelectListener() {
                            @Override
                            public void onSelected(ArrayList<String> data) {
                                item.setmPicList(data);
                                mAdapter.notifyItemChanged(helper.getAdapterPosition());
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial sends the user to the app's permission settings page;
                        // any other denial only shows a toast.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity((Context) mContext, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }
}
