/*
 * Stand-in for the ads SDK's ad listener, as this app calls it: a() is
 * called when an ad is closed.
 */
package c.d.b.a.a;

/** Told about ad events. */
public abstract class b_2 {
    /** Called when the ad has been closed. */
    public abstract void a();
}
