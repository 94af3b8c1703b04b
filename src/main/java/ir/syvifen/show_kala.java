/*
 * Declares an empty public class in the app package with no fields, constructors beyond the
 * default, or methods.
 */
package ir.syvifen;

public class show_kala {}
