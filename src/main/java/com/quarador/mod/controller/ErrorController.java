/*
 * Shows a short toast through the application context, so callers need no Context of their own.
 */
package com.quarador.mod.controller;

import android.widget.Toast;

import com.quarador.mod.App;

public class ErrorController {
    public static void showFalseToast(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
