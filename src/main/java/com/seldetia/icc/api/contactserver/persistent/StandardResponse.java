package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A <code>StandardResponse</code> is a response.
 * 
 * @see Category
 */
public final class StandardResponse extends Persistent implements Tenantable {
   /**
    * Fixed serial version, so serialized instances stay compatible as long as the class shape is
    * compatible; change it only when a serialized form must be rejected.
    */
   static final long serialVersionUID = 5710938466804559779L;
    /** used by {@link #getId} {@link #setId} */
   public static final String  ID_ATTRIBUTE_NAME = "Id";
    /** used by {@link #getTenantId} {@link #setTenantId} */
   public static final String  TENANTID_ATTRIBUTE_NAME = "TenantId";
    /** used by {@link #getStandardResponseId} {@link #setStandardResponseId} */
   public static final String  STANDARD_RESPONSE_ID_ATTRIBUTE_NAME = "StandardResponseId";
    /** used by {@link #getBody} {@link #setBody} */
   public static final String  BODY_ATTRIBUTE_NAME = "Body";
    /** used by {@link #getName} {@link #setName} */
   public static final String  NAME_ATTRIBUTE_NAME = "TheName";
    /** used by {@link #getDescription} {@link #setDescription} */
   public static final String  DESCRIPTION_ATTRIBUTE_NAME = "Description";
    
    /** used by {@link #isActive} {@link #setActive} */
   public static final String  IS_ACTIVE_ATTRIBUTE_NAME = "IsActive";
    /** used by {@link #getVersion} {@link #setVersion} */
   public static final String  VERSION_ATTRIBUTE_NAME = "Version";
    /** used by {@link #getOwnerId} {@link #setOwnerId} */
   public static final String  OWNER_ID_ATTRIBUTE_NAME = "OwnerId";
    /** used by {@link #getModifiedDate} {@link #setModifiedDate} */
   public static final String  MODIFIED_DATE_ATTRIBUTE_NAME = "ModifiedDate";
    /** used by {@link #getStatus} {@link #setStatus} */
   public static final String  STATUS_ATTRIBUTE_NAME = "Status";
    /** used by {@link #getExpirationDate} {@link #setExpirationDate} */
   public static final String  EXPIRATION_DATE_ATTRIBUTE_NAME = "ExpirationDate";
    
    /** used by {@link #getLang} {@link #setLang} */
   public static final String  LANG_ATTRIBUTE_NAME = "Lang";

    /** used by {@link #getAckUsageType} {@link #setAckUsageType} */
   public static final String  ACKUSAGETYPE_ATTRIBUTE_NAME = "AckUsageType";
    /** used by {@link #getAutoRespUsageType} {@link #setAutoRespUsageType} */
   public static final String  AUTORESPUSAGETYPE_ATTRIBUTE_NAME = "AutoRespUsageType";
    /** used by {@link #getAgentDesktopUsageType} {@link #setAgentDesktopUsageType} */
   public static final String  AGENTDESKTOPUSAGETYPE_ATTRIBUTE_NAME = "AgentDesktopUsageType";
    /** used by {@link #getWSSUsageType} {@link #setWSSUsageType} */
   public static final String  WSSUSAGETYPE_ATTRIBUTE_NAME = "WSSUsageType";
    /** used by {@link #getEmailOutUsageType} {@link #setEmailOutUsageType} */
   public static final String  EMAILOUTUSAGETYPE_ATTRIBUTE_NAME = "EmailOutUsageType";
    /** used by {@link #getVoiceAutoRespUsageType} {@link #setVoiceAutoRespUsageType} */
   public static final String  VOICEAUTORESPUSAGETYPE_ATTRIBUTE_NAME = "VoiceAutoRespUsageType";

