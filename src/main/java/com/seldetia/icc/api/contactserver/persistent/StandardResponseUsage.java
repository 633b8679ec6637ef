package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Date;
import java.util.Map;

/**
 * A <code> StandardResponseUsage</code> is relation between standard 
 * response and entity object.
 */
public final class StandardResponseUsage extends Persistent
{
   /**
    * Fixed serial version so serialized usages stay compatible.
    */
   static final long serialVersionUID = 7626928695321595451L;

    /** Response type: the agent chose a response not among the suggested ones. */
    public static final Integer AGENT_CHOOSE_NOT_IN_SUGGESTED_RESPONSE_TYPE = new Integer(0);

    /** Response type: automatic response. */
    public static final Integer AUTOMATIC_RESPONSE_TYPE = new Integer(1);
    
    /** Response type: the agent chose one of the suggested responses. */
    public static final Integer AGENT_CHOOSE_ONE_OF_SUGGESTED_RESPONSE_TYPE = new Integer(2);
    
    /** Response type: the agent chose a standard response. */
    public static final Integer AGENT_CHOOSE_STANDARD_RESPONSE_TYPE = new Integer(3);

    /** Response type: configured response. */
    public static final Integer CONFIGURED_RESPONSE_TYPE = new Integer(4);
   
   /** Used by {@link #getId} {@link #setId}. */
   public static final String ID_ATTRIBUTE_NAME = "Id";
    
    
    /** Used by {@link #getStandardResponseId} {@link #setStandardResponseId}. */
   public static final String STANDARDRESPONSEID_ATTRIBUTE_NAME = "StandardResponseId";
    
    /** Used by {@link #getEntityTypeId} {@link #setEntityTypeId}. */
   public static final String ENTITYTYPEID_ATTRIBUTE_NAME = "EntityTypeId";
    
    /** Used by {@link #getEntityId} {@link #setEntityId}. */
   public static final String ENTITYID_ATTRIBUTE_NAME = "EntityId";
    
    /** Used by {@link #getResponseType} {@link #setResponseType}. */
   public static final String RESPONSETYPE_ATTRIBUTE_NAME = "ResponseType";

    /** Used by {@link #getPersonId} {@link #setPersonId}. */
   public static final String PERSONID_ATTRIBUTE_NAME = "PersonId";
    
    /** Used by {@link #getStartDate} {@link #setStartDate}. */
   public static final String STARTDATE_ATTRIBUTE_NAME = "StartDate";
            
    /**
     * Constructs an empty persistent standard response usage object.
     */
   public StandardResponseUsage()
   {
      super();
   }

    /**
     * Constructs a persistent standard response usage object from the given attributes.
     * @param valuesByAttributeName standard response usage attributes map.
     */
   public StandardResponseUsage(final Map valuesByAttributeName) throws PersistentException
   {
         super(valuesByAttributeName);
   }

    /**
     * Returns the identifier of the standard response usage.
     */
   public String getId() throws PersistentException
   {
      return (String)getValue(ID_ATTRIBUTE_NAME);
   }

    /**
     * Sets the identifier of the standard response usage.
     */
   public void setId(final String arg) throws PersistentException
   {
      setValue(ID_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the ID of the standard response.
     */
   public String getStandardResponseId() throws PersistentException
   {
      return (String)getValue(STANDARDRESPONSEID_ATTRIBUTE_NAME);
   }

    /**
     * Sets the ID of the standard response.
     */
   public void setStandardResponseId(final String arg) throws PersistentException
   {
      setValue(STANDARDRESPONSEID_ATTRIBUTE_NAME, arg);
   }

   /**
     * Returns the identifier that specifies the type of the 
     * object for which the standard response is used.
     */
   public EntityType getEntityTypeId() throws PersistentException
   {
      // Unlike the usage type getters, there is no null check here; a missing value is handed to
      // EntityType.getType as null.
      return EntityType.getType((Byte)getValue(ENTITYTYPEID_ATTRIBUTE_NAME));
   }

    /**
     * Sets the identifier that specifies the type of the 
     * object for which the standard response is used.
     */
   public void setEntityTypeId(final EntityType arg) throws PersistentException
   {
                // Stores only the byte code of the entity type; null clears the attribute.
                setValue(ENTITYTYPEID_ATTRIBUTE_NAME, (arg != null)? new Byte(arg.getValue()) : null);
    }

    /**
     * Returns the identifier of an object for which the standard response is used.
     */
   public String getEntityId() throws PersistentException
   {
      return (String)getValue(ENTITYID_ATTRIBUTE_NAME);
   }

    /**
     * Sets the identifier of an object for which the standard response is used.
     */
   public void setEntityId(final String arg) throws PersistentException
   {
      setValue(ENTITYID_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the response type of standard response usage.
     */
   public Integer getResponseType() throws PersistentException
   {
      return (Integer)getValue(RESPONSETYPE_ATTRIBUTE_NAME);
   }

    /**
     * Sets the response type. Use one of the {@link #AGENT_CHOOSE_NOT_IN_SUGGESTED_RESPONSE_TYPE},
     * {@link #AUTOMATIC_RESPONSE_TYPE}, {@link #AGENT_CHOOSE_ONE_OF_SUGGESTED_RESPONSE_TYPE},
     * {@link #AGENT_CHOOSE_STANDARD_RESPONSE_TYPE}, {@link #CONFIGURED_RESPONSE_TYPE}.
     */
   public void setResponseType(final Integer arg) throws PersistentException
   {
      // Any Integer is accepted; nothing here restricts it to the response type constants above.
      setValue(RESPONSETYPE_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the identifier of the person.
     */
   public Integer getPersonId() throws PersistentException
   {
      return (Integer)getValue(PERSONID_ATTRIBUTE_NAME);
   }

    /**
     * Sets the identifier of the person.
     */
   public void setPersonId(final Integer arg) throws PersistentException
   {
      setValue(PERSONID_ATTRIBUTE_NAME, arg);
   }

    /** 
     * Returns the date and time that
     * the time interval in which the standard response is used begins.
     */
    public Date getStartDate() throws PersistentException
   {
      return (Date)getValue(STARTDATE_ATTRIBUTE_NAME);
   }

    /**
     * Sets the date and time that the time interval in which the standard
     * response is used begins.
     */
    public void setStartDate(final Date arg) throws PersistentException
    {
      setValue(STARTDATE_ATTRIBUTE_NAME, arg);
   }
}
