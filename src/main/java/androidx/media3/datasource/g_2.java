/*
 * Empty final class with no members, state or behavior.
 */
package androidx.media3.datasource;

public final class g_2 {}
