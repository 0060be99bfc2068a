/*
 * Runs one NetworkTask by trying its hosts in turn until a request succeeds, the hosts run out,
 * the root thread stops or the backoff policy forbids more attempts. Each attempt asks the task to
 * prepare and builds a Request with headers, an optional POST body and timing headers. It sends
 * the request through a fresh NetworkClient and stores the code, the headers and any accepted data
 * in the task's ResponseDataHolder. The task's callbacks report start, completion, errors and
 * refusal, while the backoff policy hears about each host attempt and the finished round.
 */
package com.yandex.metrica.networktasks.impl;

import android.text.TextUtils;

import com.yandex.metrica.network.NetworkClient;
import com.yandex.metrica.network.Request;
import com.yandex.metrica.network.Response;
import com.yandex.metrica.networktasks.api.ExponentialBackoffPolicy;
import com.yandex.metrica.networktasks.api.FullUrlFormer;
import com.yandex.metrica.networktasks.api.IExecutionPolicy;
import com.yandex.metrica.networktasks.api.NetworkTask;
import com.yandex.metrica.networktasks.api.RequestDataHolder;
import com.yandex.metrica.networktasks.api.ResponseDataHolder;
import com.yandex.metrica.networktasks.api.UnderlyingNetworkTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import collections.ListUtils;

public final class NetworkTaskRunnable implements Runnable {
    public final NetworkTask task;
    public final RootThreadStateSource rootThreadStateSource;
    public final StateHolder stateHolder;

    @Override // java.lang.Runnable
    public final void run() {
        NetworkClient networkClient;
        Response response;
        NetworkTask networkTask = this.task;
        ExponentialBackoffPolicy exponentialBackoffPolicy = networkTask.exponentialBackoffPolicy;
        IExecutionPolicy iExecutionPolicy = networkTask.connectionExecutionPolicy;
        Boolean lastResult = null;
        // If the root thread or the connection policy refuses, or the backoff check below fails,
        // the task only gets onShouldNotExecute.
        if (this.rootThreadStateSource.isRunning() && iExecutionPolicy.canBeExecuted()) {
            UnderlyingNetworkTask underlyingNetworkTask = networkTask.underlyingTask;
            if (exponentialBackoffPolicy.canBeExecuted(underlyingNetworkTask.getRetryPolicyConfig())) {
                // When start returns false no attempt is made and lastResult stays null. The
                // method then returns without notifying the backoff policy or calling
                // onShouldNotExecute.
                boolean shouldContinue = networkTask.start();
                while (this.rootThreadStateSource.isRunning() && shouldContinue && exponentialBackoffPolicy.canBeExecuted(underlyingNetworkTask.getRetryPolicyConfig())) {
                    NetworkTask currentTask = this.task;
                    boolean prepared = currentTask.prepareRequest();
                    boolean success = false;
                    if (prepared) {
                        FullUrlFormer fullUrlFormer = underlyingNetworkTask.getFullUrlFormer();
                        String str = new SecureUrl(fullUrlFormer.url).url;
                        // SecureUrl upgrades an http URL to https. A null URL, or one that fails
                        // this emptiness check, is reported as an error naming the task
                        // description and all configured hosts.
                        if (str != null && !TextUtils.isEmpty(kotlin.text.b_2.j1(str).toString())) {
                            Request.Builder builder = new Request.Builder(str);
                            builder.addHeader("Accept", "application/json");
                            builder.addHeader("User-Agent", this.task.userAgent);
                            RequestDataHolder requestDataHolder = underlyingNetworkTask.getRequestDataHolder();
                            HashMap<String, List<String>> hashMap = requestDataHolder.headers;
                            for (Map.Entry<String, List<String>> entry : hashMap.entrySet()) {
                                // Each multi-valued header is sent as one header, its values
                                // joined with commas.
                                builder.addHeader(entry.getKey(), ListUtils.joinToString(entry.getValue(), ",", null, null, null, 62));
                            }
                            NetworkTask.Method method = requestDataHolder.method;
                            NetworkTask.Method postMethod = NetworkTask.Method.POST;
                            if (postMethod == method) {
                                byte[] body = requestDataHolder.body;
                                // A POST with a null or empty body is sent without a body, without
                                // the POST method and without timing headers, so the builder keeps
                                // its own default method.
                                if (!(body != null && (body.length == 0)) && body != null) {
                                    builder.body = body;
                                    builder.method = "POST";
                                    Long sendTimestamp = requestDataHolder.sendTimestamp;
                                    if (sendTimestamp != null) {
                                        // The timestamp is held in milliseconds but sent in whole
                                        // seconds; for example, 1700 becomes "1".
                                        builder.addHeader("Send-Timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(sendTimestamp.longValue())));
                                    }
                                    Integer num = requestDataHolder.sendTimezone;
                                    if (num != null) {
                                        builder.addHeader("Send-Timezone", String.valueOf(num.intValue()));
                                    }
                                }
                            }
                            NetworkClient.Builder clientBuilder = new NetworkClient.Builder();
                            // A new client is built for every attempt, and one value is used for
                            // both the connect and read timeouts.
                            int timeout = NetworkConfig.timeout;
                            clientBuilder.connectTimeout = timeout;
                            clientBuilder.readTimeout = timeout;
                            clientBuilder.sslSocketFactory = underlyingNetworkTask.getSslSocketFactory();
                            networkClient = clientBuilder.build();
                            Request request = builder.build();
                            response = networkClient.newCall(request).execute();
                            ResponseDataHolder responseDataHolder = underlyingNetworkTask.getResponseDataHolder();
                            int code = response.code;
                            // The code and headers are always recorded, even from a failed call
                            // where the code is 0. The body is kept only for codes that the
                            // holder's checker accepts.
                            responseDataHolder.responseCode = code;
                            responseDataHolder.responseHeaders = response.headers;
                            if (responseDataHolder.validityChecker.isResponseValid(code)) {
                                responseDataHolder.responseData = response.responseData;
                            }
                            // A completed exchange counts as success only if onRequestComplete
                            // returns true; otherwise the carried exception goes to
                            // onRequestError.
                            if (response.isCompleted) {
                                success = this.task.onRequestComplete();
                            } else {
                                networkTask.onRequestError(response.exception);
                            }
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Task ");
                            sb.append(underlyingNetworkTask.description());
                            sb.append(" url is `");
                            sb.append(str);
                            sb.append("`. All hosts = ");
                            FullUrlFormer urlFormer = this.task.underlyingTask.getFullUrlFormer();
                            List<String> list = urlFormer.hosts;
                            sb.append(list != null ? list.toString() : null);
                            networkTask.onRequestError(new IllegalArgumentException(sb.toString()));
                        }
                    } else {
                        networkTask.onRequestError(null);
                    }
                    lastResult = Boolean.valueOf(success);
                    // tryNextHost is called only after a failed attempt, and a false result from
                    // it ends the loop.
                    shouldContinue = !success && this.task.tryNextHost();
                    exponentialBackoffPolicy.onHostAttemptFinished(success);
                }
                // lastResult is non-null once any attempt has run, so the round-finished notice
                // carries the outcome of the last host tried.
                if (lastResult != null) {
                    exponentialBackoffPolicy.onAllHostsAttemptsFinished(lastResult.booleanValue());
                }
                return;
            }
        }
        networkTask.onShouldNotExecute();
    }

    public NetworkTaskRunnable(NetworkTask networkTask, RootThreadStateSource rootThreadStateSource, StateHolder stateHolder) {
        this.task = networkTask;
        this.rootThreadStateSource = rootThreadStateSource;
        this.stateHolder = stateHolder;
    }
}
