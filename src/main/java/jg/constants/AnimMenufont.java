/*
 * Declares no constants, so it adds nothing beyond its type name.
 */
package jg.constants;

@SuppressWarnings ("unused")
public interface AnimMenufont
{
}
