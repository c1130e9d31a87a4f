/*
 * Implemented by a row or holder to bind one item of type T.
 */
package com.smart.carefor.presentation.ui.comm;

/**
 * A row that shows one item.
 */
public interface RefreshData<T> {
    void refresh(T data);
}
