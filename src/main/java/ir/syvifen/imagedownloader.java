/*
 * An empty class that declares no fields, methods or constructors of its own.
 */
package ir.syvifen;

/**
 * The img_kala activity holds a field of this type, left at null.
 */
public class imagedownloader {}
