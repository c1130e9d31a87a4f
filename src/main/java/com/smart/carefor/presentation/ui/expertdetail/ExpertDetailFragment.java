/*
 * Shows one expert's profile, found through a repository by the id in the fragment's arguments,
 * and lets the user start a consultation. onCreate finishes the host activity when no doctor
 * matches, and onCreateView then skips all setup. Otherwise the fragment fills the header from the
 * Doctor, asks the server whether the expert is online, and places the info and reviews tabs in a
 * ViewPager2. It owns the ExpertDetailViewModel that the child reviews fragment reaches through
 * getViewModel. Tapping pay checks the online flag, then asks the server to start a consultation
 * and opens chat or the product page depending on the reply.
 */
package com.smart.carefor.presentation.ui.expertdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.expert.ExpertAdapter;
import com.smart.carefor.presentation.ui.im.ImActivity;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.HttpUtils;
import com.smart.domain.Source;
import com.smart.domain.entity.DoctorInfo;
import com.smart.domain.entity.Entity;
import com.smart.domain.entity.pojo.Doctor;
import com.smart.domain.entity.pojo.Tags;
import com.smart.domain.entity.pojo.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpertDetailFragment extends Fragment {
    public static final String TAG = "ExpertDetailFragment";
    /**
     * Loaded once in onCreate and handed to the pager adapter. The online check in updateUi writes
     * to it, and doPay reads it back.
     */
    private Doctor doctor;
    private ExpertDetailViewModel viewModel;

    @BindView(R.id.main)
    ConstraintLayout main;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.imNumber)
    TextView imNumber;
    @BindView(R.id.fwmyd)
    TextView fwmyd;
    @BindView(R.id.lxmyd)
    TextView lxmyd;
    @BindView(R.id.space)
    ImageView space;
    @BindView(R.id.hospital)
    TextView hospital;
    @BindView(R.id.pay)
    Button pay;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.view_pager)
    ViewPager2 viewPager;

    private Unbinder unbinder;

    private ExpertAdapter expertAdapter;


    @BindView(R.id.flag1)
    TextView flag1;

    @BindView(R.id.dataLayer)
    LinearLayout dataLayer;

    @BindView(R.id.flag2)
    TextView flag2;

    @BindView(R.id.flagLayer)
    LinearLayout flagLayer;

    public static ExpertDetailFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        ExpertDetailFragment fragment = new ExpertDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long id = getArguments().getLong("id");
        // The lookup is synchronous and happens before any view exists.
        doctor = Source.expertRepository.getDoctor(id);
        if (doctor == null) {
            // finish does not stop this fragment's lifecycle, so onCreateView still runs, which is
            // why it checks doctor again.
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the child fragments share this same instance through
        // getViewModel.
        this.viewModel = ViewModelProviders.of(this).get(ExpertDetailViewModel.class);
        View view = inflater.inflate(R.layout.fragment_expert_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no doctor the activity is already finishing, so nothing is filled in.
        if (doctor == null) {
            return view;
        }
        setupViewModel();
        setupUi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public ExpertDetailViewModel getViewModel() {
        return viewModel;
    }

    public void setupViewModel() {
        // A true value opens chat, using the doctor's user name as the chat id. A false value
        // opens the product page for the doctor's product and user id.
        viewModel.getZixun().observe(getViewLifecycleOwner(), (isZixun) -> {
            if (isZixun) {
                String uid = doctor.getUser().getUsername();
                ImActivity.newInstance(getActivity(), uid, doctor.getName());
            } else {
                WebActivity.startProductInfoAndDid(getActivity(), doctor.getProduct_id(), doctor.getUser().getId());
            }
        });
    }

    public void setupUi() {
        setupToolbar();
        setupViewPager();
        updateUi();
    }

    private void updateUi() {
        name.setText(doctor.getName());
        // Appending "" turns the count into text; passing the int to setText would treat it as a
        // resource id.
        imNumber.setText(doctor.getService_count() + "");
        fwmyd.setText(doctor.getService_rate() + "%");
        lxmyd.setText(doctor.getZhuanye_rate() + "%");

        // Both tag labels start invisible, still taking up their space, and are shown only for
        // tags that exist.
        flag1.setVisibility(View.INVISIBLE);
        flag2.setVisibility(View.INVISIBLE);

        // This call is asynchronous, and the reply can arrive after the view is destroyed; pay is
        // checked for null because unbind sets it to null.
        HttpUtils.getDoctorInfo(doctor.getId(), new Callback<DoctorInfo>() {
            @Override
            public void onResponse(Call<DoctorInfo> call, Response<DoctorInfo> response) {
                DoctorInfo data = response.body();
                if (data != null) {
                    // Stores the online flag on doctor so doPay can refuse an offline expert
                    // without another request. Until this reply arrives, doPay sees the value the
                    // repository supplied.
                    doctor.setOnline(data.getData().isOnline());
                    if (!data.getData().isOnline() && pay != null) {
                        pay.setBackgroundColor(Color.GRAY);
                    }
                }
            }

            @Override
            public void onFailure(Call<DoctorInfo> call, Throwable t) {
            }
        });

        if (doctor.getTags() != null) {
            // One tag fills only flag1; two or more fill flag1 and flag2, and any further tags are
            // not shown.
            if (1 <= doctor.getTags().size()) {
                flag1.setVisibility(View.VISIBLE);
                flag1.setText(((Tags) doctor.getTags().get(0)).getName());
            }

            if (2 <= doctor.getTags().size()) {
                flag2.setVisibility(View.VISIBLE);
                flag2.setText(((Tags) doctor.getTags().get(1)).getName());
            }
        }

        hospital.setText(doctor.getOffice());
        User user = doctor.getUser();
        // With no user or an empty avatar URL, the image is cleared instead of loaded.
        if (user == null || TextUtils.isEmpty(user.getAvatar())) {
            head.setImageBitmap(null);
        } else {
            // Glide loads the avatar in the background and crops it to a circle before setting it
            // on head.
            Glide.with(AndroidKit.getContext())
                    .load(user.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(head);
        }
    }

    public void setupToolbar() {
        toolbar.setTitle("专家详情");
        // The cast requires the host to be an AppCompatActivity. Making the toolbar the action bar
        // lets the home/up button show on it.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity.getSupportActionBar().setHomeButtonEnabled(true);
    }

    public void setupViewPager() {
        // Uses the child fragment manager and this fragment's lifecycle, so the page fragments are
        // children and ExpertCommentFragment can reach this fragment through getParentFragment.
        ExpertDetailAdapter expertDetailAdapter = new ExpertDetailAdapter(getChildFragmentManager(), getLifecycle());
        expertDetailAdapter.setDoctor(doctor);
        viewPager.setAdapter(expertDetailAdapter);
        // The mediator keeps tabs and pages in step; position 0 gets the first title and every
        // other position gets the second.
        new TabLayoutMediator(tabs, viewPager,
                (tab, position) -> {
                    String title = (position == 0 ? "医生信息" : "用户评价");
                    tab.setText(title);
                }
        ).attach();

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Finds the tab's text view by position inside the TabLayout's first child strip
                // and takes that tab's second child, so this depends on the TabLayout's internal
                // view structure. The selected tab gets one style, and onTabUnselected sets the
                // inverse style.
                TextView child = (TextView) (((LinearLayout) ((LinearLayout) tabs.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1));
                child.setTextAppearance(getActivity(), R.style.MyTabLayoutTextAppearance);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView child = (TextView) (((LinearLayout) ((LinearLayout) tabs.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1));
                child.setTextAppearance(getActivity(), R.style.MyTabLayoutTextAppearanceInverse);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.pay)
    public void doPay() {
        // While the doctor is marked offline, a toast is shown and no request is sent.
        if (!doctor.isOnline()) {
            AndroidKit.toast("当前专家不在线");

            return;
        }
        String id = doctor.getId() + "";
        Source.api.startZixun(id).enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
                Entity data = response.body();
                if (data != null) {
                    // On a failed reply, the server message is shown as a toast if there is one.
                    // Code -12312 also opens the product page, the same page as the view model's
                    // false case. Every failure returns without opening chat.
                    if (!data.isSuccessful()) {
                        if (data.getMessage() != null) {
                            AndroidKit.toast(data.getMessage());
                        }
                        if (data.getCode() == -12312) {
                            WebActivity.startProductInfoAndDid(getActivity(), doctor.getProduct_id(), doctor.getUser().getId());
                        }

                        return;
                    }

                    // On success, chat is opened using the doctor's user name as the chat id.
                    String uid = doctor.getUser().getUsername();
                    ImActivity.newInstance(getActivity(), uid, doctor.getName());
                } else {
                    // A null body, as with a non-2xx status, shows the HTTP status message
                    // instead.
                    AndroidKit.toast(response.message());
                }
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {
                // Network and conversion errors show the throwable's message as a toast.
                AndroidKit.toast(t.getMessage());
            }
        });

    }
}
