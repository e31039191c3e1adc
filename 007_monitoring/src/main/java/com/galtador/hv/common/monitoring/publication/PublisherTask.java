package com.galtador.hv.common.monitoring.publication;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Scheduler for {@link Publisher}.
 */
public final class PublisherTask {
    private static final long DEFAULT_PERIOD_MS = 30000;

    private final Publisher publisher_;
    private final Timer timer_;
    private final long periodMs_; // Publication period in ms
    private final boolean isIncremental_; // incremental mode

    /**
     * Constructor. Create a task with default period (= 30 seconds) and in non-incremental mode (= full publication).
     */
    public PublisherTask() {
        publisher_ = new Publisher();
        // Daemon thread, so it does not keep the JVM alive.
        timer_ = new Timer("Publication Task", true);
        periodMs_ = DEFAULT_PERIOD_MS;
        isIncremental_ = false;
        startTask();
    }

    /**
     * Constructor.
     *
     * @param periodMs period in ms
     * @param isIncremental true for incremental mode
     */
    public PublisherTask(final long periodMs, final boolean isIncremental) {
        publisher_ = new Publisher();
        timer_ = new Timer("Publication Task", true);
        periodMs_ = periodMs;
        isIncremental_ = isIncremental;
        startTask();
    }

    private void startTask() {
        // The first run waits one full period; periodMs must be positive or Timer.schedule throws.
        timer_.schedule(new TimerTask() {
            // Starts at 0, so the first incremental run asks for every update since time zero.
            private long timestamp_ = 0; // time of last check

            @Override
            public void run() {
                if (isIncremental_) {
                    // Read the time before publishing, so updates made during this run fall into
                    // the next window and are not missed.
                    final long timestamp = System.currentTimeMillis();
                    publisher_.publishUpdated(timestamp_);
                    timestamp_ = timestamp;
                } else {
                    publisher_.publishAll();
                }
            }
        }, periodMs_, periodMs_);
    }

    /**
     * Stops the task (cancel timer).
     */
    public void stop() {
        // A cancelled Timer cannot be rescheduled.
        timer_.cancel();
    }
}
