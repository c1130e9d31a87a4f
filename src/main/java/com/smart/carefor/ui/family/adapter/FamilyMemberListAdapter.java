/*
 * Binds family members into a four-column grid of tiles, each with an image, a relation label and
 * a close icon. Items whose id is -99 or -100 are drawn as icon-only tiles instead of member data.
 * The close icon follows the isOperation flag, which is set in the constructor or through
 * setOperation. It is then forced hidden for the entry whose uuid matches the signed-in user's.
 */
package com.smart.carefor.ui.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

public class FamilyMemberListAdapter extends AppAdapter<FamilyMemberBean> {
    /**
     * Read at every bind. setOperation does not refresh rows, so tiles already on screen keep
     * their old close-icon state until they are rebound.
     */
    private boolean isOperation = false;

    public FamilyMemberListAdapter(Context context, boolean isOperation) {
        super(context);
        this.isOperation = isOperation;
    }

    public void setOperation(boolean operation) {
        isOperation = operation;
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Four columns, vertical scrolling, not reversed.
        return new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }


    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView mTextView;
        private final CustomShapeImageView mImg;
        private final ImageView mIv;

        private ViewHolder() {
            super(R.layout.item_family_member_list);
            mTextView = findViewById(R.id.tv);
            mImg = findViewById(R.id.iv);
            mIv = findViewById(R.id.iv_close);
        }

        @Override
        public void onBindView(int position) {
            // The id picks the content. -99 shows the icon_family_jia drawable and -100 shows
            // icon_family_jian, both with an empty label. Any other id shows the relationship text
            // and passes the avatar to Common.Glide.
            if (getItem(position).getId() == -99) {
                mTextView.setText("");
                mImg.setImageResource(R.drawable.icon_family_jia);
            } else if (getItem(position).getId() == -100) {
                mTextView.setText("");
                mImg.setImageResource(R.drawable.icon_family_jian);
            } else {
                mTextView.setText(getItem(position).getRelationShip());
                Common.Glide(mImg, getItem(position).getAvatar());
            }

            if (isOperation) {
                mIv.setVisibility(View.VISIBLE);
            } else {
                mIv.setVisibility(View.GONE);
            }

            // This check runs after the flag check, so it wins: even with isOperation true, the
            // tile whose userUuid equals the current user's hides its close icon. TextUtils.equals
            // also treats two null uuids as equal.
            if (TextUtils.equals(AppApplication.getInstance().getUserBean().getUserUuid(), getItem(position).getUserUuid())) {
                mIv.setVisibility(View.GONE);
            }
        }
    }
}
