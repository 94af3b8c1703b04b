/*
 * Declares a public class with no members; instances carry no state and no behaviour.
 */
package ir.syvifen;

public class state_kala_factor {}
