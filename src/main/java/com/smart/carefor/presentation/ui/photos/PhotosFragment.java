/*
 * Shows a swipeable photo gallery with an "n/total" counter and a save button. onCreate parses the
 * JSON argument into the photo list and the start position. onCreateView binds the views and
 * builds the pager over that list. Page changes keep position and the counter in sync. Save
 * forwards the current position to the adapter, which calls the matching detail fragment.
 */
package com.smart.carefor.presentation.ui.photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.carefor.R;

import java.util.ArrayList;
import java.util.List;

public class PhotosFragment extends Fragment
{

    public static final String TAG = "PhotosFragment";
    /**
     * {"defaultPosition": 0, "data": [{"title": "", "url":
     * "https://picsum.photos/id/11/300/200"}, {"title": "",
     * "url": "https://picsum.photos/id/22/300/200"}]}
     */
    @BindView(R.id.main)
    ConstraintLayout main;
    @BindView(R.id.viewPager)
    ViewPager2       viewPager;
    @BindView(R.id.count)
    TextView         count;
    PhotosAdapter adapter;
    /**
     * Filled once in onCreate from the JSON argument. Each element is {title, url}.
     */
    List<String[]> photo = new ArrayList<>();
    @BindView(R.id.save)
    TextView   save;
    /**
     * Zero-based index of the page shown. It starts from defaultPosition and then follows page
     * changes.
     */
    private int      position;
    private Unbinder unbinder;

    public PhotosFragment()
    {
        // Required empty public constructor
    }

    public static PhotosFragment newInstance(String json)
    {
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        PhotosFragment fragment = new PhotosFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Parsing happens here, not in onCreateView, so a recreated view reuses the list instead
        // of appending to it again.
        parse(getArguments().getString("json"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_photos, container, false);
        unbinder = ButterKnife.bind(this, root);
        setupViewModel();
        setupUi();

        return root;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Every key must be present: JsonObject.get returns null for a missing member, and the next
     * call then fails.
     */
    private void parse(String json)
    {
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        position = jsonObject.get("defaultPosition").getAsInt();
        JsonArray data = jsonObject.get("data").getAsJsonArray();
        for (int i = 0; i < data.size(); i++)
        {
            String[] p = new String[2];
            JsonObject jo = data.get(i).getAsJsonObject();
            p[0] = jo.get("title").getAsString();
            p[1] = jo.get("url").getAsString();
            photo.add(p);
        }

    }

    public void setupUi()
    {
        // The child fragment manager keeps the page fragments owned by this fragment.
        adapter = new PhotosAdapter(getChildFragmentManager(), getLifecycle());
        adapter.setPhoto(photo);
        viewPager.setAdapter(adapter);
        // Passing false jumps straight to the starting page without a scroll animation.
        viewPager.setCurrentItem(position, false);
        // The index is shown one-based. For example, position 0 of two photos shows "1/2".
        count.setText(String.format("%d/%d", position + 1, photo.size()));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {
                super.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i)
            {
                super.onPageSelected(i);
                // position is updated here so that doSave acts on the page the user is looking at.
                position = i;
                count.setText(String.format("%d/%d", position + 1, photo.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {
                super.onPageScrollStateChanged(i);
            }
        });
    }

    public void setupViewModel()
    {
    }

    @OnClick(R.id.save)
    public void doSave()
    {
        adapter.doSave(position);
    }
}
