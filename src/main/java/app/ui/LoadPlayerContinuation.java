/*
 * Holds the suspension state for SettingsCollector.emit: on resumption, invokeSuspend stores the
 * incoming result, flags label with its sign bit so emit knows it is resuming, and re-enters emit
 * with this continuation.
 */
package app.ui;

import app.settings.SettingsCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPlayerContinuation extends ContinuationImpl {
  public final SettingsCollector owner;
  public Object result;
  public int label;

  public LoadPlayerContinuation(SettingsCollector settingsCollector, Continuation completion) {
    super(completion);
    this.owner = settingsCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
