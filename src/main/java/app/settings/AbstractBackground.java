/*
 * Empty abstract subclass of b_2 that declares no members of its own.
 */
package app.settings;

import e.a.c.c.b_2;

public abstract class AbstractBackground extends b_2 {
}
