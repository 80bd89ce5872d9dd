package com.britetro.falconprotv;

/** The binding variable ids of the app's layouts. */
public class BR {

    public static final int _all = 0;
    public static final int viewModel = 1;
}
