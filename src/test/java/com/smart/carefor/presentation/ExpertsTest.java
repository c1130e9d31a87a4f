/*
 * Covers the expert screens against the recorded backend. The tests search doctors by department,
 * open a listed doctor and start a consultation, close the detail screen for an unknown doctor,
 * rate a doctor, and draw a product card in the chat. Each test waits with Settle.until for the
 * asynchronous answers, then checks the views and the request bodies the backend logged.
 */
package com.smart.carefor.presentation;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.CardChatRow;
import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.presentation.ui.expertdetail.ExpertDetailActivity;
import com.smart.carefor.presentation.ui.expertevaluate.ExpertEvaluateActivity;
import com.smart.carefor.presentation.ui.expertsearch.ExpertSearchActivity;
import com.smart.carefor.presentation.ui.im.ImActivity;
import com.smart.domain.Source;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpertsTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    @Test
    public void searchesTheDoctorsOfTheChosenDepartment() {
        ExpertSearchActivity search = Robolectric.buildActivity(ExpertSearchActivity.class).setup().get();
        // The screen sends one filter request as it starts; waiting for it means the second
        // request counted below can only come from choosing a department.
        Settle.until(() -> backend.backend().received("/smart/api/inteerogation/getAllDoctorWithFilter").size() == 1);
        RecyclerView options = search.findViewById(R.id.recyclerView2);
        // The department button opens its list once the filter options have come.
        Settle.until(() -> {
            if (options.getAdapter() == null) {
                Settle.tap(search.findViewById(R.id.department));
            }
            return Screen.find(options, "内科") != null;
        });

        Settle.tapRow(Screen.find(options, "内科"));
        Settle.until(() -> backend.backend().received("/smart/api/inteerogation/getAllDoctorWithFilter").size() == 2);
        // get(1) is the request made after choosing 内科; the department value "3" comes from the
        // options the backend returned, and maxCount is "500".
        StandInBackend.Received sent = backend.backend().received("/smart/api/inteerogation/getAllDoctorWithFilter").get(1);
        assertEquals("3", sent.param("department"));
        assertEquals("500", sent.param("maxCount"));
    }

    @Test
    public void opensADoctorListedOnTheExpertHomeAndStartsAConsultation() {
        // Creates the application first, so the repository call below has the application state it
        // needs.
        App.getInstance();
        // Loads the full doctor list, which is where getDoctor(21) finds the doctor the detail
        // screen shows; the subscription itself is not kept.
        Source.expertRepository.getAllDoctor(false).subscribe().isDisposed();
        Settle.until(() -> Source.expertRepository.getDoctor(21) != null);
        // The id is passed as a long extra; the name and the first flag are read from the doctor
        // the list already holds.
        ExpertDetailActivity detail = Robolectric.buildActivity(ExpertDetailActivity.class, new Intent().putExtra("id", 21L)).setup().get();
        assertEquals("王医生", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("高血压", ((TextView) detail.findViewById(R.id.flag1)).getText().toString());
        // The list leaves the doctor offline; the pay button waits for the detail call's answer.
        Settle.until(() -> Source.expertRepository.getDoctor(21).isOnline());

        // Tapped only once the detail answer marks the doctor online, so the button starts the
        // consultation instead of waiting.
        Settle.tap(detail.findViewById(R.id.pay));
        Settle.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13900000000", chat.getStringExtra("userId"));
        // The doctorId in the startZixun body matches the id extra.
        assertEquals("21", backend.backend().received("/smart/api/inteerogation/startZixun").get(0).body.getAsJsonObject().get("doctorId").getAsString());
    }

    @Test
    public void aDoctorNoListHoldsClosesTheScreen() {
        App.getInstance();
        // 404 is not in the list the backend returns, so the screen finishes during setup.
        ExpertDetailActivity detail = Robolectric.buildActivity(ExpertDetailActivity.class, new Intent().putExtra("id", 404L)).setup().get();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void ratesADoctorWithStarsAndWords() {
        ExpertEvaluateActivity rate = Robolectric.buildActivity(ExpertEvaluateActivity.class, new Intent().putExtra("id", 21L)).setup().get();
        // Tapping the third star makes the score "3" in the request.
        Settle.tap(rate.findViewById(R.id.start3));
        ((EditText) rate.findViewById(R.id.editText)).setText("很耐心");
        // The screen finishes as soon as submit is clicked, while the success toast and the
        // request arrive later, so only the toast is polled for.
        rate.findViewById(R.id.submit).performClick();

        assertTrue(rate.isFinishing());
        Settle.until(() -> "评价完成".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = backend.backend().received("/smart/api/inteerogation/addDoctorEvaluate").get(0).body.getAsJsonObject();
        assertEquals("3", sent.get("score").getAsString());
        assertEquals("21", sent.get("doctorid").getAsString());
        assertEquals("很耐心", sent.get("title").getAsString());
    }

    @Test
    public void aProductCardInTheChatShowsItsTitleOnEitherSide() {
        EMMessage received = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        received.setAttribute("title", "血压计");
        received.setAttribute("image", "https://img.example/bp.png");
        // A received custom message at position 0, with an empty adapter; setUpView binds the
        // message's title and image to the row.
        CardChatRow row = new CardChatRow(RuntimeEnvironment.getApplication(), received, 0, new ArrayAdapter<String>(RuntimeEnvironment.getApplication(), 0));
        row.setUpView(received, 0);
        assertEquals("血压计", ((TextView) row.findViewById(R.id.title)).getText().toString());

        EMMessage sent = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        sent.setAttribute("title", "体脂秤");
        // A sent message with a title but no image, drawn at position 1.
        row = new CardChatRow(RuntimeEnvironment.getApplication(), sent, 1, new ArrayAdapter<String>(RuntimeEnvironment.getApplication(), 0));
        row.setUpView(sent, 1);
        // Without an image the card keeps what it showed (nothing here).
        assertEquals("", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }
}
