package com.brirevia.app.utils.handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work on the data the server sent (e.g. turning emoji codes into text) off the main
 * thread. Its threads are daemons, so they never keep the process alive.
 */
public class RemoteDataHandler {
    public static final ExecutorService threadPool = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
                Thread thread = new Thread(runnable, "remote-data");
                thread.setDaemon(true);
                return thread;
            });
}
