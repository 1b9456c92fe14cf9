/*
 * Getter-only interface for a task snapshot: an id, a file name, a status byte and further typed
 * values.
 */
package filedownload;

public interface TaskSnapshot {
    int getId();

    String e();

    String getFileName();

    byte getStatus();

    int a();

    long f();

    long o();

    int i();

    int l();

    Throwable b();

    boolean c();

    boolean d();

    boolean g();
}
