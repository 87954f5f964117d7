/*
 * Stand-in for the support library's action bar, under the name this app calls.
 */
package b.b.k;

public abstract class a_2 {

    /** Called when another bar takes this one's place; this bar holds nothing to release. */
    public void h() {
    }
}
