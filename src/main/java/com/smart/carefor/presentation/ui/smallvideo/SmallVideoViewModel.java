/*
 * Reuses NewsDetailViewModel unchanged for the small-video screens.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import com.smart.carefor.presentation.ui.newsdetail.NewsDetailViewModel;

public class SmallVideoViewModel extends NewsDetailViewModel {

}
