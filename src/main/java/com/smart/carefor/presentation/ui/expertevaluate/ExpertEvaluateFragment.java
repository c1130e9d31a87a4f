/*
 * Shows a screen for rating one doctor, whose id arrives through the fragment arguments, and
 * submits that rating. newInstance stores the id, onCreate reads it back, and onCreateView gets
 * the view model, binds the views, starts observing doctor info (name and round avatar), then
 * builds the toolbar, a three-column tag grid and five empty stars. onResume asks the view model
 * for the doctor info each time the screen comes back. Star taps set score. doSubmit checks score
 * and then the text or selected tags before it sends the rating and closes the activity.
 */
package com.smart.carefor.presentation.ui.expertevaluate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.smart.carefor.R;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.entity.pojo.User;

public class ExpertEvaluateFragment extends Fragment {
    public static final String TAG = "ExpertEvaluateFragment";
    private Unbinder unbinder;
    private ExpertEvaluateViewModel viewModel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.starLabel)
    TextView starLabel;
    @BindView(R.id.start1)
    ImageView start1;
    @BindView(R.id.start2)
    ImageView start2;
    @BindView(R.id.start3)
    ImageView start3;
    @BindView(R.id.start4)
    ImageView start4;
    @BindView(R.id.start5)
    ImageView start5;
    @BindView(R.id.tagLabel)
    TextView tagLabel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main)
    ConstraintLayout main;
    @BindView(R.id.editText)
    EditText editText;
    /**
     * Doctor id from the arguments; it is used both to load the doctor info and as the doctor of
     * the submitted rating.
     */
    private long id;
    private ExpertEvaluateAdapter expertEvaluateAdapter;
    /**
     * Stays 0 until a star is tapped and is 1 to 5 after that; doSubmit reads 0 as no rating
     * chosen.
     */
    private int score;

    /**
     * The id goes in under the key "id" that onCreate reads; a fragment built without these
     * arguments gets null from getArguments() there.
     */
    public static ExpertEvaluateFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        ExpertEvaluateFragment fragment = new ExpertEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getLong("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model is returned after a configuration
        // change; it must exist before setupViewModel runs.
        viewModel = ViewModelProviders.of(this).get(ExpertEvaluateViewModel.class);
        View view = inflater.inflate(R.layout.fragment_expert_evaluate, container, false);

        // Binding has to come before setupViewModel and setupUi because both use the annotated
        // view fields; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setupViewModel();
        setupUi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null and removes the click listeners, so nothing may
        // touch them after this point.
        unbinder.unbind();
    }

    public void setupViewModel() {
        // The fragment is the lifecycle owner, so updates arrive only while it is active; a null
        // value leaves the name and avatar unchanged.
        viewModel.getDoctorInfo().observe(this, doctorInfo -> {
            if(doctorInfo != null) {
                name.setText(doctorInfo.getName());

                User user = doctorInfo.getUser();
                // The avatar is cropped to a circle before it is shown in the head view.
                Glide.with(AndroidKit.getContext())
                        .load(user.getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(head);
            }
        });

    }
    public void setupUi() {
        setupToolbar();
        setupRecyclerView();
        // Only resets the star images; score keeps its value, which is 0 on a fresh fragment.
        clear();
    }

    public void setupToolbar() {
        toolbar.setTitle("评价本次服务");
        AppCompatActivity appCompatActivity = ((AppCompatActivity) getActivity());
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity.getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void setupRecyclerView() {
        GridLayoutManager mFlightLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(mFlightLayoutManager);
        expertEvaluateAdapter = new ExpertEvaluateAdapter();
        recyclerView.setAdapter(expertEvaluateAdapter);
    }

    @OnClick(R.id.submit)
    public void doSubmit() {
        // A score of 0 means no star was tapped, so nothing is sent.
        if(score == 0) {
            AndroidKit.toast("综合评价不能为空");
            return;
        }
        // Typed text wins; the selected tags are used only when the text box is empty, and if both
        // are empty the submit stops with a toast.
        String content = editText.getText().toString();
        if(TextUtils.isEmpty(content)) {
            content = expertEvaluateAdapter.getSelectedStr();
            if(TextUtils.isEmpty(content)) {
                AndroidKit.toast("专家印象不能为空");
                return ;
            }
        }
        viewModel.addDoctorEvaluate(score, id, content);
        // The activity closes right after the request is queued, without waiting for the reply.
        getActivity().finish();
    }

    private void clear() {
        start1.setImageResource(R.mipmap.sstar_normal);
        start2.setImageResource(R.mipmap.sstar_normal);
        start3.setImageResource(R.mipmap.sstar_normal);
        start4.setImageResource(R.mipmap.sstar_normal);
        start5.setImageResource(R.mipmap.sstar_normal);
    }

    @OnClick(R.id.start1)
    public void doStart1() {
        updateStart(1);
    }
    @OnClick(R.id.start2)
    public void doStart2() {
        updateStart(2);
    }
    @OnClick(R.id.start3)
    public void doStart3() {
        updateStart(3);
    }
    @OnClick(R.id.start4)
    public void doStart4() {
        updateStart(4);
    }
    @OnClick(R.id.start5)
    public void doStart5() {
        updateStart(5);
    }

    private void updateStart(int score) {
        this.score = score;
        // Index i holds star i+1, so the first score entries are the stars to fill.
        ImageView[] imageViews = new ImageView[5];
        imageViews[0] = start1;imageViews[1]=start2;imageViews[2]=start3;imageViews[3]=start4;imageViews[4]=start5;
        // All stars are reset first and then the first score are filled; for example score 3 fills
        // indices 0 to 2 and leaves 3 and 4 empty. The callers pass only 1 to 5, which keeps the
        // loop inside the array.
        clear();
        for(int i = 0; i < this.score; i++) {
            imageViews[i].setImageResource(R.mipmap.sstar);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The info is requested again on every resume, not only once, so the shown doctor is
        // refreshed when the user comes back.
        viewModel.doInfo(id);
    }
}
