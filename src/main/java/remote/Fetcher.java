/*
 * Client that queues a call on its ApiManager and hands the caller a Task for the result. enqueue
 * wraps the listener in a CallBuilder and a FutureCallback tagged with the PRIMARY feature, pairs
 * that with a TaskCompletionSource in a CallRunner, and posts it to the manager's handler. The
 * returned task completes only when something settles that source.
 */
package remote;

import android.content.Context;
import android.os.Handler;

import api.ApiClient;
import api.ApiSettings;

import builders.CallBuilder;

import calls.FutureCallback;

import api.Api;

import dispatch.ApiManager;
import dispatch.CallRunner;
import dispatch.QueuedCall;

import featuredefs.KnownFeatures;
import features.ApiFeature;

import keys.ClientTag;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import v4.ApiOptions;
import v4.LockCategoryListener;

public final class Fetcher extends ApiClient {
    /**
     * Shared Api definition, built from a SessionStub and ClientTag(10).
     */
    public static final Api store = new Api(new SessionStub(), new ClientTag(10));

    public Fetcher(Context context, Api api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }

    public final Task enqueue(LockCategoryListener listener) {
        CallBuilder builder = new CallBuilder();
        ApiFeature[] features = {KnownFeatures.PRIMARY};
        builder.action = new CallBuilder(listener);
        FutureCallback callback = new FutureCallback(builder, features, false);
        TaskCompletionSource source = new TaskCompletionSource();
        ApiManager manager = this.manager;
        // getClass() throws NullPointerException when manager is null, before anything is posted.
        manager.getClass();
        CallRunner runner = new CallRunner(callback, source, exceptionMapper);
        Handler handler = manager.handler;
        // The message carries the manager's generation value as read at posting time. enqueue
        // returns at once, and the queued call is handled later on the handler's thread.
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(runner, manager.generation.get(), this)));
        return source.getTask();
    }
}
