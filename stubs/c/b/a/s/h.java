/*
 * Stand-in for the image loader library's object pools, as this app calls
 * them: d() empties a pool.
 */
package c.b.a.s;

import java.util.ArrayDeque;

/** A small pool of reusable objects, keeping at most a few spares. */
public final class h<T> {
    private final ArrayDeque<T> items = new ArrayDeque<>();
    private final int max;

    /** Makes a pool that keeps at most max objects. */
    public h(int max) {
        this.max = max;
    }

    /** Takes an object from the pool, or returns null when it is empty. */
    public synchronized T a() {
        return items.poll();
    }

    /** Gives an object back, dropping it when the pool is full. */
    public synchronized void b(T item) {
        if (items.size() < max) {
            items.push(item);
        }
    }

    /** Empties the pool. */
    public synchronized void d() {
        items.clear();
    }
}
