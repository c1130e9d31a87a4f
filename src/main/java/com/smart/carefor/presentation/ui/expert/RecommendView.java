/*
 * Shows one recommended doctor as a card. The constructors inflate item_expert_recommend2 into
 * this layout and bind its children. setupData fills in name, office and avatar for a doctor id
 * from the expert repository, and a tap on the card passes that id to the RefreshData callback.
 * setupData needs a bound view, and onDestroy releases the bindings.
 */
package com.smart.carefor.presentation.ui.expert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.pojo.Doctor;
import com.smart.domain.entity.pojo.User;

public class RecommendView extends ConstraintLayout {

    RefreshData<Long> refreshData;
    Unbinder unbinder;
    Long id;

    @BindView(R.id.gogogo)
    TextView gogogo;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.flag1)
    TextView flag1;
    @BindView(R.id.flag2)
    TextView flag2;
    @BindView(R.id.flagLayer)
    LinearLayout flagLayer;
    @BindView(R.id.flag)
    TextView flag;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.main)
    ConstraintLayout main;

    public RecommendView(Context context) {
        super(context);
        setupUi();
    }

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUi();
    }

    public RecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUi();
    }

    private void setupUi() {
        // Inflated with attachToRoot true, so the children become part of this view before
        // bind(this) searches it for their ids.
        LayoutInflater.from(getContext()).inflate(R.layout.item_expert_recommend2, this, true);
        unbinder = ButterKnife.bind(this);
    }

    public void onDestroy() {
        if (unbinder != null) {
            // Calling onDestroy twice throws, because the binder rejects a second unbind.
            unbinder.unbind();
        }
    }

    public RefreshData<Long> getRefreshData() {
        return refreshData;
    }

    public void setRefreshData(RefreshData<Long> refreshData) {
        this.refreshData = refreshData;
    }

    public void setupData(Long id) {
        this.id = id;
        Doctor doctor = Source.expertRepository.getDoctor(id);
        name.setText(doctor.getName());

        // INVISIBLE rather than GONE, so the two tags keep their space in the layout.
        flag1.setVisibility(View.INVISIBLE);
        flag2.setVisibility(View.INVISIBLE);
        flag.setText(doctor.getOffice());

        User user = doctor.getUser();
        // With no user, the avatar request is skipped and head keeps whatever image it showed
        // before.
        if (user != null) {
            Glide.with(AndroidKit.getContext())
                    .load(user.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .centerCrop()
                    .into(head);
        }

        cardView.setOnClickListener(v -> {
            if (getRefreshData() != null) {
                // The callback is read at click time, so setRefreshData may come before or after
                // setupData; with none set, the tap does nothing.
                getRefreshData().refresh(id);
            }
        });
    }
}
