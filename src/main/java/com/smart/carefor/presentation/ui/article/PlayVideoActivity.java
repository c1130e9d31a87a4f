/*
 * Activity that only inflates the activity_play_video_new layout when created and adds no behavior
 * to it.
 */
package com.smart.carefor.presentation.ui.article;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.carefor.R;

public class PlayVideoActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video_new);


    }
}
