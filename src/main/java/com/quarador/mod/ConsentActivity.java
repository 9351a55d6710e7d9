/*
 * Writes the policy flag to the shared preferences and moves on to the main screen; LogoActivity
 * reads the same flag under this key to skip this screen on later starts.
 */
package com.quarador.mod;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quarador.mod.databinding.ActivityConsentBinding;

/**
 * The privacy-policy screen of the first start: a tap on the policy line accepts it and opens
 * MainActivity.
 */
public class ConsentActivity extends AppCompatActivity {
    public static final String POLICY_ACCEPTED = "policy_accepted";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConsentBinding binding = ActivityConsentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvAcceptPolicy.setOnClickListener(view -> {
            App.getSharedPreferences().edit().putBoolean(POLICY_ACCEPTED, true).apply();
            startActivity(new Intent(this, MainActivity.class));
            // Finishing drops this screen from the back stack, so Back from MainActivity does not
            // lead to the policy again.
            finish();
        });
    }
}
