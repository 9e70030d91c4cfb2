/*
 * Declares no constants, so implementing it adds nothing.
 */
package jg.constants;

public interface AnimRageStill {
}
