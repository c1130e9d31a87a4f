/*
 * Connects BuyCarActivity's view fields and its OnClick handler to the views of a layout, and
 * undoes that wiring later. The constructor finds each view by id in the source view, casts it to
 * the field's declared type and stores it on the activity. Five views also get a debounced click
 * listener that calls target.OnClick. unbind may run only once: it clears every field it set,
 * removes the click listeners and drops the reference to the activity.
 */
package com.smart.carefor.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.carefor.R;
import com.smart.carefor.widget.PriceView;

public class BuyCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private BuyCarActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can detach their
   * listeners, including views the activity has no field for.
   */
  private View tvOperationView;

  private View tvSettlementView;

  private View ivBackView;

  private View llChooseAllView;

  private View tvInvalidGoodsDelView;

  @UiThread
  public BuyCarActivity_ViewBinding(BuyCarActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCarActivity_ViewBinding(final BuyCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has another type, so a layout mismatch fails at binding time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    // The operation text view is both a field and a click target, so it is found once as a plain
    // View and then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'mTvOperation' and method 'OnClick'");
    target.mTvOperation = Utils.castView(view, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    tvOperationView = view;
    // DebouncingOnClickListener drops further clicks on bound views until the current click has
    // been handled on the main thread, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'mTvSettlement' and method 'OnClick'");
    target.mTvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'mTvSettlement'", TextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mIvChooseAll = Utils.findRequiredViewAsType(source, R.id.iv_choose_all, "field 'mIvChooseAll'", ImageView.class);
    target.mLlFavorablePrice = Utils.findRequiredViewAsType(source, R.id.ll_favorable_price, "field 'mLlFavorablePrice'", LinearLayout.class);
    target.mTvDiscountPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_discount_price_all, "field 'mTvDiscountPriceAll'", TextView.class);
    target.mTvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'mTvPriceAll'", PriceView.class);
    target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", RecyclerView.class);
    // Stored as a plain View with no cast, so a view of any type with this id is accepted.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'EmptyView'");
    target.mTvInalidGoodsTittle = Utils.findRequiredViewAsType(source, R.id.tv_invalid_goods_tittle, "field 'mTvInalidGoodsTittle'", TextView.class);
    target.mRvInvalidGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_invalid_goods_list, "field 'mRvInvalidGoodsList'", RecyclerView.class);
    target.mLlInvalidGoods = Utils.findRequiredViewAsType(source, R.id.ll_invalid_goods, "field 'mLlInvalidGoods'", LinearLayout.class);
    target.mLlRecommendGoods = Utils.findRequiredViewAsType(source, R.id.ll_recommend_goods_list, "field 'mLlRecommendGoods'", LinearLayout.class);
    target.mRvRecommendGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods_list, "field 'mRvRecommendGoodsList'", RecyclerView.class);
    // The back button, the choose-all row and the invalid-goods delete button have no fields. They
    // are found only to attach click handlers, and OnClick tells them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_all, "method 'OnClick'");
    llChooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invalid_goods_del, "method 'OnClick'");
    tvInvalidGoodsDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCarActivity target = this.target;
    // A second call fails here with a clear message instead of a NullPointerException on the null
    // target further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity even if a later step throws.
    this.target = null;

    target.mToolbar = null;
    target.mTvOperation = null;
    target.mRefreshLayout = null;
    target.mTvSettlement = null;
    target.mLlPrice = null;
    target.mIvChooseAll = null;
    target.mLlFavorablePrice = null;
    target.mTvDiscountPriceAll = null;
    target.mTvPriceAll = null;
    target.mRvGoodsList = null;
    target.mEmptyView = null;
    target.mTvInalidGoodsTittle = null;
    target.mRvInvalidGoodsList = null;
    target.mLlInvalidGoods = null;
    target.mLlRecommendGoods = null;
    target.mRvRecommendGoodsList = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // anonymous listener that points at the activity.
    tvOperationView.setOnClickListener(null);
    tvOperationView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llChooseAllView.setOnClickListener(null);
    llChooseAllView = null;
    tvInvalidGoodsDelView.setOnClickListener(null);
    tvInvalidGoodsDelView = null;
  }
}
