package shared;

/** In MainThreadExecutor: the holder of a Handler. */
public final class ThemeRowBinding {
  public final Object handler;

  public ThemeRowBinding(Object handler) {
    this.handler = handler;
  }
}
