/*
 * Shared integer constants naming the item type a report refers to.
 */
package com.smart.carefor.presentation.ui.news;

//{1:文章，2：小视频，3：商品}
public interface ReportStaticValue {
    public final int REPORT_TYPE_ARTICLE    =1;
    public final int REPORT_TYPE_SMALLVIDEO =2;
    public final int REPORT_TYPE_PRODUCT    =3;
}
