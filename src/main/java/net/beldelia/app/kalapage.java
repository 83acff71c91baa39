/*
 * Declares an empty class in the app package, with no members.
 */
package net.beldelia.app;

public class kalapage {
}
