/*
 * Adds no methods, so it exposes exactly what InteractionManager declares, under its own type
 * name.
 */
package com.seldetia.icc.api.contactserver.persistent;

public interface EmailInManager extends InteractionManager {
}
