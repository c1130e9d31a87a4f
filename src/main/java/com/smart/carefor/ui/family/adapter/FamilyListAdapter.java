/*
 * Lists the user's family groups in a vertical list. Each row shows the group name with its member
 * count, and one combined picture built from up to nine member avatars. Rows use a single view
 * holder type. The avatar URLs are gathered into a list kept on the adapter and shared by all
 * holders; it is cleared and refilled on each bind. The combined picture is then drawn into the
 * row's image view by CombineBitmap.
 */
package com.smart.carefor.ui.family.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.other.AppConfig;
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.ui.family.bean.MyFamilyListBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyListAdapter extends AppAdapter<MyFamilyListBean> {

    public FamilyListAdapter(Context context) {
        super(context);
    }

    @Nullable
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        // A vertical LinearLayoutManager is supplied as the default when the hosting list has
        // none.
        return new LinearLayoutManager(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same item_family_list layout.
        return new ViewHolder();
    }

    /**
     * One list serves every holder. It is cleared at the start of each bind that has members, so
     * URLs from different rows never mix as long as binds run one at a time.
     */
    List<String> urlList = new ArrayList<>();

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private ImageView mImg;
        private TextView mTvName;

        private ViewHolder() {
            super(R.layout.item_family_list);
            mImg = findViewById(R.id.image);
            mTvName = findViewById(R.id.tv_name);
        }

        @Override
        public void onBindView(int position) {
            // The title joins name and member count, for example a group named Home with 4 members
            // shows "Home(4)".
            mTvName.setText(getItem(position).getName() + "(" + getItem(position).getMemberSum() + ")");
            List<FamilyMemberBean> homeMember = getItem(position).getHomeMember();
            // If a group has no members, the image is not rebuilt. The row keeps whatever picture
            // its recycled view last held.
            if (homeMember != null && homeMember.size() != 0) {
                urlList.clear();
                // at most nine avatars go into the combined group image
                for (FamilyMemberBean bean : homeMember) {
                    if (urlList.size() < 9) {
                        // Avatars that already start with http are used as they are. Relative
                        // paths are prefixed with AppConfig.getIMGHostUrl() to make a full URL.
                        if (bean.getAvatar().startsWith("http")) {
                            urlList.add(bean.getAvatar());
                        } else {
                            urlList.add(AppConfig.getIMGHostUrl() + bean.getAvatar());
                        }
                    }
                }
                // CombineBitmap takes the URLs as an array, so the filled list is copied into one
                // of exactly its size.
                String[] ss = urlList.toArray(new String[urlList.size()]);
                // The group picture uses a WeChat-style grid layout with the given size and gap, a
                // gap colour, and image_error_ic as the placeholder. It is written into mImg.
                CombineBitmap.init(getContext())
                        .setLayoutManager(new WechatLayoutManager())
                        .setSize(38)
                        .setGap(2)
                        .setGapColor(getContext().getColor(R.color.colorEBEBEB))
                        .setPlaceholder(R.drawable.image_error_ic)
                        .setUrls(ss)
                        .setImageView(mImg).build();
            }
        }
    }
}
