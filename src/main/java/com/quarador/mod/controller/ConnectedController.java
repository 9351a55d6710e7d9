/*
 * Answers two connectivity questions: isConnected asks ConnectivityManager whether the active
 * network is connected, and checkServerAvailability tries a TCP connect to the host:port in the
 * base_ip string resource. The connect runs on a fresh single-thread executor via socketConnect,
 * and the caller waits at most 1500 ms, treating a failed, interrupted or timed-out attempt as
 * unavailable.
 */
package com.quarador.mod.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quarador.mod.App;
import com.quarador.mod.R;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ConnectedController {
    public static boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        // With no ConnectivityManager or no active network, the result stays false.
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnected();
        }
        return connected;
    }

    /**
     * Synchronized on the class, so concurrent callers run their checks one after another; each
     * call creates and shuts down its own executor.
     */
    private synchronized static boolean checkServerAvailability() {
        ExecutorService exService = Executors.newSingleThreadExecutor();
        Future<Boolean> myFuture;
        boolean isOpen = false;
        try {
            myFuture = socketConnect(exService);
            isOpen = myFuture.get(1500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException ex) {
        } catch (TimeoutException e) {
            try {
                // Interrupts the connect task that is still blocked; isOpen stays false.
                exService.shutdownNow();
            } catch (Exception e2) {
            }
        } finally {
            try {
                exService.shutdown();
            } catch (Exception e2) {
            }
        }
        return isOpen;
    }

    private static Future<Boolean> socketConnect(ExecutorService exService) {
        return exService.submit(() -> {
            boolean isOpen = false;
            Socket serverSocket = new Socket();
            // Expects "host:port"; a missing or non-numeric port throws inside the task, which
            // get() reports as ExecutionException, so the check returns false.
            String[] domain = App.getContext().getString(R.string.base_ip).split(":");
            String ip = domain[0];
            int port = Integer.parseInt(domain[1]);
            try {
                // This connect has no timeout of its own; the 1500 ms limit comes only from the
                // caller's get.
                serverSocket.connect(new InetSocketAddress(InetAddress.getByName(ip), port));
                isOpen = true;
            } catch (Exception ignored) {
            } finally {
                try {
                    serverSocket.close();
                } catch (Exception e2) {
                }
            }
            return isOpen;
        });
    }
}