    /** used by {@link #getSubject} {@link #setSubject} */
   public static final String  SUBJECT_ATTRIBUTE_NAME = "Subject";
    /** used by {@link #getStartDate} {@link #setStartDate} */
   public static final String  STARTDATE_ATTRIBUTE_NAME = "StartDate";
    /** used by {@link #getMimeType} {@link #setMimeType} */
   public static final String  MIME_TYPE_ATTRIBUTE_NAME = "MimeType";
    /** used by {@link #getCustomFieldCodes} */
   public static final String  CUSTOM_FIELDCODES_ATTRIBUTE_NAME = "CustomFieldCodes";
    /** Name of the attribute telling whether the field codes are parsed. */
   public static final String  ARE_FIELDCODES_PARSED_ATTRIBUTE_NAME = "AreFieldCodesParsed";
    /** used by {@link #getStructuredBody()} {@link #setStructuredBody} */
   public static final String  STRUCTURED_BODY_ATTRIBUTE_NAME = "StructuredBody";
    
    /**
     * Constructs an empty standard response.
     */
   public StandardResponse()
   {
      super();
   }

   /**
    * Builds the response from a map keyed by the attribute name constants; values must already
    * have the types the getters cast to, or a ClassCastException follows on read.
    */
   public StandardResponse(final Map valuesByAttributeName) throws PersistentException
   {
      super(valuesByAttributeName);
   }

    /**
     * Returns the identifier of the response.
     */
   public String getId() throws PersistentException
   {
      // Every getter casts the stored value, so a value of the wrong type put into the map
      // surfaces here as a ClassCastException, not a PersistentException.
      return (String)getValue(ID_ATTRIBUTE_NAME);
   }

