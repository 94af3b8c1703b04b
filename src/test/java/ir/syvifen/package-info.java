/**
 * The device (Device.java) needs the main looper on its own thread, as on a phone: a modal dialog runs a nested
 * loop on the main thread while the test, on its own thread, goes on to answer it.
 */
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
package ir.syvifen;

import org.robolectric.annotation.LooperMode;
