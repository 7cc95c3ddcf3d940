/*
 * Creates one billing client when the process starts and observes the whole process's lifecycle,
 * so each time the app returns to the foreground the same client is passed to GooglePay to
 * connect.
 */
package com.bralerix.freeclick;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.bralerix.freeclick.util.GooglePay;

public class MyApplication extends Application implements LifecycleObserver {
    private BillingClient billingClient;

    @Override
    public void onCreate() {
        super.onCreate();
        billingClient = GooglePay.initBillingClient(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onMoveToForeground() {
        GooglePay.connectGooglePlay(billingClient);
    }
}
