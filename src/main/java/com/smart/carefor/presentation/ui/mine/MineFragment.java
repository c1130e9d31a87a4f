/*
 * Builds the profile tab: user details and balance from Source.me at the top, then one titled list
 * for each entry of the cached "client_center" menu. The layout is bound and filled in
 * onCreateView, and each onResume asks GuideViewModel for the user again and, on a successful
 * reply, refreshes the header from Source.me. The balance is masked or shown by showBalance, which
 * is loaded from the saveShowBalanceStatus preference and written back on every change. Menu taps
 * either log out and open MemberActivity or open the item's URL in WebActivity.
 */
package com.smart.carefor.presentation.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.smart.carefor.R;
import com.smart.carefor.presentation.App;
import com.smart.carefor.presentation.ui.guide.GuideViewModel;
import com.smart.carefor.presentation.ui.member.MemberActivity;
import com.smart.carefor.presentation.ui.mineedit.MineEditActivity;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.DisplayIndexEntry;
import com.smart.domain.helper.DisplayTreeHelper;

import java.util.List;

public class MineFragment extends Fragment {

    public MineFragment() {
    }

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static final String TAG = "MineFragment";

    @BindView(R.id.mine_parent)
    LinearLayout mineParentLinearLayout;

    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.hello)
    TextView hello;
    @BindView(R.id.infoLayer)
    ConstraintLayout infoLayer;
    @BindView(R.id.balanceLabel)
    TextView balanceLabel;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.pay)
    TextView pay;
    private Unbinder unbinder;
    private MineViewModel viewModel;
    private GuideViewModel userModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(MineViewModel.class);
        // Both view models are scoped to this fragment.
        userModel = ViewModelProviders.of(this).get(GuideViewModel.class);
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViewModel();
        // setupUi runs after setupViewModel, so the header is already filled from Source.me before
        // the menu and balance toggle are built.
        setupUi();


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user each time the tab returns to the foreground.
        updateInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view is destroyed; the fragment instance itself may
        // live on.
        unbinder.unbind();
    }

    public void setupViewModel() {
        setRefreshData();
    }

    public void setRefreshData() {
        // Reads the cached Source.me directly; the mobile number set here is replaced by the
        // username once updateInfo gets a successful reply.
        hello.setText(Source.me.getNickname());
        name.setText(Source.me.getMobile());

        currentBalance = Source.me.getUserAmount();
        // Defaults to hidden when no preference has been saved yet.
        showBalance = AndroidKit.getBoolPreference("saveShowBalanceStatus", false);

        setBalanceStatus();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void setupUi() {

        setupInfo();
        setupMineCell();

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String payURL = DisplayTreeHelper.getDisplayUrl("duihuan", DisplayTreeHelper.CLIENT_API_URL);
                WebActivity.getInstance(getActivity(), payURL);
            }
        });

    }

    private void setupInfo() {
        updateInfo();

        this.infoLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineEditActivity.getInstance(getActivity());
            }
        });

    }

    private void updateInfo() {
        // me() starts the request and the observer receives the user entity; only a non-null,
        // successful reply updates the header.
        userModel.me();
        userModel.getUserEntity().observe(MineFragment.this, userEntity -> {
            if (userEntity != null && userEntity.isSuccessful()) {
                setRefreshData();
                // The avatar is loaded with the application context and cropped to a circle.
                Glide.with(AndroidKit.getContext()).load(Source.me.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(head);
                name.setText(Source.me.getUsername());
            }
        });

    }

    private void saveShowBalanceStatus(boolean status) {
        AndroidKit.setPreference("saveShowBalanceStatus", status);
    }

    private boolean showBalance = false;
    private double currentBalance = 0.00;

    /**
     * Shows String.valueOf(currentBalance) when visible, so 12.5 displays "12.5", or seven
     * asterisks when hidden, sets the matching eye icon on the label, and then saves the current
     * state.
     */
    private void setBalanceStatus() {
        if (showBalance) {
            balanceLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getActivity().getDrawable(R.drawable.ic_yanjing_open), null);

            balance.setText(String.valueOf(currentBalance));
        } else {
            balanceLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getActivity().getDrawable(R.drawable.ic_yanjing_close), null);

            balance.setText("*******");
        }
        saveShowBalanceStatus(showBalance);
    }

    private void setupMineCell() {

        showBalance = AndroidKit.getBoolPreference("saveShowBalanceStatus", false);

        setBalanceStatus();

        this.balanceLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state, and setBalanceStatus both redraws and saves it.
                showBalance = !showBalance;
                setBalanceStatus();
            }
        });

        // The cached value is cast through a raw List to the expected element type; the loop
        // iterates it without a null check, so the cache has to hold this key before the view is
        // built.
        List<DisplayIndexEntry.DataBean.ListBean> clientCenter = (List<DisplayIndexEntry.DataBean.ListBean>) (List) App.getInstance().getAppCache().get("client_center");

        for (DisplayIndexEntry.DataBean.ListBean client : clientCenter) {

            // For each menu group a title view and then a MineRecycleView are appended, so groups
            // appear in the cached list's order.
            View titleText = View.inflate(getContext(), R.layout.mine_title_text, null);
            TextView text = titleText.findViewById(R.id.titleText);
            mineParentLinearLayout.addView(titleText);
            text.setText(client.getTitle());

            MineRecycleView mineRecycleView = new MineRecycleView(getContext());
            mineRecycleView.update(client.getSubData(), subData -> {
                // A title containing "退出" logs out and opens MemberActivity with an empty string
                // argument; any other item opens the URL built from its url field in WebActivity.
                if (subData.getTitle().contains("退出")) {
                    viewModel.logout();
                    MemberActivity.newInstance(getActivity(),"");
                } else {
                    String url = DisplayTreeHelper.buildUrl(subData.getUrl());
                    WebActivity.getInstance(getActivity(), url);
                }
            });
            mineParentLinearLayout.addView(mineRecycleView);
        }

    }

}
