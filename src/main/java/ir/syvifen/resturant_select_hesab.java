/*
 * Declares an empty class that main_form and setting each hold as a field left null.
 */
package ir.syvifen;

public class resturant_select_hesab {}
