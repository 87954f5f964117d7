/*
 * Stand-in for the support library's action bar that the window's decor supplies, under the name
 * this app calls.
 */
package b.b.k;

/**
 * This binds to no views, unlike the library's decor action bar.
 */
public class w extends a_2 {
}
