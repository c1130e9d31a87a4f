/*
 * Shows a web page as a pager tab. newInstance keeps the url and title in the fragment's
 * arguments. onCreateView loads that url into a new web view with the bridge enabled and no
 * callback.
 */
package com.smart.carefor.presentation.ui.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;

/**
 * A web page as a tab of a pager.
 */
public class WebFragment extends Fragment {

    public static WebFragment newInstance(String url, String title) {
        // Arguments survive the fragment being recreated by the system, unlike constructor fields.
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        WebX5Manager.me(true).configWeb(webView, getActivity(), getArguments().getString("url"), null);
        return webView;
    }
}
