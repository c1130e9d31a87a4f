// A working replacement of ConvenientBanner's holder.CBViewHolderCreator: names the page layout and
// makes a holder for an inflated page.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
