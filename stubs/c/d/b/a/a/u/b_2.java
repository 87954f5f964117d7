/*
 * Stand-in for the ads SDK's initialisation status, as this app receives it;
 * the app never reads it.
 */
package c.d.b.a.a.u;

/** Status of the started ads SDK. */
public final class b_2 {
}
