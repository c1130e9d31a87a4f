/*
 * The family tab, whose whole view is an X5 WebView set up by WebX5Manager with the family page
 * address. The view is put into the shared app cache when it is created and removed in
 * onDestroyView. Cache readers therefore find a view only while this tab's view exists.
 */
package com.smart.carefor.presentation.ui.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.smart.carefor.presentation.App;
import com.smart.carefor.presentation.ui.web.WebX5Manager;
import com.tencent.smtt.sdk.WebView;

/**
 * The family tab: the family pages, kept in the app cache as "familyWebview" so that joining a
 * family elsewhere can reload them.
 */
public class FamilyFragment extends Fragment {

    static final String FAMILY_URL = "https://carefor.example/familyv2/index.html#/";

    public static FamilyFragment newInstance() {
        return new FamilyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new WebView is made each time the view is created, so the cache entry is replaced as
        // well.
        WebView webView = new WebView(getActivity());
        WebX5Manager.me(true).configWeb(webView, getActivity(), FAMILY_URL, null);
        App.getInstance().getAppCache().put("familyWebview", webView);
        return webView;
    }

    @Override
    public void onDestroyView() {
        // Removed before the view goes away, so the cache does not keep this destroyed view.
        App.getInstance().getAppCache().remove("familyWebview");
        super.onDestroyView();
    }
}
