/*
 * An empty class with no fields, methods or constructors declared.
 */
package net.beldelia.app;

public class scanskalassefareshtype100 {
}
