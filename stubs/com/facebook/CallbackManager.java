/*
 * Stand-in for the Facebook SDK (a sign-in service, not part of this project): holds the callbacks
 * that the app registers. It signs nobody in, so no callback is ever called by it.
 */
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public final class CallbackManager {
    public final List<FacebookCallback<?>> callbacks = new ArrayList<>();

    public void registerCallback(FacebookCallback<?> callback) {
        callbacks.add(callback);
    }
}
