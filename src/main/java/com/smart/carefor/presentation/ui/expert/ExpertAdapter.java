/*
 * Drives a RecyclerView list whose row 0 is a header and whose remaining rows show one hot expert
 * each. The adapter holds three id lists set by callers: data for the hot rows, banners for the
 * header carousel and recommends for the header's horizontal strip. Rows resolve ids to Doctor or
 * ExpertBanner objects through Source.expertRepository at bind time, and all taps are passed to
 * the ExpertViewModel for navigation. The setters only swap references and never notify the
 * RecyclerView, so new lists show once the caller notifies the adapter.
 */
package com.smart.carefor.presentation.ui.expert;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.carefor.presentation.utilities.GlideEngine;
import com.smart.domain.Source;
import com.smart.domain.entity.pojo.Doctor;
import com.smart.domain.entity.pojo.ExpertBanner;
import com.smart.domain.entity.pojo.User;
import com.smart.domain.helper.DisplayTreeHelper;

import java.util.ArrayList;
import java.util.List;

public class ExpertAdapter extends RecyclerView.Adapter<ExpertAdapter.ViewHolder> {
    /**
     * Type of position 0; all other positions report 2, and onCreateViewHolder checks the literal
     * 1 rather than this constant.
     */
    private static final int VIEWTYPE_BANNER = 1;
    /**
     * Hot expert ids; list position p shows data.get(p - 1). Must not be null, because
     * getItemCount calls size() on it.
     */
    private List<Long> data = new ArrayList<>();
    /**
     * Carousel ids; null or empty skips the carousel setup in the header.
     */
    private List<Long> banners;
    /**
     * Ids for the horizontal strip; null or empty leaves the strip's existing children in place.
     */
    private List<Long> recommends;
    private ExpertViewModel viewModel;

    public ExpertAdapter(ExpertViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public List<Long> getData() {
        return data;
    }

    /**
     * Stores the reference without copying, so later changes to the caller's list show through on
     * the next bind.
     */
    public void setData(List<Long> data) {
        this.data = data;
    }

    public ExpertViewModel getViewModel() {
        return viewModel;
    }

    public List<Long> getBanners() {
        return banners;
    }

    public void setBanners(List<Long> banners) {
        this.banners = banners;
    }

    public void setViewModel(ExpertViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public List<Long> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<Long> recommends) {
        this.recommends = recommends;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 inflates a hot row; type 1 inflates the header.
        if (viewType != 1) {
            return new HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_hot, parent, false));
        }
        return new RecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The header's argument is unused; its refresh reads banners and recommends from the
        // adapter.
        if (position == 0) {
            ((RecommendViewHolder) holder).refresh(0L);
            return;
        }
        // Position p maps to data index p - 1, e.g. position 3 shows data.get(2).
        if (data.size() > 0) {
            ((HotViewHolder) holder).refresh(getData().get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Both branches equal 1 + data.size(): empty data gives just the header, and three ids
        // give 4 rows.
        return data.size() == 0 ? 1 : 1 + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEWTYPE_BANNER;
        }
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Unbinder unbinder;

        public ViewHolder(View v) {
            super(v);
            unbinder = ButterKnife.bind(this, v);
        }
    }

    /**
     * One carousel page, created by the header's CBViewHolderCreator for the item_full_image
     * layout; each update resolves a banner id to its thumbnail.
     */
    public class BannerHolderView extends Holder<Long> {
        private ImageView imageView;

        public BannerHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void updateUI(Long data) {
            ExpertBanner banner = Source.expertRepository.getBanner(data);
            // With no banner for the id nothing is loaded, and the ImageView keeps whatever it
            // showed before.
            if (null != banner) {
                GlideEngine.createGlideEngine().loadImage(imageView.getContext(), banner.getThumbnail(), imageView);
            }
        }
    }

    public class HotViewHolder extends ExpertAdapter.ViewHolder implements RefreshData<Long> {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.hospital)
        TextView hospital;
        @BindView(R.id.flag1)
        TextView flag1;
        @BindView(R.id.flag)
        TextView flag;
        @BindView(R.id.cardView)
        CardView cardView;

        public HotViewHolder(View v) {
            super(v);
        }


