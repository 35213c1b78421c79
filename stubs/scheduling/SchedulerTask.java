package scheduling;

/** Stand-in for the scheduler's wake-up task: asks the scheduler to reschedule its work. */
public final class SchedulerTask implements Runnable {
    public final Scheduler scheduler;
    public final int kind;

    public SchedulerTask(Scheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.reschedule();
    }
}
