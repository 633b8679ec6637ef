/*
 * Defines a CoBrowse interaction: the no-argument constructor presets the media type, type and
 * entity type attributes, while the map constructor loads the given data first and only then sets
 * the entity type.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

public final class CoBrowse
  extends Interaction
{
  static final long serialVersionUID = 8781140653165661976L;
  
  public CoBrowse()
    throws PersistentException
  {
    setValue("MediaTypeId", "cobrowsing", false);
    setValue("TypeId", "Inbound", false);
    setValue("EntityTypeId", new Byte(EntityType.COBROWSE.getValue()), false);
  }
  
  public CoBrowse(Map data)
    throws PersistentException
  {
    super(data);
    setValue("EntityTypeId", new Byte(EntityType.COBROWSE.getValue()), false);
  }
}
