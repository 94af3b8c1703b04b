/*
 * Declares an empty public class in this package, with no fields or methods of its own.
 */
package ir.syvifen;

public class starter {}
