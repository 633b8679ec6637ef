package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

/**
 * A <code>StandardResponseFavorite</code> is association between
 * standard response and person.
 */
public final class StandardResponseFavorite extends Persistent
{
   /**
    * Fixed serial version so serialized favorites stay compatible.
    */
   static final long serialVersionUID = -5444130696043817440L;
    /** Used by {@link #getId} {@link #setId}. */
   public static final String ID_ATTRIBUTE_NAME = "Id";

    /** Used by {@link #getStandardResponseId} {@link #setStandardResponseId}. */
   public static final String STANDARDRESPONSEID_ATTRIBUTE_NAME = "StandardResponseId";

    /** Used by {@link #getPersonId} {@link #setPersonId}. */
   public static final String PERSONID_ATTRIBUTE_NAME = "PersonId";


    /**
     * Constructs an empty persistent standard response favorite object.
     */
   public StandardResponseFavorite()
   {
      super();
   }

    /**
     * Constructs a persistent standard response favorite object from the given attributes.
     * @param valuesByAttributeName standard response favorite attributes map.
     */
   public StandardResponseFavorite(final Map valuesByAttributeName) throws PersistentException
   {
         // Map values must already have the types the getters cast to: String ids and an Integer
         // person id.
         super(valuesByAttributeName);
   }

    /**
     * Returns the identifier of the standard response favorite.
     */
   public String getId() throws PersistentException
   {
      return (String)getValue(ID_ATTRIBUTE_NAME);
   }

    /**
     * Sets the identifier of the standard response favorite.
     */
   public void setId(final String arg) throws PersistentException
   {
      setValue(ID_ATTRIBUTE_NAME, arg);
   }


    /**
     * Returns the identifier of the standard response.
     */
   public String getStandardResponseId() throws PersistentException
   {
      return (String)getValue(STANDARDRESPONSEID_ATTRIBUTE_NAME);
   }

    /**
     * Sets the identifier of the standard response.
     */
   public void setStandardResponseId(final String arg) throws PersistentException
   {
      setValue(STANDARDRESPONSEID_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the identifier of the person.
     */
   public Integer getPersonId() throws PersistentException
   {
      // Person ids are Integers here while both other ids are Strings; a value of another type
      // fails the cast.
      return (Integer)getValue(PERSONID_ATTRIBUTE_NAME);
   }

    /**
     * Sets the identifier of the person.
     */
   public void setPersonId(final Integer arg) throws PersistentException
   {
      setValue(PERSONID_ATTRIBUTE_NAME, arg);
   }
}
