/*
 * Subclasses supply both views from their bindings, and child screens call loadPage once their
 * data has arrived or failed.
 */
package com.quarador.mod;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the activities that load from the network: loadPage ends the progress and shows either
 * the page or, over it, the connection-error view.
 */
public abstract class NetworkActivity extends AppCompatActivity {
    protected abstract View getErrorView();

    protected abstract View getProgressView();

    public void loadPage(boolean loaded) {
        getProgressView().setVisibility(View.GONE);
        // Repeated calls are harmless, since each one only sets both visibilities again.
        getErrorView().setVisibility(loaded ? View.GONE : View.VISIBLE);
    }
}
