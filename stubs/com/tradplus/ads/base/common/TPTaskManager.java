// Stand-in for TradPlus's com.tradplus.ads.base.common.TPTaskManager: runs a task on a background
// thread, or on the main thread.
package com.tradplus.ads.base.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TPTaskManager {
    private static final TPTaskManager INSTANCE = new TPTaskManager();
    private final ExecutorService normal = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "tp-normal");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public static TPTaskManager getInstance() {
        return INSTANCE;
    }

    public void runNormalTask(Runnable task) {
        normal.execute(task);
    }

    public void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main.post(task);
        }
    }
}
