/*
 * Keeps the running Application in a static field so code without a Context can reach it and the
 * single preferences file, then hands itself to AlarmController.initAlarm as the process starts.
 */
package com.quarador.mod;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.quarador.mod.controller.AlarmController;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept first: AlarmController reads the context when it is first used.
        instance = this;
        AlarmController.initAlarm(this);
    }

    /**
     * Returns null until onCreate has run, since the field is only set there.
     */
    public static Context getContext() {
        return instance;
    }

    /**
     * The app's one preferences file.
     */
    public static SharedPreferences getSharedPreferences() {
        return instance.getSharedPreferences("app", Context.MODE_PRIVATE);
    }
}
