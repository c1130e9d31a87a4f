/*
 * Drives the expert search screen: a result list plus three header buttons (department, location,
 * tags), each of which opens a shared drop-down panel. The view model first delivers the filter
 * options, and the three option adapters are built from them; until then the header taps do
 * nothing. Picking an option updates one of the view model's id values. That value's observer
 * reads the current selection from all three adapters, requests a new doctor search and closes the
 * panel. Search results arrive through another observer, which fills the result list or shows the
 * empty message.
 */
package com.smart.carefor.presentation.ui.expertsearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.widget.AutoLayoutManager;
import com.smart.carefor.presentation.ui.expertdetail.ExpertDetailActivity;

public class ExpertSearchFragment extends Fragment {
    public static final String TAG="ExpertSearchFragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ExpertSearchViewModel viewModel;

    @BindView(R.id.department)
    TextView department;
    private DepartmentAdapter departmentAdapter;

    @BindView(R.id.location)
    TextView location;
    private LocationAdapter locationAdapter;

    @BindView(R.id.filter)
    TextView filter;
    private TagsAdapter tagsAdapter;
    private FilterAdapter filterAdapter;

    @BindView(R.id.tagLabel)
    TextView tagLabel;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.main)
    ConstraintLayout main;

    @BindView(R.id.departmentArrow)
    ImageView departmentArrow;

    @BindView(R.id.locationArrow)
    ImageView locationArrow;

    @BindView(R.id.filterArrow)
    ImageView filterArrow;

    @BindView(R.id.empty)
    TextView empty;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R.id.recyclerView2Bg)
    ImageView recyclerView2Bg;

    @BindView(R.id.recyclerView2Layer)
    LinearLayout recyclerView2Layer;

    private Unbinder unbinder;

    /**
     * Header id of the panel currently open in recyclerView2, or 0 when the panel is hidden. It is
     * what lets a second tap on the same header close the panel.
     */
    private int currFid;

    public static ExpertSearchFragment newInstance() {
        Bundle args = new Bundle();
        ExpertSearchFragment fragment = new ExpertSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel= ViewModelProviders.of(this).get(ExpertSearchViewModel.class);
        View view=inflater.inflate(R.layout.fragment_expert_search,container,false);
        // Views must be bound before setupUi, which uses the toolbar and panel views.
        unbinder= ButterKnife.bind(this,view);
        setupViewModel();
        setupUi();
        viewModel.getFilter();
        // The first search passes 0 for every criterion, so the list starts with unfiltered
        // results. The filter options load separately and may arrive later.
        viewModel.dofilter(0,0,0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners when the view is destroyed. A later
        // view for this fragment binds again in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.recyclerView2Bg)
    public void doHideFliter(){
        hideFliterRecycleView(true);
    }

    public void hideFliterRecycleView(boolean isHide){
        recyclerView2Bg.setVisibility(isHide?View.GONE:View.VISIBLE);
        recyclerView2Layer.setVisibility(isHide?View.GONE:View.VISIBLE);
        // Resetting currFid on hide means the next tap on any header opens the panel again instead
        // of being treated as a close.
        if(isHide) currFid=0;
    }

    public void setupViewModel(){
        // Option adapters exist only after a non-null filter arrives. A null value, which the view
        // model emits on failure, leaves them as they were, so the header handlers keep ignoring
        // taps if nothing has loaded yet. Each new filter builds fresh adapters, and these start
        // with no selection.
        viewModel.getExpertFilter().observe(this,filter->{
            if(filter!=null){
                tagsAdapter=new TagsAdapter(viewModel);
                tagsAdapter.getData().addAll(filter.getTagList());

                locationAdapter=new LocationAdapter(viewModel);
                locationAdapter.getData().addAll(filter.getLocationList());

                departmentAdapter=new DepartmentAdapter(viewModel);
                departmentAdapter.getData().addAll(filter.getDepartmentList());

            }
        });
        viewModel.getFilterDoctors().observe(this,doctors->{
            // The result adapter is created once and its list is replaced in place, while a new
            // layout manager is attached on each update.
            recyclerView.setLayoutManager(getLinearLayoutManager());
            if(filterAdapter==null) {
                filterAdapter=new FilterAdapter(viewModel);
            }
            filterAdapter.getData().clear();
            filterAdapter.getData().addAll(doctors);
            recyclerView.setAdapter(filterAdapter);
            empty.setVisibility(doctors.size()==0?View.VISIBLE:View.GONE);
        });
        // Each id emitted here opens the detail screen for that doctor.
        viewModel.getDoctorId().observe(this,id->{
            ExpertDetailActivity.newInstance(getActivity(),id);
        });
        // The emitted ids are not used. All three observers call refFilter, which reads the
        // selections straight from the adapters, so changing one criterion keeps the other two.
        viewModel.getDepartmentId().observe(this,id->{
            refFilter();
        });
        viewModel.getTagId().observe(this,id->{
            refFilter();
        });
        viewModel.getLocationId().observe(this,id->{
            refFilter();
        });
    }

    /**
     * Builds the search from the three adapters' stored ids, using 0 for any adapter not yet
     * built. For example, picking department 5 and nothing else gives dofilter(5, 0, 0), which the
     * view model turns into a department-only query.
     */
    public void refFilter(){
        long department=departmentAdapter!=null?departmentAdapter.getId():0;
        long location=locationAdapter!=null?locationAdapter.getId():0;
        long tagId=tagsAdapter!=null?tagsAdapter.getId():0;
        viewModel.dofilter(department,location,tagId);
        hideFliterRecycleView(true);
    }

    public void setupUi(){
        setupToolbar();
        hideFliterRecycleView(true);
    }

    public void setupToolbar(){
        toolbar.setTitle("全部专家");
        // The cast assumes the host activity is an AppCompatActivity. The home button set up here
        // is shown as an up arrow.
        AppCompatActivity activity=(AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
    }

    @OnClick(R.id.department)
    public void doDepartment(){
        if(departmentAdapter!=null){
            empty.setVisibility(View.GONE);
            // clear resets all three headers to gray before the toggle. When the tap closes the
            // panel, every header is left gray; when it opens the panel, only the tapped header is
            // turned green.
            clear();
            if(updateFilterRecycleView(R.id.department)){
                departmentArrow.setImageResource(R.drawable.triangle_down_green);
                department.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    @OnClick(R.id.location)
    public void doLocation(){
        if(locationAdapter!=null){
            empty.setVisibility(View.GONE);
            clear();
            if(updateFilterRecycleView(R.id.location)){
                locationArrow.setImageResource(R.drawable.triangle_down_green);
                location.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    @OnClick(R.id.filter)
    public void doFilter(){
        if(tagsAdapter!=null){
            empty.setVisibility(View.GONE);
            clear();
            if(updateFilterRecycleView(R.id.filter)){
                // The tag label appears only with the tag panel; clear hides it for the other two.
                tagLabel.setVisibility(View.VISIBLE);
                filterArrow.setImageResource(R.drawable.triangle_down_green);
                filter.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    private void clear(){
        department.setTextColor(getResources().getColor(R.color.colorTextGlay));
        location.setTextColor(getResources().getColor(R.color.colorTextGlay));
        filter.setTextColor(getResources().getColor(R.color.colorTextGlay));
        tagLabel.setVisibility(View.GONE);
        departmentArrow.setImageResource(R.drawable.triangle_down_glay);
        locationArrow.setImageResource(R.drawable.triangle_down_glay);
        filterArrow.setImageResource(R.drawable.triangle_down_glay);
    }

    /**
     * Toggles the shared panel for header fid and returns whether it is now open. For example,
     * with the department panel open (currFid = department), tapping department hides it and
     * returns false. Tapping location instead keeps the panel visible, swaps in the location
     * adapter and returns true.
     */
    public boolean updateFilterRecycleView(int fid) {
        if(currFid==fid){
            hideFliterRecycleView(true);
            return false;
        }
        hideFliterRecycleView(false);
        currFid=fid;
        switch (fid){
            case R.id.department:
                recyclerView2.setLayoutManager(getLinearLayoutManager());
                recyclerView2.setAdapter(departmentAdapter);
                break;
            case R.id.location:
                recyclerView2.setLayoutManager(getLinearLayoutManager());
                recyclerView2.setAdapter(locationAdapter);
                break;
            case R.id.filter:
                // Tags are laid out in a three-column grid; the other two option lists use a
                // single vertical column.
                recyclerView2.setLayoutManager(getGridLayoutManager());
                recyclerView2.setAdapter(tagsAdapter);
                break;
        }
        return true;
    }

    private LinearLayoutManager getLinearLayoutManager(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }
    private GridLayoutManager getGridLayoutManager(){
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(),3);
        return layoutManager;
    }

    private AutoLayoutManager getAutoLayoutManager(){
        AutoLayoutManager layoutManager=new AutoLayoutManager();
        return layoutManager;
    }
}
