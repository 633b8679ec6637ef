/*
 * Declares a CoBrowse manager type adding no members to InteractionManager.
 */
package com.seldetia.icc.api.contactserver.persistent;

public abstract interface CoBrowseManager
  extends InteractionManager
{
}
