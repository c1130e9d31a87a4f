// A working replacement of SmartRefreshLayout's api.RefreshLayout, written from the app's callers:
// what a refresh/load-more listener may tell the layout that called it.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout setNoMoreData(boolean noMoreData);
}