        @Override
        public void refresh(Long expertId) {
            // Assumes the repository returns a Doctor for this id; the next line dereferences it.
            Doctor doctor = Source.expertRepository.getDoctor(expertId);
            name.setText(doctor.getName());
            flag1.setVisibility(View.INVISIBLE);
            if (doctor.getTags() != null && 1 <= doctor.getTags().size()) {
                flag1.setVisibility(View.VISIBLE);
                flag1.setText(doctor.getTags().get(0).getName());
            }
            hospital.setText(doctor.getOffice());
            flag.setText(doctor.getWork_direction() + "");

            User u = doctor.getUser();
            // Avatars load through Glide with 10 px rounded corners. Without one the image is
            // cleared, so a reused row doesn't keep the previous doctor's picture.
            if (u != null && !TextUtils.isEmpty(u.getAvatar())) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
                Glide.with(AndroidKit.getContext()).load(u.getAvatar()).apply(options).centerCrop().into(head);
            } else {
                head.setImageBitmap(null);
            }
            // The lambda captures this row's id, and each rebind replaces the listener.
            itemView.setOnClickListener(v -> viewModel.go2ExpertDetail(expertId));
        }
    }

    public class RecommendViewHolder extends ExpertAdapter.ViewHolder implements RefreshData<Long> {
        @BindView(R.id.convenientBanner)
        ConvenientBanner convenientBanner;
        @BindView(R.id.aisdImg)
        ImageView aisdImg;
        @BindView(R.id.imsdImg)
        ImageView imsdImg;
        @BindView(R.id.tdImg)
        ImageView tdImg;
        @BindView(R.id.aisd)
        TextView aisd;
        @BindView(R.id.imsd)
        TextView imsd;
        @BindView(R.id.td)
        TextView td;
        @BindView(R.id.aisdFlag)
        TextView aisdFlag;
        @BindView(R.id.imsdFlag)
        TextView imsdFlag;
        @BindView(R.id.tdFlag)
        TextView tdFlag;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.recommendLabel)
        TextView recommendLabel;
        @BindView(R.id.recommendMore)
        TextView recommendMore;
        @BindView(R.id.recommendLayer)
        LinearLayout recommendLayer;
        @BindView(R.id.horizontalScrollView)
        HorizontalScrollView horizontalScrollView;
        @BindView(R.id.space)
        ImageView space;
        @BindView(R.id.hotLabel)
        TextView hotLabel;
        @BindView(R.id.hotMore)
        TextView hotMore;
        @BindView(R.id.main)
        ConstraintLayout main;

        public RecommendViewHolder(View v) {
            super(v);
        }

        /**
         * Rebuilds the whole header from the adapter's current lists on every bind of position 0.
         */
        @Override
        public void refresh(Long data) {
            // Banner
            if (ExpertAdapter.this.banners != null && ExpertAdapter.this.banners.size() > 0) {
                // The carousel shows the banners list itself, so a click position indexes that
                // same list to find the banner id. The carousel loops and turns pages
                // automatically.
                convenientBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new BannerHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_full_image;
                    }
                }, ExpertAdapter.this.getBanners())
                        .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                        .setOnItemClickListener(position -> {
                            ExpertBanner banner = Source.expertRepository.getBanner(ExpertAdapter.this.getBanners().get(position));
                            viewModel.go2Banner(banner);
                        })
                        .setCanLoop(true)
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setOnPageChangeListener(new OnPageChangeListener() {
                            // The page-change callbacks are empty; paging needs no extra handling
                            // here.
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                            }

                            @Override
                            public void onPageSelected(int index) {

                            }

                        })
                        .startTurning();
            }

            // Recommend
            if (ExpertAdapter.this.recommends != null && ExpertAdapter.this.recommends.size() > 0) {
                horizontalScrollView.setHorizontalScrollBarEnabled(false);
                // Clearing first keeps repeated binds from stacking duplicate RecommendView
                // children. Each child receives its id before its tap callback is set to open that
                // expert's detail.
                recommendLayer.removeAllViews();
                for (Long expertId : recommends) {
                    RecommendView recommendView = new RecommendView(itemView.getContext());
                    recommendLayer.addView(recommendView);
                    recommendView.setupData(expertId);
                    recommendView.setRefreshData(aLong -> viewModel.go2ExpertDetail(aLong));
                }
            }
            // Both "more" links open expert search with 0L.
            hotMore.setOnClickListener(v -> viewModel.go2ExpertSearch(0L));
            recommendMore.setOnClickListener(v -> viewModel.go2ExpertSearch(0L));

            // The two URLs are looked up on each bind and captured by the click lambdas below;
            // imsdImg calls go2More instead of a URL.
            String aisd = DisplayTreeHelper.getDisplayUrl("zhiniengzizhen", "CLIENT_API_URL");
            String tb = DisplayTreeHelper.getDisplayUrl("shezhen", "CLIENT_API_URL");
            aisdImg.setOnClickListener(v -> viewModel.go2Url(aisd));
            imsdImg.setOnClickListener(v -> viewModel.go2More());
            tdImg.setOnClickListener(v -> viewModel.go2Url(tb));
        }
    }
}
