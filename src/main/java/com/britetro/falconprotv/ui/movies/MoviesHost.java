/*
 * Empty interface with no members.
 */
package com.britetro.falconprotv.ui.movies;

public interface MoviesHost {
}
