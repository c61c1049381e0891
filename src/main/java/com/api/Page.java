/*
 * Tracks a 1-based page number against a known page count and a page size, which defaults to 10.
 * totalPages starts at 0 until setTotalPages is called; until then hasNextPage is false and
 * setNextPageNo always lands on page 1.
 */
package com.api;

public class Page {

    private int pageNo = 1;
    private int totalPages = 0;
    private final int initPageSize = 10;
    private int pageSize = initPageSize;

    public Page() {
        resetPage();
    }

    public Page(int pageSize) {
        this.pageSize = pageSize;
    }

    public Page(int totalPage, int pageSize) {
        this.totalPages = totalPage;
        this.pageSize = pageSize;
    }

    /**
     * Also restores pageSize to 10, even when the Page was constructed with a different size.
     */
    public void resetPage() {
        this.pageNo = 1;
        this.totalPages = 0;
        this.pageSize = initPageSize;
    }

    /**
     * Wraps to page 1 after the last page: with totalPages 3, going forward from page 3 gives 4,
     * which exceeds 3, so the result is 1.
     */
    public void setNextPageNo() {
        this.pageNo += 1;
        this.pageNo = (this.pageNo <= totalPages)?this.pageNo:1;
    }

    public void setPrePageNo() {
        this.pageNo -= 1;
        this.pageNo = (this.pageNo >= 1)?this.pageNo:1;
    }

    public boolean hasNextPage() {
        return this.pageNo + 1 <= totalPages;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