    /**
     * Sets the identifier of the response.
     */
   public void setId(final String arg) throws PersistentException
   {
      setValue(ID_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the identifier of the response.
     */
   public String getStandardResponseId() throws PersistentException
   {
      // Kept as a separate attribute from "Id"; both may be set independently and nothing here
      // keeps them equal.
      return (String)getValue(STANDARD_RESPONSE_ID_ATTRIBUTE_NAME);
   }

    /**
     * Sets the identifier of the response.
     */
   public void setStandardResponseId(final String arg) throws PersistentException
   {
      setValue(STANDARD_RESPONSE_ID_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the body of this response.
     */
   public String getBody() throws PersistentException
   {
      return (String)getValue(BODY_ATTRIBUTE_NAME);
   }

    /**
     * Sets the body of this response.
     */
   public void setBody(final String arg) throws PersistentException
   {
      setValue(BODY_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the structured body of this response.
     */
   public String getStructuredBody() throws PersistentException
   {
      return (String)getValue(STRUCTURED_BODY_ATTRIBUTE_NAME);
   }

    /**
     * Sets the structured body of this response.
     */
   public void setStructuredBody(final String arg) throws PersistentException
   {
      setValue(STRUCTURED_BODY_ATTRIBUTE_NAME, arg);
   }
   
     /**
      * Returns the identifier of the language this standard response
      * will be used with.
      */
    public String getLang() throws PersistentException
    {
        return (String)getValue(LANG_ATTRIBUTE_NAME);
    }
    
     /**
      * Sets the identifier of the language this standard response
      * will be used with.
      */
    public void setLang(final String arg) throws PersistentException
    {
        setValue(LANG_ATTRIBUTE_NAME, arg);
    }
    
    /** 
     * Returns the name of the response.
     */
   public String getName() throws PersistentException
   {
      return (String)getValue(NAME_ATTRIBUTE_NAME);
   }

    /** 
     * Sets the name of the response.
     */
   public void setName(final String arg) throws PersistentException
   {
      // Names are stored trimmed, so "  Reply " is stored as "Reply"; null is kept as null, not
      // turned into an empty string.
      setValue(NAME_ATTRIBUTE_NAME, null == arg? null : arg.trim());
   }

    /** 
     * Returns the description of the response.
     */
   public String getDescription() throws PersistentException
   {
      return (String)getValue(DESCRIPTION_ATTRIBUTE_NAME);
   }

    /** 
     * Sets the description of the response.
     */
   public void setDescription(final String arg) throws PersistentException
   {
      // Descriptions are trimmed the same way as names; null passes through unchanged.
      setValue(DESCRIPTION_ATTRIBUTE_NAME, null == arg? null : arg.trim());
   }

     /** 
      * @deprecated since 7.0.000.12.
      */
   public Byte getType() throws PersistentException
   {
      // Kept only so old callers still compile; any call fails at run time with
      // UnsupportedOperationException.
      throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.12");
   }

    /** 
     * @deprecated since 7.0.000.12.
     */
   public void setType(final Byte arg) throws PersistentException
   {
       throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.12");
   }

    /** 
     * Is this response active?
     */
   public Boolean IsActive() throws PersistentException                         
    {
       // Same result as isActive; both read the same attribute, so they never disagree.
       return (Boolean)getValue(IS_ACTIVE_ATTRIBUTE_NAME);
   }

    /**
     * Is this response active?
     */
    public Boolean isActive() throws PersistentException
    {
        return (Boolean)getValue(IS_ACTIVE_ATTRIBUTE_NAME);
    }
    /** 
     * Specifies whether this response is active.
     */
    public void setActive(final Boolean arg) throws PersistentException                         
    {
       setValue(IS_ACTIVE_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the version.
     */
   public Short getVersion() throws PersistentException
   {
      return (Short)getValue(VERSION_ATTRIBUTE_NAME);
   }

    /**
     * Sets the version.
     */
   public void setVersion(final Short arg) throws PersistentException
   {
      setValue(VERSION_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the owner of the response.
     */
   public Integer getOwnerId() throws PersistentException
   {
      return (Integer)getValue(OWNER_ID_ATTRIBUTE_NAME);
   }

    /**
     * Sets the owner of the response.
     */
   public void setOwnerId(final Integer arg) throws PersistentException
   {
      setValue(OWNER_ID_ATTRIBUTE_NAME, arg);
   }

    /**
     * @deprecated since 7.0.000.08.
     */
   public Integer getUserGroupId() throws PersistentException
   {
       // Kept only so old callers still compile; any call fails at run time.
       throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.08");
   }

    /**
     * @deprecated since 7.0.000.08.
     */
   public void setUserGroupId(final Integer arg) throws PersistentException
   {
       throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.08");
   }

    /**
     * Returns the date and time the response was modified.
     */
   public Date getModifiedDate() throws PersistentException
   {
      return (Date)getValue(MODIFIED_DATE_ATTRIBUTE_NAME);
   }

    /**
     * Sets the date and time the response was modified.
     */
   public void setModifiedDate(final Date arg) throws PersistentException
   {
      setValue(MODIFIED_DATE_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the current status of the response.
     */
   public String getStatus() throws PersistentException
   {
      return (String)getValue(STATUS_ATTRIBUTE_NAME);
   }

    /**
     * Sets the current status of the response.
     */
   public void setStatus(final String arg) throws PersistentException
   {
      setValue(STATUS_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the expiration date of the response.
     */
    public Date getExpirationDate() throws PersistentException
   {
      return (Date)getValue(EXPIRATION_DATE_ATTRIBUTE_NAME);
   }

    /**
     * Sets the expiration date of the response.
     */
    public void setExpirationDate(final Date arg) throws PersistentException
    {
      setValue(EXPIRATION_DATE_ATTRIBUTE_NAME, arg);
   }

     /** 
      * @deprecated since 7.0.000.12.
      */
   public Byte getUsageType() throws PersistentException
   {
       // Replaced by the six channel usage types below; calling it always throws.
       throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.12");
   }

    /** 
     * @deprecated since 7.0.000.12.
     */
   public void setUsageType(final Byte arg) throws PersistentException
   {
       throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.12");
   }

    /**
     * @deprecated since 7.0.000.12.
     */
   public Boolean IsAutoResponseEnabled() throws PersistentException                         
    {
       // Always throws; kept only so old callers still compile.
       throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.12");
   }

    /**
     * @deprecated since 7.0.000.12.
     */
    public Boolean isAutoResponseEnabled() throws PersistentException
    {
       throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.12");
    }
    /** 
     * @deprecated since 7.0.000.12.
     */
    public void setAutoResponseEnabled(final Boolean arg) throws PersistentException                         
    {
       throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.12");
   }

    /** 
     * Returns the tenant identifier.
     */
   public Integer getTenantId() throws PersistentException
   {
      return (Integer)getValue(TENANTID_ATTRIBUTE_NAME);
   }

   /** 
    * Sets the tenant identifier.
    */
   public void setTenantId(final Integer arg) throws PersistentException
   {
      setValue(TENANTID_ATTRIBUTE_NAME, arg);
   }

    /**
     * Returns the usage of the response as an acknowledge.
     */
    public StandardResponseUsageType getAckUsageType() throws PersistentException
    {
        // Usage types are stored as a Byte code and turned back into the type on read; a missing
        // value gives null, not a default type.
        Byte usageType = (Byte) getValue(ACKUSAGETYPE_ATTRIBUTE_NAME);
        return (usageType != null) ?
            StandardResponseUsageType.getType(usageType.byteValue()) : null;
    }

    /**
     * Sets the usage of the response as an acknowledge.
     */
    public void setAckUsageType(StandardResponseUsageType arg) throws PersistentException
    {
        // Stores only the byte code of the type, so the getter can rebuild it; null clears the
        // attribute.
        setValue(ACKUSAGETYPE_ATTRIBUTE_NAME, (arg!=null)?new Byte(arg.getValue()):null);
    }
    
    /**
     * Returns the usage of the response as an auto response.
     */
    public StandardResponseUsageType getAutoRespUsageType() throws PersistentException
    {
        Byte usageType = (Byte) getValue(AUTORESPUSAGETYPE_ATTRIBUTE_NAME);
        return (usageType != null) ?
            StandardResponseUsageType.getType(usageType.byteValue()) : null;
    }

    /**
     * Sets the usage of the response as an auto response.
     */
    public void setAutoRespUsageType(StandardResponseUsageType arg) throws PersistentException
    {
        setValue(AUTORESPUSAGETYPE_ATTRIBUTE_NAME, (arg!=null)?new Byte(arg.getValue()):null);
    }
    
    /**
     * Returns the usage of the response as an agent desktop response.
     */
    public StandardResponseUsageType getAgentDesktopUsageType() throws PersistentException
    {
        Byte usageType = (Byte) getValue(AGENTDESKTOPUSAGETYPE_ATTRIBUTE_NAME);
        return (usageType != null) ?
            StandardResponseUsageType.getType(usageType.byteValue()) : null;
    }

    /**
     * Sets the usage of the response as an agent desktop response.
     */
    public void setAgentDesktopUsageType(StandardResponseUsageType arg) throws PersistentException
    {
        setValue(AGENTDESKTOPUSAGETYPE_ATTRIBUTE_NAME, (arg!=null)?new Byte(arg.getValue()):null);
    }
    
    /**
     * Returns the usage of the response as an WSS response.
     */
    public StandardResponseUsageType getWSSUsageType() throws PersistentException
    {
        Byte usageType = (Byte) getValue(WSSUSAGETYPE_ATTRIBUTE_NAME);
        return (usageType != null) ?
            StandardResponseUsageType.getType(usageType.byteValue()) : null;
    }

    /**
     * Sets the usage of the response as an WSS response.
     */
    public void setWSSUsageType(StandardResponseUsageType arg) throws PersistentException
    {
        setValue(WSSUSAGETYPE_ATTRIBUTE_NAME, (arg!=null)?new Byte(arg.getValue()):null);
    }
    
    /**
     * Returns the usage of the response as an EmailOut response.
     */
    public StandardResponseUsageType getEmailOutUsageType() throws PersistentException
    {
        Byte usageType = (Byte) getValue(EMAILOUTUSAGETYPE_ATTRIBUTE_NAME);
        return (usageType != null) ?
            StandardResponseUsageType.getType(usageType.byteValue()) : null;
    }

    /**
     * Sets the usage of the response as an EmailOut response.
     */
    public void setEmailOutUsageType(StandardResponseUsageType arg) throws PersistentException
    {
        setValue(EMAILOUTUSAGETYPE_ATTRIBUTE_NAME, (arg!=null)?new Byte(arg.getValue()):null);
    }
    
    /**
     * Returns the usage of the response as an auto response for Voice channel.
     */
    public StandardResponseUsageType getVoiceAutoRespUsageType() throws PersistentException
    {
        Byte usageType = (Byte) getValue(VOICEAUTORESPUSAGETYPE_ATTRIBUTE_NAME);
        return (usageType != null) ?
            StandardResponseUsageType.getType(usageType.byteValue()) : null;
    }

    /**
     * Sets the usage of the response as an auto response for Voice channel.
     */
    public void setVoiceAutoRespUsageType(StandardResponseUsageType arg) throws PersistentException
    {
        setValue(VOICEAUTORESPUSAGETYPE_ATTRIBUTE_NAME, (arg!=null)?new Byte(arg.getValue()):null);
    }
    
    /** Category of the standard response. */
    private Category category_ = null;
    
    /**
     * Returns the category of the standard response. 
     */
    public Category getCategory()
    {
        // The category is held in a plain field, not in the attribute map, so it is not part of
        // what the map-based constructor reads.
        return category_;
    }
    
    /**
     * Sets the category of the standard response. 
     */
    public void setCategory(final Category arg)
    {
        category_ = arg;
    }
    
    /**
     * @return the subject of response.
     */
    public String getSubject() throws PersistentException
    {
        return (String)getValue(SUBJECT_ATTRIBUTE_NAME);
    }
    
    /**
     * Sets the subject of the response.
     */
    public void setSubject(final String arg) throws PersistentException
    {
        setValue(SUBJECT_ATTRIBUTE_NAME, arg);
        
    }
    

    /**
     * Returns the date and time the response becomes effective.
     */
    public Date getStartDate() throws PersistentException
    {
        return (Date)getValue(STARTDATE_ATTRIBUTE_NAME);
    }
    
    /**
     * Sets the date and time the response becomes effective.
     */
    public void setStartDate(final Date arg) throws PersistentException
    {
        setValue(STARTDATE_ATTRIBUTE_NAME, arg);        
    }
    
    /**
     * Returns the mimetype of the response.
     */
    public String getMimeType() throws PersistentException
    {
        return (String)getValue(MIME_TYPE_ATTRIBUTE_NAME);
    }
    
    /**
     * Sets the mimetype of the response.
     */
    public void setMimeType(final String arg) throws PersistentException
    {
        setValue(MIME_TYPE_ATTRIBUTE_NAME, arg);
    }
    
    
    /**
     * Returns the custom field codes of the response, split on ";".
     * The list is empty if none are set.
     */
    public List getCustomFieldCodes() throws PersistentException
    {
        // Codes are stored as one ";"-separated string, e.g. " a;b;;c " gives [a, b, c]; empty
        // tokens are dropped and a new list is built on each call, so changing it does not change
        // the response.
        String codes = (String)getValue(CUSTOM_FIELDCODES_ATTRIBUTE_NAME);
        List codelist = new LinkedList();
        if (codes != null)
        {
            // Only the ends of the whole string are trimmed, so "a; b" yields "a" and " b" with
            // its leading space.
            String l_codes = codes.trim();
            StringTokenizer tokenizer = new StringTokenizer (l_codes, ";", false);
            while (tokenizer.hasMoreElements())
                codelist.add(tokenizer.nextToken());
        }
        return codelist;
    }

    /**
      * Returns whether the response has attachments, or <code>null</code>
      * if the attachment list is not set.
      */
    public Boolean hasAttachments()
    {
        // Three states: null when no list was set, FALSE for an empty list, TRUE otherwise.
        Boolean model = null;
        List listOfAttachments = getAttachedDocSummariesList();
        if (listOfAttachments != null)
        {
            model = Boolean.valueOf(listOfAttachments.size() > 0);
        }
        return model;
    }

    /** List of all the attachments.*/
    private List attachedDocSummariesList_ = null;
    
    /**
     * Sets the attached docs summaries list of the response.
     */
    public void setAttachedDocSummariesList(final List arg)
    {
        // The list is held by reference, so later changes by the caller show through here.
        attachedDocSummariesList_ = arg;
    }
    
    /**
     * Gets the attached docs summaries list of the response.
     */
    public List getAttachedDocSummariesList()
    {
         return attachedDocSummariesList_;
     }    
}
