package app.coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Stands for kotlinx.coroutines.Job (written new; an interface Java cannot implement in full, so
 * this wraps one) under the name PlayerViewModel keeps its job: cancel cancels the wrapped job.
 */
public final class CoroutineJob {
    public final Job job;

    public CoroutineJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        this.job.cancel(cause);
    }
}
