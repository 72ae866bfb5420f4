package threads;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the plug-in's worker threads, named by the number given; they are daemons so they never
 * keep the host process alive.
 */
public final class SdkThreadFactory implements ThreadFactory {
    private final int number;

    public SdkThreadFactory(int number) {
        this.number = number;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "p2p-sdk-worker-" + number);
        thread.setDaemon(true);
        return thread;
    }
}
