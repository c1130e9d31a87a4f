/*
 * Carries one page of results together with its place in the whole list: page number and size,
 * total pages and rows, and first and last flags. Every value is returned as given; nothing here
 * derives totalPage from totalRow or checks that the flags agree.
 */
package com.smart.domain.entity.pojo;

import java.util.List;

/**
 * One page of a list the server pages.
 */
public class Page<T> extends Base {
    private List<T> list;
    private int pageNumber;
    private int pageSize;
    private int totalPage;
    private int totalRow;
    private boolean lastPage;
    private boolean firstPage;

    public List<T> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }
}
