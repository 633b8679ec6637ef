package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Date;
import java.util.Map;

/**
 * <p>
 * Represents a Chat interaction.
 * </p>
 * 
 * @see Interaction
 */
public final class Chat
  extends Interaction
{
  /**
   * Fixed serialization identifier for this class.
   */
  static final long serialVersionUID = -8247353303920047894L;
  
  public static final String ID_ATTRIBUTE_NAME = "Id";
  public static final String ESTABLISHED_DATE_ATTRIBUTE_NAME = "EstablishedDate";
  public static final String RELEASED_DATE_ATTRIBUTE_NAME = "ReleasedDate";
  
  /**
   * The defaults are written with the third argument false, the same as in the map constructor.
   */
  public Chat()
    throws PersistentException
  {
    // New chats default to the Inbound type.
    setValue("TypeId", "Inbound", false);
    setValue("EntityTypeId", new Byte(EntityType.CHAT.getValue()), false);
  }
  
  public Chat(Map data)
    throws PersistentException
  {
    super(data);
    // Set after super(data), so the entity type is always CHAT even when the map holds another
    // value.
    setValue("EntityTypeId", new Byte(EntityType.CHAT.getValue()), false);
  }
  
  /**
   * Returns the id of the chat.
   * 
   * @return the chat id
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getId()
    throws PersistentException
  {
    return (String) getValue(ID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets the id.
   * 
   * @param id
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setId(String id)
    throws PersistentException
  {
    setValue(ID_ATTRIBUTE_NAME, id);
  }
  
  /**
   * Returns the date the chat was released.
   * 
   * @return the released date
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public Date getReleasedDate()
    throws PersistentException
  {
    return (Date) getValue(RELEASED_DATE_ATTRIBUTE_NAME);
  }
  
  public void setReleasedDate(Date date)
    throws PersistentException
  {
    setValue(RELEASED_DATE_ATTRIBUTE_NAME, date);
  }
  
  /**
   * Returns the date the chat was established.
   * 
   * @return the established date
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public Date getEstablishedDate()
    throws PersistentException
  {
    return (Date) getValue(ESTABLISHED_DATE_ATTRIBUTE_NAME);
  }
  
  public void setEstablishedDate(Date date)
    throws PersistentException
  {
    setValue(ESTABLISHED_DATE_ATTRIBUTE_NAME, date);
  }
}
