/*
 * Stand-in for the ads SDK's initialisation listener, as this app calls it:
 * a(status) is called once the SDK has started.
 */
package c.d.b.a.a.u;

/** Told when the ads SDK has started. */
public interface c_2 {
    /** Called with the SDK's status once it has started. */
    void a(b_2 status);
}
