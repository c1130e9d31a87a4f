// A working replacement of SmartRefreshLayout's listener.OnRefreshLoadMoreListener (both listeners).
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
