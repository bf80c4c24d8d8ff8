/*
 * Plain stand-in for an outside library's call that the list makes when it is destroyed; the
 * first commit does not tell which library it is, so this only counts the calls.
 */
package com.c.a.a.a.a;

public class a {
    private static int calls;

    public static void a() {
        calls++;
    }

    public static int getCalls() {
        return calls;
    }
}
