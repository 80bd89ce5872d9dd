/*
 * Method-less type that the view model casts its activity reference through before casting to
 * IntroActivity.
 */
package com.britetro.falconprotv.ui.intro;

public interface IntroNavigator {
}
