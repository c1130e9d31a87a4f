/*
 * Opens the shop's product search page in the app's web screen, passing the address from
 * ApiConnection as the url extra that WebActivity loads.
 */
package com.smart.carefor.presentation.ui.shop;

import android.app.Activity;
import android.content.Intent;

import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.data.net.ApiConnection;

/**
 * The shop's product search page.
 */
public class ProductSearchActivity extends WebActivity {

    public static void getInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ProductSearchActivity.class).putExtra("url", ApiConnection.ProductSearch));
    }
}
