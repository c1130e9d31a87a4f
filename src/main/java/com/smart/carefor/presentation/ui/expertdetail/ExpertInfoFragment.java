/*
 * ExpertInfoFragment shows an expert's summary text and work-direction tags as a child of
 * ExpertDetailFragment. It borrows the parent's ExpertDetailViewModel instead of creating its own.
 * In onCreateView it inflates and binds the layout, observes doctorInfo, and then calls doInfo
 * with the id passed through newInstance. The observer fills pp with the summary and turns the
 * comma-separated work direction into tags.
 */
package com.smart.carefor.presentation.ui.expertdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smart.carefor.R;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

public class ExpertInfoFragment extends Fragment {

    public static final String TAG = "ExpertInfoFragment";


    /**
     * Stores the id in the arguments Bundle so that it survives fragment recreation. onCreate
     * reads it back.
     */
    public static ExpertInfoFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id",id);
        ExpertInfoFragment fragment = new ExpertInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Unbinder unbinder;

    private ExpertDetailViewModel viewModel;

    private long id;

    @BindView(R.id.main)
    ConstraintLayout main;
    @BindView(R.id.pp)
    TextView pp;
    @BindView(R.id.label1)
    TextView label1;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.tagCloudView)
    TagCloudView tagCloudView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, because otherwise getArguments() is null and this
        // line throws.
        id = getArguments().getLong("id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the parent fragment to be an ExpertDetailFragment. This fragment then
        // observes the parent's LiveData instead of a separate copy.
        viewModel = ((ExpertDetailFragment)getParentFragment()).getViewModel();

        View view = inflater.inflate(R.layout.fragment_expert_info, container, false);
        // Binding has to come after inflation and before setupViewModel, because the observer
        // writes into pp and tagCloudView.
        unbinder = ButterKnife.bind(this, view);
        setupViewModel();
        setupUi();
        return view;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setupViewModel(){
        viewModel.getDoctorInfo().observe(this, doctorInfo -> {
            // A null value, which signals a failed load, leaves the summary and tags as they were.
            if (doctorInfo!=null){
                pp.setText(doctorInfo.getSummary());
                if (!TextUtils.isEmpty(doctorInfo.getWork_direction())){
                    // For example, "A,B,C" yields three tags. A value of ",," splits to an empty
                    // array because trailing empty strings are dropped, so setTags is skipped.
                    String[] lables = doctorInfo.getWork_direction().split(",");
                    if (lables.length>0){
                        List<String> labelStr = new ArrayList<>();
                        for (String label : lables) {
                            labelStr.add(label);
                        }
                        tagCloudView.setTags(labelStr);
                    }
                }
            }
        });
    }

    public void setupUi(){
        // The observer is already registered at this point, so the reply to this request updates
        // the views.
        viewModel.doInfo(id);
    }
}
