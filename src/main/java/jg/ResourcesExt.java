/*
 * Declares a public class in package jg that has no members.
 */
package jg;

public class ResourcesExt {
}
