// A working replacement of XRecyclerView's CustomFooterViewCallBack: tells a caller's own footer
// view when loading more starts and ends.
package com.jcodecraeer.xrecyclerview;

import android.view.View;

public interface CustomFooterViewCallBack {

    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
