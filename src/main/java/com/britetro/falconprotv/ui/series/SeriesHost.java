/*
 * Empty interface that declares no methods or constants.
 */
package com.britetro.falconprotv.ui.series;

public interface SeriesHost {
}
