/*
 * Holds one thread pool for network work, shared process-wide and built when the class loads.
 */
package com.umeng.cconfig.net;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class NetExecutor {
    public static final ThreadPoolExecutor executor;

    static {
        ArrayBlockingQueue<Runnable> arrayBlockingQueue = new ArrayBlockingQueue<>(64);
        // There are 8 core threads. Extra threads, up to 64, start only after the 64-slot queue
        // fills and stop after 5 idle seconds.
        executor = new ThreadPoolExecutor(8, 64, 5, TimeUnit.SECONDS, arrayBlockingQueue);
    }
}
