/*
 * Shows the shop's product list page as a tab by building a bare web view and letting WebX5Manager
 * load ApiConnection.ProductList into it.
 */
package com.smart.carefor.presentation.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.smart.carefor.presentation.ui.web.WebX5Manager;
import com.smart.data.net.ApiConnection;
import com.tencent.smtt.sdk.WebView;

/**
 * The shop tab: the shop's product categories page.
 */
public class ShopFragment extends Fragment {

    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // The callback is null, so title, navbar and loading-dialog calls from the page reach no
        // screen.
        WebX5Manager.me(true).configWeb(webView, getActivity(), ApiConnection.ProductList, null);
        return webView;
    }
}
