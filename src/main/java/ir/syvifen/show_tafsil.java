/*
 * Declares a public class with an empty body, so only its implicit default constructor exists.
 */
package ir.syvifen;

public class show_tafsil {}
