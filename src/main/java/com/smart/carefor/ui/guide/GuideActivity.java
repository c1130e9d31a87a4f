/*
 * Shows three full-screen guide images in a ViewPager, with a row of dots that follows the current
 * page and a start button on the last page. initData reads two flags through SPUtils: privacy
 * consent and IsFirst. Without consent it shows PrivacyDialog; agreeing saves the consent, and
 * refusing finishes the activity. Once consent exists, a user whose IsFirst is false goes to
 * MainActivity through goMain. A first-time user stays on the pages until the button saves IsFirst
 * as false and leaves.
 */
package com.smart.carefor.ui.guide;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.dialog.PrivacyDialog;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.utils.SPUtils;

/**
 * 启动页：首次启动先征得隐私政策同意，再看引导页，最后进入首页；看过且同意过的直接进入首页
 */
public final class GuideActivity extends AppActivity {

    /**
     * Both views must be bound before initView runs, since it uses them directly.
     */
    @BindView(R.id.vp_guide)
    ViewPager vp;
    @BindView(R.id.ll)
    LinearLayout mll;

    /**
     * Drawable ids of the pages, in order. getCount, the last-page check and the dot loop all
     * follow this length, so adding an image adds a page and a dot and moves the button to the new
     * last page.
     */
    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // comparison is enough here.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is built in code rather than from a layout: a centre-cropped image
                // filling a FrameLayout.
                ImageView image = new ImageView(getActivity());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageResource(PAGES[position]);
                FrameLayout page = new FrameLayout(getActivity());
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                //最后一页：立即体验，进入首页
                if (position == PAGES.length - 1) {
                    TextView start = new TextView(getActivity());
                    start.setText("立即体验");
                    start.setTextColor(Color.WHITE);
                    start.setTextSize(16);
                    start.setPadding(48, 16, 48, 16);
                    start.setBackgroundResource(R.drawable.bg_23c4a0_10);
                    // Saving IsFirst as false before leaving makes later launches that already
                    // have consent skip the guide in initData.
                    start.setOnClickListener(v -> {
                        SPUtils.put(SPCode.IsFirst, false);
                        goMain();
                    });
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    // In pixels, as are the padding values above, so the button's distance from
                    // the bottom varies with screen density.
                    params.bottomMargin = 200;
                    page.addView(start, params);
                }
                // ViewPager needs the page added to the container and returned; destroyItem later
                // removes that same object.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Adds one dot per page with no image yet; selectDot sets the image of every dot.
        for (int i = 0; i < PAGES.length; i++) {
            ImageView dot = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            mll.addView(dot, params);
        }
        // The listener is only added afterwards, so the first page's dot has to be marked here.
        selectDot(0);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * Marks the dot at position with guide_dot_1 and every other dot with guide_dot_0. It casts
     * each child to ImageView, so mll must hold only the dots built in initView.
     */
    private void selectDot(int position) {
        for (int i = 0; i < mll.getChildCount(); i++) {
            ((ImageView) mll.getChildAt(i)).setImageResource(i == position ? R.drawable.guide_dot_1 : R.drawable.guide_dot_0);
        }
    }

    @Override
    protected void initData() {
        // Both casts need the values stored under these keys to be Booleans; a value of any other
        // type would throw ClassCastException.
        boolean agree = (boolean) SPUtils.get(SPCode.KEY_AGREE_PRIVACY, false);
        boolean first = (boolean) SPUtils.get(SPCode.IsFirst, true);
        // With consent saved, IsFirst false leads to MainActivity and IsFirst true leaves the
        // guide showing. Without consent, the dialog decides; for example, agree false and first
        // true shows the dialog, and after agreeing the guide stays shown.
        if (agree) {
            if (!first) {
                goMain();
            }
            return;
        }
        PrivacyDialog.ShowPrivacyDialog(this, new PrivacyDialog.OnClickAgree() {
            @Override
            public void onYesAgree() {
                SPUtils.put(SPCode.KEY_AGREE_PRIVACY, true);
                // The callback uses the first value read before the dialog, so after agreeing, a
                // user whose IsFirst is false moves on and a new user stays on the guide.
                if (!first) {
                    goMain();
                }
            }

            @Override
            public void onNoAgree() {
                //不同意则退出应用
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Finishing after starting MainActivity removes this activity from the back stack, so pressing
     * back on the home screen does not return to the guide.
     */
    private void goMain() {
        MainActivity.start(this);
        finish();
    }
}
