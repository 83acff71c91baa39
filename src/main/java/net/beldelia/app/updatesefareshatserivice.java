/*
 * An empty class; it declares no fields and no methods.
 */
package net.beldelia.app;

public class updatesefareshatserivice {
}
