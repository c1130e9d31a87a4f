/*
 * Drives a family member's home page: the member detail, reminders, likes and recommended goods,
 * all loaded from the backend for member m-2 as opened by user u-1. open builds the page and
 * settles. row lays out a list inside the latest dialog so that its rows exist. pick turns the
 * time picker's wheels and confirms. The Config pins every test to a 360 by 720 dp screen.
 */
package com.smart.carefor.ui.family;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class FamilyHomePageActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void aMembersPageLoadsTheirRemindersAndDeletesOne() {
        FamilyHomePageActivity activity = open();

        // Opening loads both the member detail and the reminder list for the member in the id
        // extra.
        assertEquals("m-2", backend.backend().received(ApiUrl.GetFamilyMemberDetail).get(0).param("memberUuid"));
        assertEquals("m-2", backend.backend().received(ApiUrl.GetFamilyMatter).get(0).param("memberUuid"));
        RecyclerView reminders = activity.findViewById(R.id.rv_forget_matter);
        assertEquals(View.VISIBLE, reminders.getVisibility());
        // The backend data holds two reminders for this member.
        assertEquals(2, reminders.getAdapter().getItemCount());

        Rows.tap(reminders, 0);
        // Tapping a reminder opens a dialog whose tv_cancel button deletes it, posting reminder id
        // 31. The list then reloads.
        Rows.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        BackendRule.settle();
        assertEquals("31", backend.backend().received(ApiUrl.DelMatter).get(0).body.getAsJsonObject().get("id").getAsString());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, reminders.getAdapter().getItemCount()); // the reload lists it no more
    }

    @Test
    public void aReminderIsAddedWithPictureAndTimeThenEdited() {
        FamilyHomePageActivity activity = open();

        Rows.click(activity.findViewById(R.id.iv_forget_matter_jia));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_tittle)).setText("量血压");
        // The picture button fetches its choices, hence the settle before the first row is picked
        // and confirmed.
        edit.findViewById(R.id.iv_pic).performClick();
        BackendRule.settle();
        row(R.id.rv_choice_list, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_mb_time).performClick();
        // The first row of the reminder type list is later sent as remindType 1.
        row(R.id.recyclerview, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_tx_time).performClick();
        // Hour 7 and minute 30 on the wheels are sent as 07:30, zero padded.
        pick(7, 30);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub).performClick();
        BackendRule.settle();

        JsonObject added = backend.backend().received(ApiUrl.AddMatter).get(0).body.getAsJsonObject();
        // A new reminder is posted with no id.
        assertNull(added.get("id"));
        assertEquals("量血压", added.get("tips").getAsString());
        // The chosen picture goes out as its file name.
        assertEquals("pill.png", added.get("avatar").getAsString());
        assertEquals(1, added.get("remindType").getAsInt());
        assertEquals("07:30", added.get("remindTime").getAsString());
        assertEquals("m-2", added.get("memberUuid").getAsString());
        RecyclerView reminders = activity.findViewById(R.id.rv_forget_matter);
        assertEquals(3, reminders.getAdapter().getItemCount()); // the reload lists it

        // Tapping the first reminder, id 31, opens its dialog, and tv_sub leads on to the edit
        // form, where only the time is changed.
        Rows.tap(reminders, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_tx_time).performClick();
        pick(21, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub).performClick();
        BackendRule.settle();

        // The edit goes through the same AddMatter endpoint and is told apart by carrying the
        // existing id. The title keeps its stored text.
        JsonObject edited = backend.backend().received(ApiUrl.AddMatter).get(1).body.getAsJsonObject();
        assertEquals("31", edited.get("id").getAsString());
        assertEquals("吃降压药", edited.get("tips").getAsString());
        assertEquals("21:00", edited.get("remindTime").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, reminders.getAdapter().getItemCount()); // edited in place, not added
    }

    @Test
    public void aLikeIsAddedAndTheMemberRenamed() {
        FamilyHomePageActivity activity = open();

        // Opening the like picker fetches its options, and the first one is sent as likeId 7.
        Rows.click(activity.findViewById(R.id.layout_like_matter));
        BackendRule.settle();
        row(R.id.recyclerview_2, 0).performClick();
        BackendRule.settle();
        JsonObject like = backend.backend().received(ApiUrl.AddManageLike).get(0).body.getAsJsonObject();
        assertEquals("7", like.get("likeId").getAsString());
        assertEquals("m-2", like.get("memberUuid").getAsString());
        // The member's like list reloads and shows the one like.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_like_matter)).getAdapter().getItemCount());

        Rows.tapOnScreen(activity.findViewById(R.id.tv_set_nick));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tv_nick)).setText("老爸");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub).performClick();
        BackendRule.settle();
        // Renaming posts the nick field as remark, with the member as fromMemberUuid. It then
        // reloads the member detail, which is the second GetFamilyMemberDetail request.
        JsonObject nick = backend.backend().received(ApiUrl.SetMemberNickName).get(0).body.getAsJsonObject();
        assertEquals("老爸", nick.get("remark").getAsString());
        assertEquals("m-2", nick.get("fromMemberUuid").getAsString());
        assertEquals(2, backend.backend().received(ApiUrl.GetFamilyMemberDetail).size());
    }

    @Test
    public void aGoodsRecommendedForTheMemberOpensItsShopPage() {
        FamilyHomePageActivity activity = open();

        RecyclerView goods = activity.findViewById(R.id.rv_good_goods);
        // The second shown goods row opens the shop screen, with that goods' url as its extra.
        Rows.tapShown(goods, 1);
        assertEquals("https://shop.example/goods/62", shadowOf(activity).getNextStartedActivity().getStringExtra(YouzanActivity.INTENT_KEY_URL));
    }

    /** The member's page as the app opens it, with the detail and its lists loaded. */
    private static FamilyHomePageActivity open() {
        // The application's user is set before the page is built, because setup() creates the page
        // at once.
        AppApplication.getInstance().setUserBean(new Gson().fromJson("{\"userUuid\": \"u-1\", \"nickName\": \"小林\"}", UserTokenBean.UserBean.class));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FamilyHomePageActivity.class)
                .putExtra("name", "爸爸").putExtra("id", "m-2").putExtra("uuid", "u-2");
        FamilyHomePageActivity activity = Robolectric.buildActivity(FamilyHomePageActivity.class, start).setup().get();
        BackendRule.settle();
        return activity;
    }

    /** A row of a list in the showing dialog, laid out as on a phone. */
    private static View row(int listId, int position) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(listId);
        // Measured at exactly 1080 px wide and at most 1920 px high, then laid out at its measured
        // height. This makes the layout manager bind rows, because findViewByPosition returns null
        // for a position it has not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Turns the hour and minute wheels of the showing time picker and confirms. */
    private static void pick(int hour, int minute) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels are found through the view whose text is 时. Its parent holds the hour wheel
        // at child 0 and the minute wheel at child 2.
        ViewGroup wheels = (ViewGroup) Screen.find(picker, "时").getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(hour);
        ((NumberPicker) wheels.getChildAt(2)).setValue(minute);
        // The picker is confirmed through the view whose text is 确定.
        Screen.find(picker, "确定").performClick();
    }
}
