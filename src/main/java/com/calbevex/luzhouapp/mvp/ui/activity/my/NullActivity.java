/*
 * Shows the activity_my_homepager layout and has no other behavior.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calbevex.luzhouapp.R;

public class NullActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_homepager);
    }
}
