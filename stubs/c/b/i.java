// The download layer's status of a download (no served package does this work: see c.b.n.c_2).
package c.b;

public enum i {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
