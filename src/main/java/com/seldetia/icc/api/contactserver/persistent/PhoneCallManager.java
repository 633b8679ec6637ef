/*
 * Declares no members of its own; all its operations come from InteractionManager.
 */
package com.seldetia.icc.api.contactserver.persistent;

public interface PhoneCallManager extends InteractionManager {
}
