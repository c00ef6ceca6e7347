package com.prirara.ai.artific;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import backend.BackendServer;

/**
 * Runs a test class as the app starts: under the manifest's Application, with the stubs/ backend
 * started on a loopback port and {@code app.server.url} pointed at it before Robolectric creates the
 * app. The server (one per test JVM) is shared with the test through {@link #server()}.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static BackendServer server;

    /** Settings (system properties, "key=value") that a test class's app starts with. */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Settings {
        String[] value();
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
        Settings settings = testClass.getAnnotation(Settings.class);
        for (String setting : settings == null ? new String[0] : settings.value()) {
            int eq = setting.indexOf('=');
            System.setProperty(setting.substring(0, eq), setting.substring(eq + 1));
        }
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server.url", server.baseUrl());
        }
        return server;
    }

    /** The runner and the server stay outside the sandbox, so that the test sees the same server. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(AppTestRunner.class.getName())
                .doNotAcquirePackage("backend.")
                .build();
    }
}
