package report;

/** Run after a voice recording is dropped (CleanupAction kind 0, DispatchLambda 1's RecorderSession). */
public interface StopCallback {
    void run();
}
