package app.executor;

import android.os.Handler;

/** Holds the Handler that MainThreadExecutor's mode 0 posts to. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
