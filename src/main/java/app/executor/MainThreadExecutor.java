package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Mode 0 posts to the handler held by the given holder. Mode 1 posts to a handler on the main
 * looper.
 */
public final class MainThreadExecutor implements Executor {
  public final int mode;
  public final Object target;

  public MainThreadExecutor(HandlerHolder holder) {
    this.mode = 0;
    this.target = holder;
  }

  public MainThreadExecutor() {
    this.mode = 1;
    this.target = new Handler(Looper.getMainLooper());
  }

  @Override
  public void execute(Runnable command) {
    // Any mode other than 0 treats target as a Handler.
    switch (this.mode) {
      case 0:
        ((HandlerHolder) this.target).handler.post(command);
        return;
      default:
        ((Handler) this.target).post(command);
        return;
    }
  }
}
