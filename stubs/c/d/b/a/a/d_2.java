/*
 * Stand-in for the ads SDK's ad request, as this app calls it:
 * new d_2.a_2().a() builds a request.
 */
package c.d.b.a.a;

/** A request for an ad. */
public final class d_2 {
    private d_2() {
    }

    /** Builder of ad requests. */
    public static final class a_2 {
        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
