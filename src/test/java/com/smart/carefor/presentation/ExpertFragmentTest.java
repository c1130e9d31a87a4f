/*
 * Hosts ExpertFragment in a bare activity that stands in for the tab pager. The test taps a
 * recommended doctor's card and checks that the detail screen opens with that doctor's id. After
 * the activity is recreated, the new view observes the same view model. The earlier tap must not
 * start the screen again, while a fresh tap still works.
 */
package com.smart.carefor.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.presentation.ui.expert.ExpertFragment;
import com.smart.carefor.presentation.ui.expertdetail.ExpertDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpertFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    /** Holds the expert tab alone, as the tabs' pager would. */
    public static class ExpertHost extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompat views need an AppCompat theme, so it is set before super.onCreate inflates
            // anything.
            setTheme(R.style.PresentationTheme);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(R.id.main);
            setContentView(root);
            // On recreation the fragment manager restores the fragment itself, so adding it again
            // would leave two. commitNow attaches it before onCreate returns.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.main, ExpertFragment.newInstance()).commitNow();
            }
        }
    }

    /** The recommended doctor's card that shows this name. */
    private static View doctorCard(Activity screen, String name) {
        View card = Screen.find(screen.findViewById(R.id.recyclerView), name);
        // The name's text view usually isn't the clickable item, so the loop climbs to the nearest
        // ancestor that has a click listener.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        return card;
    }

    @Test
    public void aDoctorTappedOpensOnceAndNotAgainWhenTheScreenIsRecreated() {
        App.getInstance();
        ActivityController<ExpertHost> host = Robolectric.buildActivity(ExpertHost.class).setup();
        Settle.until(() -> Screen.find(host.get().findViewById(R.id.recyclerView), "李医生") != null);
        Settle.tap(doctorCard(host.get(), "李医生"));
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ExpertDetailActivity.class.getName(), next.getComponent().getClassName());
        // Id 22 is the one the canned backend gives for this doctor.
        assertEquals(22L, next.getLongExtra("id", -1));

        host.recreate(); // the device turned: a new view observes the same view model
        Settle.until(() -> Screen.find(host.get().findViewById(R.id.recyclerView), "李医生") != null);
        // No Intent after recreation means the earlier navigation event was not replayed to the
        // new observer.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        Settle.tap(doctorCard(host.get(), "王医生")); // a tap on the new view still opens its doctor
        assertEquals(21L, shadowOf(host.get()).getNextStartedActivity().getLongExtra("id", -1));
        // One tap starts exactly one screen.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
    }
}
