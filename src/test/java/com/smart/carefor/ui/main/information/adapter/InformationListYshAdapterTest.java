/*
 * Checks that InformationListYshAdapter writes each video's title and play count into its row. The
 * test builds a bare RecyclerView outside any window, parses two videos from JSON, and measures
 * and lays the list out by hand so that rows exist to inspect.
 */
package com.smart.carefor.ui.main.information.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.information.bean.InformationListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InformationListYshAdapterTest {

    @Test
    public void eachVideoShowsItsPlayCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        InformationListYshAdapter adapter = new InformationListYshAdapter(activity);
        list.setAdapter(adapter);
        List<InformationListBean.VideoBean> videos = new Gson().fromJson(
                "[{\"id\": 31, \"title\": \"八段锦\", \"pics\": \"\", \"playCount\": 120},"
                        + " {\"id\": 32, \"title\": \"太极\", \"pics\": \"\", \"playCount\": 80}]",
                new TypeToken<List<InformationListBean.VideoBean>>() {}.getType());
        adapter.setData(videos);
        // The list is measured exactly 1080 wide and at most 1920 high, then laid out, so that row
        // views are created for both items before findViewByPosition reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());

        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("八段锦", ((TextView) first.findViewById(R.id.tv_tittle)).getText().toString());
        // The numeric playCount 120 must appear as the text "120", and the second row's 80
        // likewise.
        assertEquals("120", ((TextView) first.findViewById(R.id.tv_bfl)).getText().toString());
        assertEquals("80", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_bfl)).getText().toString());
    }
}
