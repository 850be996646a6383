/*
 * Sets up the JUnit runner for the app's tests. The constructor starts the stub server first.
 * Then, for each test method, the class-loader configuration is built so that the server, its
 * websocket library and Gson stay out of Robolectric's instrumented loading.
 */
package com.project.WhiteCoat;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubs.server.StubServer;

/**
 * Runs the app under Robolectric against the replacement server. The server starts before any app
 * class loads, so the app reads its address from the settings; its classes stay outside the
 * sandbox, so tests and runner share the one server of the run.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // The result is not kept. The call is made only so that the server is running before the
        // super constructor's work leads on to any app class.
        StubServer.shared();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Building on the inherited configuration keeps Robolectric's own rules. Each excluded
        // package then loads outside the sandbox, so its static state has one copy for app and
        // runner alike.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                .doNotAcquirePackage("org.java_websocket")
                // the server's state holds Gson trees that tests read: one Gson for both sides
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
