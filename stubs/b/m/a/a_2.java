/*
 * Stand-in for the support library's back stack entry, under the name this app calls. Nothing in
 * this app adds one.
 */
package b.m.a;

public class a_2 {
}
