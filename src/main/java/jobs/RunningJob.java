package jobs;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** Stands for kotlinx Job (written new): a wrapper of the launched job with the members used. */
public final class RunningJob {
  public final Job job;

  public RunningJob(Job job) {
    this.job = job;
  }

  public void cancel(CancellationException cause) {
    this.job.cancel(cause);
  }
}
