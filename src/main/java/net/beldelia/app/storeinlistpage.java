/*
 * Declares an empty class with no members in the app package.
 */
package net.beldelia.app;

public class storeinlistpage {
}
