/*
 * Declares an empty class; nothing in it runs or holds state.
 */
package net.beldelia.app;

public class socketioservice {
}
