/*
 * Declares an empty public class with no fields or methods.
 */
package ir.syvifen;

public class auto_annex_letter {}
