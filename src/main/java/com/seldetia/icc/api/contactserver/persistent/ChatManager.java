/*
 * Declares a chat manager type adding no members to InteractionManager.
 */
package com.seldetia.icc.api.contactserver.persistent;

public abstract interface ChatManager
  extends InteractionManager
{
}
