/*
 * An empty class in the app package with no members at all.
 */
package net.beldelia.app;

public class starter {
}
