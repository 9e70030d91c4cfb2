/*
 * Declares no constants, so implementing it brings no names into scope.
 */
package jg.constants;

public interface AnimDialoguecorner {
	
}
