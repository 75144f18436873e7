package suspendapi;

import kotlin.coroutines.Continuation;

/** Stands for kotlin Continuation (written new). */
public interface Resumable extends Continuation<Object> {
}
