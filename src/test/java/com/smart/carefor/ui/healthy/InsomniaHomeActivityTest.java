/*
 * Checks the sleep diary's three time slots on the insomnia home screen: in bed, asleep and up.
 * Each slot opens a picker dialog, and a chosen time is sent to UpdateSleepWorkpiece only when the
 * earlier slots are filled, it does not lie ahead of now, and the three times stay in order.
 * pick() walks the latest dialog's view tree to find its NumberPicker wheels and its 确定 button.
 * choose() wraps one pick at today 00:mm and returns the toast it raised. The backend records
 * every request, so the count of sent updates shows which picks were refused.
 */
package com.smart.carefor.ui.healthy;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.healthy.insomnia.InsomniaHomeActivity;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import backend.BackendRule;
import backend.StandInBackend;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InsomniaHomeActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void sleepDiaryTimesMustFollowEachOtherAndNotLieAhead() {
        SPUtils.put(SPCode.IsLogin, true);
        InsomniaHomeActivity activity = Robolectric.buildActivity(InsomniaHomeActivity.class).setup().get();
        BackendRule.settle();

        // Choosing the sleep time before the in-bed time only raises a toast and opens no usable
        // pick.
        Rows.click(activity.findViewById(R.id.ll_sleep_time));
        assertEquals("请先选择躺床时间", ShadowToast.getTextOfLatestToast());

        // Today at 00:00 lies inside every record day's window, whatever the hour now.
        Rows.click(activity.findViewById(R.id.ll_lying_bed_time));
        // The day wheel is set to today's day of the month, and this first accepted pick becomes
        // request 0, read back below.
        pick(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 0, 0);
        BackendRule.settle();
        // The expected text is built with the same yyyy/MM/dd form the request body uses, so the
        // check follows the run's date.
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        assertEquals(today + " 00:00", backend.backend().received(ApiUrl.UpdateSleepWorkpiece).get(0)
                .body.getAsJsonObject().get("lyingBedTime").getAsString());
        Rows.click(activity.findViewById(R.id.ll_get_up_time));
        assertEquals("请先选择入睡时间", ShadowToast.getTextOfLatestToast());

        Rows.click(activity.findViewById(R.id.ll_sleep_time));
        // At any run before 23:59, today at 23:59 lies ahead of now, so this pick is refused and
        // the request count stays at 1.
        pick(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 23, 59);
        assertEquals("日期选择不应该晚于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.backend().received(ApiUrl.UpdateSleepWorkpiece).size());

        // In bed, asleep, up: a time that breaks that order is refused and not sent.
        choose(activity, R.id.ll_sleep_time, 1);
        // Get-up at 00:00 falls before sleep at 00:01 and is refused.
        assertEquals("起床时间应晚于入睡时间", choose(activity, R.id.ll_get_up_time, 0));
        // Moving in-bed to 00:02 would put it after sleep at 00:01, so it is refused.
        assertEquals("躺床时间应早于入睡时间", choose(activity, R.id.ll_lying_bed_time, 2));
        // Get-up at 00:01 equals the sleep time and is accepted as the third request, so equal
        // times count as in order.
        choose(activity, R.id.ll_get_up_time, 1);
        // Sleep at 00:02 would come after get-up at 00:01, so it is refused.
        assertEquals("入睡时间应早于起床时间", choose(activity, R.id.ll_sleep_time, 2));
        List<StandInBackend.Received> sent = backend.backend().received(ApiUrl.UpdateSleepWorkpiece);
        // The three accepted picks are in-bed, sleep and get-up, and the last body carries all
        // three times.
        assertEquals(3, sent.size());
        assertEquals(today + " 00:00", sent.get(2).body.getAsJsonObject().get("lyingBedTime").getAsString());
        assertEquals(today + " 00:01", sent.get(2).body.getAsJsonObject().get("sleepTime").getAsString());
        assertEquals(today + " 00:01", sent.get(2).body.getAsJsonObject().get("getupTime").getAsString());
    }

    /** Opens the time slot's picker, picks today at 00:mm and answers the latest toast. */
    private static String choose(InsomniaHomeActivity activity, int slot, int minute) {
        // Clearing earlier toasts means the returned text can only come from this pick.
        ShadowToast.reset();
        Rows.click(activity.findViewById(slot));
        pick(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 0, minute);
        BackendRule.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Turns the day, hour and minute wheels of the showing time picker and confirms. */
    private static void pick(int day, int hour, int minute) {
        // Assumes the picker is the latest dialog and that its first three NumberPickers in tree
        // order are day, hour and minute. Without a 确定 button, confirm stays null and the click
        // throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        Button confirm = null;
        for (View v : views) {
            if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
            if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) confirm = (Button) v;
        }
        wheels.get(0).setValue(day);
        wheels.get(1).setValue(hour);
        wheels.get(2).setValue(minute);
        confirm.performClick();
    }

    /**
     * Visits depth-first with each parent before its children, so the wheels are found in layout
     * order.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
