// The download library's holder of its executors (core.DefaultExecutorSupplier).
package com.downloader.core;

public class Core {
    public static Core instance;
    private final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    public static synchronized Core getInstance() {
        if (instance == null) {
            instance = new Core();
        }
        return instance;
    }

    public DefaultExecutorSupplier getExecutorSupplier() {
        return executorSupplier;
    }
}
