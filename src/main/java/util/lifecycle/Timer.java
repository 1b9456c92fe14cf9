/*
 * Timer contract: start it, and schedule it with a period in milliseconds.
 */
package util.lifecycle;

public interface Timer {
    void start();

    void schedule(long periodInMs);
}
