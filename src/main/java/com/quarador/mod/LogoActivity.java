/*
 * Picks the first real screen: connectivity is checked once in onCreate, then after a fixed delay
 * the flag written by ConsentActivity chooses between the policy screen and the tabs.
 */
package com.quarador.mod;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quarador.mod.controller.ConnectedController;
import com.quarador.mod.databinding.ActivityLogoBinding;

/**
 * The splash screen: after SPLASH_MILLIS it opens ConsentActivity on the first start and
 * MainActivity once the privacy policy is accepted. Without a network it shows the error view and
 * stays.
 */
public class LogoActivity extends AppCompatActivity {
    private static final long SPLASH_MILLIS = 1500L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLogoBinding binding = ActivityLogoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!ConnectedController.isConnected()) {
            binding.includeErrorConn.getRoot().setVisibility(View.VISIBLE);
            // Returning here posts no delayed jump, so without a network the screen stays until
            // the user leaves it or the activity is created again.
            return;
        }
        // Posting on the main looper runs the choice and both activity starts on the UI thread,
        // 1500 ms after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            boolean accepted = App.getSharedPreferences().getBoolean(ConsentActivity.POLICY_ACCEPTED, false);
            startActivity(new Intent(this, accepted ? MainActivity.class : ConsentActivity.class));
            // Finishing keeps the splash out of the back stack.
            finish();
        }, SPLASH_MILLIS);
    }
}
