/*
 * Opens the video call screen as a ring would, with the doctor bean JSON and the caller and
 * receiver ids as extras. Checks that it shows the doctor's name, asks the backend for the room by
 * roomId, and finishes when ll_jt is tapped.
 */
package com.smart.carefor.ui.consulting;

import android.content.Intent;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void anIncomingCallFetchesTheRoomAndIsTakenOrDeclined() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCallActivity.class)
                .putExtra("WSDoctorBean", "{\"roomId\": \"r-9\", \"avatar\": \"\", \"name\": \"王医生\"}")
                .putExtra("clientId", "c-1").putExtra("receiverId", "d-2");
        VideoCallActivity activity = Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();
        // Settled so that the room request has reached the backend before it is read back.
        BackendRule.settle();

        assertEquals("王医生", ((TextView) activity.findViewById(R.id.tv_doctor_name)).getText().toString());
        assertEquals("r-9", backend.backend().received(ApiUrl.GetVideoRoomInfo).get(0).param("roomId"));
        // Tapping ll_jt ends the screen, and isFinishing turns true once finish has been called.
        Rows.click(activity.findViewById(R.id.ll_jt));
        assertTrue(activity.isFinishing());
    }
}
