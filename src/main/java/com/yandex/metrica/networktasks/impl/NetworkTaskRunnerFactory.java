/*
 * Builds a NetworkTaskRunnable for a task and a root-thread state source, giving each runnable its
 * own new StateHolder.
 */
package com.yandex.metrica.networktasks.impl;

import com.yandex.metrica.networktasks.api.NetworkTask;

public final class NetworkTaskRunnerFactory {
    public static NetworkTaskRunnable create(NetworkTask networkTask, RootThreadStateSource rootThreadStateSource) {
        StateHolder stateHolder;
        stateHolder = new StateHolder();
        return new NetworkTaskRunnable(networkTask, rootThreadStateSource, stateHolder);
    }
}
