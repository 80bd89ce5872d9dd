/*
 * Declares an interface with no members in the live package.
 */
package com.britetro.falconprotv.ui.live;

public interface LiveHost {
}
