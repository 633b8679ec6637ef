package com.seldetia.icc.api.contactserver.persistent;

import Genesys.ComLib.TKV.TKVList;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ParameterMapUtilities;
import com.seldetia.util.Strings;

import java.util.Date;
import java.util.Map;

public class Interaction extends Persistent implements Tenantable {

    static final long serialVersionUID = 8271457361270849632L;

    /**
     * Id
     */
    public static final String ID_ATTRIBUTE_NAME = "Id";

    /**
     * Tenant identifier: Contact Attribute
     */
    public static final String TENANTID_ATTRIBUTE_NAME = "TenantId";

    /**
     * Identifies media type
     */
    public static final String MEDIATYPEID_ATTRIBUTE_NAME = "MediaTypeId";

    /**
     * Identifies interaction type
     */
    public static final String TYPEID_ATTRIBUTE_NAME = "TypeId";

    /**
     * Identifies interaction subtype
     */
    public static final String SUBTYPEID_ATTRIBUTE_NAME = "SubtypeId";

    /**
     * Reference to external system ( initiator or receiver )
     */
    public static final String EXTERNALID_ATTRIBUTE_NAME = "ExternalId";

    /**
     * The id of the person who is the owner of the interaction ( for
     * outbound ones )
     */
    public static final String OWNERID_ATTRIBUTE_NAME = "OwnerId";

    /**
     * Current status
     */
    public static final String STATUS_ATTRIBUTE_NAME = "Status";

    /**
     * The datetime of the interaction creation
     */
    public static final String STARTDATE_ATTRIBUTE_NAME = "StartDate";

    /**
     * Indicates master interaction for thread. It might be not set for
     * the several modules
     */
    public static final String THREADID_ATTRIBUTE_NAME = "ThreadId";

    /**
     * The datetime of the last activity during the interaction processing
     */
    public static final String ENDDATE_ATTRIBUTE_NAME = "EndDate";

    /**
     * Is being used for the Timeshift management
     */
    public static final String TIMESHIFT_ATTRIBUTE_NAME = "Timeshift";

    /**
     * The interaction subject ( may be used for threading )
     */
    public static final String SUBJECT_ATTRIBUTE_NAME = "Subject";

    /**
     * The interaction plain text content
     */
    public static final String TEXT_ATTRIBUTE_NAME = "Text";

    /**
     * Media subtype that describes structured text mime type.
     */
    public static final String STRUCTTEXTMIMETYPE_ATTRIBUTE_NAME = "StructTextMimeType";

    /**
     * The interaction structured text content ( as XML )
     */
    public static final String STRUCTUREDTEXT_ATTRIBUTE_NAME = "StructuredText";

    /**
     * The short comment on the interaction
     */
    public static final String COMMENT_ATTRIBUTE_NAME = "TheComment";

    /**
     * The threading signature that is used for quick search of the
     * interactions with the same subject
     */
    public static final String THREADHASH_ATTRIBUTE_NAME = "ThreadHash";

    /**
     * Flag showing that current interaction can be a parent of some
     * others
     */
    public static final String CANBEPARENT_ATTRIBUTE_NAME = "CanBeParent";

    /**
     * Indicates that category assigned is approved to send out. Is used
     * in extended media ( e-mails with multiple categories assigned on
     * message sending moment ).
     */
    public static final String ISCATEGORYAPPROVED_ATTRIBUTE_NAME = "IsCategoryApproved";

    /**
     * The text reason of the interaction stop
     */
    public static final String STOPPEDREASON_ATTRIBUTE_NAME = "StoppedReason";

    /**
     * Reference to the ICS Contact
     */
    public static final String CONTACTID_ATTRIBUTE_NAME = "ContactId";

    /**
     * Reference to parent(if interaction creates as step related to some
     * previous one)
     */
    public static final String PARENTID_ATTRIBUTE_NAME = "ParentId";

    /**
     * Savedcategory Id
     */
    public static final String CATEGORYID_ATTRIBUTE_NAME = "CategoryId";

    /**
     * Interaction Language
     */
    public static final String LANG_ATTRIBUTE_NAME = "Lang";

    /**
     * Routing queue name
     */
    public static final String QUEUENAME_ATTRIBUTE_NAME = "QueueName";

    /**
     * Holds Id of Interaction Server having created this interaction
     */
    public static final String CREATORAPPID_ATTRIBUTE_NAME = "CreatorAppId";

    /**
     * Type of entity for placing attached data
     */
    public static final String ENTITYTYPEID_ATTRIBUTE_NAME = "EntityTypeId";

    /**
     * Interaction attributes
     */
    public static final String IXN_ATTRIBUTES_ATTRIBUTE_NAME = "AllAttributes";

    /**
     * Indicates whether the interaction is spam
     */
    public static final String ISSPAM_ATTRIBUTE_NAME = "IsSpam";

    /**
     * WebSafeEmailStatus
     */
    public static final String WEBSAFEEMAILSTATUS_ATTRIBUTE_NAME = "WebSafeEmailStatus";

    /**
     * StrAttribute1
     */
    public static final String STRING_ATTRIBUTE_1_ATTRIBUTE_NAME = "StrAttribute1";

    /**
     * StrAttribute2
     */
    public static final String STRING_ATTRIBUTE_2_ATTRIBUTE_NAME = "StrAttribute2";

    /**
     * StrAttribute3
     */
    public static final String STRING_ATTRIBUTE_3_ATTRIBUTE_NAME = "StrAttribute3";

    /**
     * StrAttribute4
     */
    public static final String STRING_ATTRIBUTE_4_ATTRIBUTE_NAME = "StrAttribute4";

    /**
     * StrAttribute5
     */
    public static final String STRING_ATTRIBUTE_5_ATTRIBUTE_NAME = "StrAttribute5";

    /**
     * StrAttribute6
     */
    public static final String STRING_ATTRIBUTE_6_ATTRIBUTE_NAME = "StrAttribute6";

    /**
     * StrAttribute7
     */
    public static final String STRING_ATTRIBUTE_7_ATTRIBUTE_NAME = "StrAttribute7";

    /**
     * StrAttribute8
     */
    public static final String STRING_ATTRIBUTE_8_ATTRIBUTE_NAME = "StrAttribute8";

    /**
     * StrAttribute9
     */
    public static final String STRING_ATTRIBUTE_9_ATTRIBUTE_NAME = "StrAttribute9";

    /**
     * StrAttribute10
     */
    public static final String STRING_ATTRIBUTE_10_ATTRIBUTE_NAME = "StrAttribute10";

    /**
     * IntAttribute1
     */
    public static final String INT_ATTRIBUTE_1_ATTRIBUTE_NAME = "IntAttribute1";

    /**
     * IntAttribute2
     */
    public static final String INT_ATTRIBUTE_2_ATTRIBUTE_NAME = "IntAttribute2";

    /**
     * IntAttribute3
     */
    public static final String INT_ATTRIBUTE_3_ATTRIBUTE_NAME = "IntAttribute3";

    /**
     * IntAttribute4
     */
    public static final String INT_ATTRIBUTE_4_ATTRIBUTE_NAME = "IntAttribute4";

    /**
     * IntAttribute5
     */
    public static final String INT_ATTRIBUTE_5_ATTRIBUTE_NAME = "IntAttribute5";

    /**
     * Maximum subject length. setSubject does not check or enforce it.
     */
    public static final int MAX_SUBJECT_LENGTH = 512;

    /**
     * Maximum external id length. setExternalId does not check or enforce it.
     */
    public static final int MAX_EXTERNAL_ID_LENGTH = 256;

    /*
     * Media type constants
     */
    public static final Integer EMAIL = new Integer(0);

    public static final Integer WEB = new Integer(1);

    public static final Integer CHAT = new Integer(2);

    public static final Integer COBROWSE = new Integer(3);

    public static final Integer VOICE = new Integer(4);

    public static final Integer VOICE_OVER_IP = new Integer(5);

    public static final Integer CALLBACK = new Integer(6);

    public Interaction() throws PersistentException {
    }

    /**
     * Builds the interaction from an existing attribute map. Values there may be in either the
     * code or the name form of the media, type and subtype attributes.
     */
    public Interaction(Map data) throws PersistentException {
        super(data);
    }

    public String getId() throws PersistentException {
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }

    public void setId(String value) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, value);
    }

    /**
     * Interaction attributes are stored as one packed TKV byte array. This decodes it into a
     * ParameterMap on each call, so changes to the returned map are not stored until
     * setInteractionAttributes is called with it. Null bytes give null; a decoding failure is
     * wrapped in PersistentException.
     */
    public synchronized ParameterMap getInteractionAttributes()
            throws PersistentException {
        byte[] bytes = (byte[]) getValue(IXN_ATTRIBUTES_ATTRIBUTE_NAME);
        try {
            return bytes == null ? null :
                    ParameterMapUtilities.toParameterMap(new TKVList(bytes));
        } catch (Exception e) {
            throw new PersistentException(
                    "Error decoding Interaction Attributes", e);
        }
    }

    /**
     * Encodes the map into a packed TKV byte array and stores it. Null clears the attribute. An
     * encoding failure is wrapped in PersistentException.
     */
    public synchronized void setInteractionAttributes(ParameterMap value)
            throws PersistentException {
        if (value != null) {
            try {
                setValue(IXN_ATTRIBUTES_ATTRIBUTE_NAME,
                        ParameterMapUtilities.toTKVList(value).pack_kv_list());
            } catch (Exception e) {
                throw new PersistentException(
                        "Error encoding Interaction Attributes", e);
            }
        } else {
            setValue(IXN_ATTRIBUTES_ATTRIBUTE_NAME, null);
        }
    }

    public String getCategoryId() throws PersistentException {
        return (String) getValue(CATEGORYID_ATTRIBUTE_NAME);
    }

    public void setCategoryId(String value) throws PersistentException {
        setValue(CATEGORYID_ATTRIBUTE_NAME, value);
    }

    /**
     * MediaTypeId may hold an Integer code or a media name String, depending on which setter
     * stored it. Both forms are returned as the Integer code. An unknown name throws
     * PersistentException.
     */
    public Integer getMediaType() throws PersistentException {
        Object value = getValue(MEDIATYPEID_ATTRIBUTE_NAME);
        if (value == null) {
            return null;
        }
        if (value instanceof Integer) {
            return (Integer) value;
        } else {
            return convertMediaType((String) value);
        }
    }

    /**
     * The String view of MediaTypeId: a stored name comes back unchanged, and an Integer code is
     * mapped to its name. An unknown code throws PersistentException.
     */
    public String getIxnMedia() throws PersistentException {
        Object value = getValue(MEDIATYPEID_ATTRIBUTE_NAME);
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            return (String) value;
        } else {
            return convertMediaType((Integer) value);
        }
    }

    /**
     * Stores the Integer form. getIxnMedia can still return the name for it.
     */
    public void setMediaType(Integer value) throws PersistentException {
        setValue(MEDIATYPEID_ATTRIBUTE_NAME, value);
    }

    /**
     * Stores the String form as given, without checking it. getMediaType throws later if the name
     * is not one convertMediaType knows.
     */
    public void setIxnMedia(String value) throws PersistentException {
        setValue(MEDIATYPEID_ATTRIBUTE_NAME, value);
    }

    /**
     * TypeId may hold a Byte code or a type name String. Both are resolved to an IxnType. A name
     * that is not known throws PersistentException.
     */
    public IxnType getTypeId() throws PersistentException {
        Object value = getValue(TYPEID_ATTRIBUTE_NAME);
        if (value == null) {
            return null;
        }
        if (value instanceof Byte) {
            return IxnType.getType((Byte) value);
        } else {
            return IxnType.getType(convertIxnType((String) value));
        }
    }

    /**
     * The String view of TypeId: a stored name comes back unchanged, and a Byte code is mapped to
     * "Inbound", "Outbound" or "Internal".
     */
    public String getIxnType() throws PersistentException {
        Object value = getValue(TYPEID_ATTRIBUTE_NAME);
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            return (String) value;
        } else {
            return convertIxnType((Byte) value);
        }
    }

    public void setTypeId(IxnType value) throws PersistentException {
        setValue(TYPEID_ATTRIBUTE_NAME,
                value != null ? new Byte(value.getValue()) : null);
    }

    /**
     * Stores the name without checking it; getTypeId throws later if the name is not known.
     */
    public void setIxnType(String value) throws PersistentException {
        setValue(TYPEID_ATTRIBUTE_NAME, value);
    }

    /**
     * SubtypeId may hold a Byte code or a subtype name String, in the same way as TypeId.
     */
    public IxnSubType getSubTypeId() throws PersistentException {
        Object value = getValue(SUBTYPEID_ATTRIBUTE_NAME);
        if (value == null) {
            return null;
        }
        if (value instanceof Byte) {
            return IxnSubType.getSubType((Byte) value);
        } else {
            return IxnSubType.getSubType(convertIxnSubType((String) value));
        }
    }

    /**
     * The String view of SubtypeId: a stored name comes back unchanged, and a Byte code is mapped
     * to its name.
     */
    public String getIxnSubType() throws PersistentException {
        Object value = getValue(SUBTYPEID_ATTRIBUTE_NAME);
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            return (String) value;
        } else {
            return convertIxnSubType((Byte) value);
        }
    }

    public void setSubTypeId(IxnSubType value) throws PersistentException {
        setValue(SUBTYPEID_ATTRIBUTE_NAME,
                value != null ? new Byte(IxnSubType.getValue(value)) : null);
    }

    /**
     * Stores the name without checking it; getSubTypeId throws later if the name is not known.
     */
    public void setIxnSubType(String value) throws PersistentException {
        setValue(SUBTYPEID_ATTRIBUTE_NAME, value);
    }

    public String getExternalId() throws PersistentException {
        return (String) getValue(EXTERNALID_ATTRIBUTE_NAME);
    }

    public void setExternalId(String value) throws PersistentException {
        setValue(EXTERNALID_ATTRIBUTE_NAME, value);
    }

    public Integer getOwnerId() throws PersistentException {
        return (Integer) getValue(OWNERID_ATTRIBUTE_NAME);
    }

    public void setOwnerId(Integer value) throws PersistentException {
        setValue(OWNERID_ATTRIBUTE_NAME, value);
    }

    /**
     * Status is stored as a Byte and mapped to IxnStatus through its int value. A null status
     * stays null.
     */
    public IxnStatus getStatus() throws PersistentException {
        Byte value = (Byte) getValue(STATUS_ATTRIBUTE_NAME);
        return value != null ? IxnStatus.getStatus(value.intValue()) : null;
    }

    /**
     * The IxnStatus value is narrowed to a byte for storage, so only values that fit in a byte
     * survive a store and read back unchanged.
     */
    public void setStatus(IxnStatus value) throws PersistentException {
        setValue(STATUS_ATTRIBUTE_NAME,
                value != null ? new Byte((byte) IxnStatus.getValue(value)) :
                        null);
    }

    /**
     * The datetime of the interaction creation
     */
    public Date getStartDate() throws PersistentException {
        return (Date) getValue(STARTDATE_ATTRIBUTE_NAME);
    }

    /**
     * The datetime of the interaction creation
     */
    public void setStartDate(Date value) throws PersistentException {
        setValue(STARTDATE_ATTRIBUTE_NAME, value);
    }

    /**
     * Indicates master interaction for thread. It might be not set for the
     * several modules
     */
    public String getThreadId() throws PersistentException {
        return (String) getValue(THREADID_ATTRIBUTE_NAME);
    }

    /**
     * Indicates master interaction for thread. It might be not set for the
     * several modules
     */
    public void setThreadId(String value) throws PersistentException {
        setValue(THREADID_ATTRIBUTE_NAME, value);
    }

    /**
     * The datetime of the last activity during the interaction processing
     */
    public Date getEndDate() throws PersistentException {
        return (Date) getValue(ENDDATE_ATTRIBUTE_NAME);
    }

    /**
     * The datetime of the last activity during the interaction processing
     */
    public void setEndDate(Date value) throws PersistentException {
        setValue(ENDDATE_ATTRIBUTE_NAME, value);
    }

    /**
     * Is being used for the Timeshift management
     */
    public Short getTimeshift() throws PersistentException {
        return (Short) getValue(TIMESHIFT_ATTRIBUTE_NAME);
    }

    /**
     * Is being used for the Timeshift management
     */
    public void setTimeshift(Short value) throws PersistentException {
        setValue(TIMESHIFT_ATTRIBUTE_NAME, value);
    }

    /**
     * The interaction subject ( may be used for threading )
     */
    public String getSubject() throws PersistentException {
        return (String) getValue(SUBJECT_ATTRIBUTE_NAME);
    }

    /**
     * Builds the key for the thread hash: lower case, leading reply prefixes removed, repeated
     * spaces folded. Subjects that differ only in these ways give the same hash. Null gives null.
     */
    private String getNormalizedSubject(String value) {
        if (null == value) {
            return null;
        }
        String result = value.toLowerCase();
        // Repeated so stacked reply prefixes all drop: "re: re: hello" becomes "hello". The match
        // runs on the lower-cased copy, so "Re:" and "RE:" are removed too. Only a prefix at the
        // very start counts.
        while (result.startsWith("re:")) {
            result = result.substring(3).trim();
        }
        int i;
        // Folds each run of spaces into one space, so "a   b" becomes "a b". Only the space
        // character is folded; tabs and other whitespace are kept as they are.
        while ((i = result.indexOf("  ")) != -1) {
            result = result.substring(0, i + 1) + result.substring(i + 2);
        }
        return result;
    }

    /**
     * The interaction subject ( may be used for threading )
     */
    public void setSubject(String value) throws PersistentException {

        // Replace special chars
        if (null != value) {
            // Carriage returns and line feeds are removed before the value is stored and hashed,
            // so a folded header line hashes the same as the unfolded one.
            value = Strings.change(value, "\r", "");
            value = Strings.change(value, "\n", "");
        }

        // The subject is stored before the hash is worked out. Both come from the same cleaned
        // value, so the stored subject and the thread hash always agree.
        setValue(SUBJECT_ATTRIBUTE_NAME, value);

        // Set the Thread Hash
        String theNormalizedSubject = getNormalizedSubject(value);
        // A null subject gives a null array, which is passed to hashELF as it is; the thread hash
        // is still set in that case.
        char[] charSubject = theNormalizedSubject != null ?
                theNormalizedSubject.toCharArray() : null;
        long theHashCode = Strings.hashELF(charSubject);
        // The long hash is cut to its low 32 bits by intValue so it fits the Integer ThreadHash
        // attribute. Any setSubject call replaces a thread hash set earlier through setThreadHash.
        setThreadHash(new Integer(new Long(theHashCode).intValue()));
    }

    /**
     * The interaction plain text content
     */
    public String getText() throws PersistentException {
        return (String) getValue(TEXT_ATTRIBUTE_NAME);
    }

    /**
     * The interaction plain text content
     */
    public void setText(String value) throws PersistentException {
        setValue(TEXT_ATTRIBUTE_NAME, value);
    }

    /**
     * Media subtype that describes structured text mime type.
     */
    public String getStructTextMimeType() throws PersistentException {
        return (String) getValue(STRUCTTEXTMIMETYPE_ATTRIBUTE_NAME);
    }

    /**
     * Media subtype that describes structured text mime type.
     */
    public void setStructTextMimeType(java.lang.String value)
            throws PersistentException {
        setValue(STRUCTTEXTMIMETYPE_ATTRIBUTE_NAME, value);
    }

    /**
     * The interaction structured text content
     */
    public String getStructuredText() throws PersistentException {
        return (String) getValue(STRUCTUREDTEXT_ATTRIBUTE_NAME);
    }

    /**
     * The interaction structured text content
     */
    public void setStructuredText(java.lang.String value)
            throws PersistentException {
        setValue(STRUCTUREDTEXT_ATTRIBUTE_NAME, value);
    }

    /**
     * The short comment on the interaction
     */
    public String getComment() throws PersistentException {
        return (String) getValue(COMMENT_ATTRIBUTE_NAME);
    }

    /**
     * The short comment on the interaction
     */
    public void setComment(String value) throws PersistentException {
        setValue(COMMENT_ATTRIBUTE_NAME, value);
    }

    /**
     * Tenant identifier: Contact Attribute
     */
    public Integer getTenantId() throws PersistentException {
        return (Integer) getValue(TENANTID_ATTRIBUTE_NAME);
    }

    /**
     * Tenant identifier: Contact Attribute
     */
    public void setTenantId(Integer value) throws PersistentException {
        setValue(TENANTID_ATTRIBUTE_NAME, value);
    }

    /**
     * The threading signature that is used for quick search of the
     * interactions with the same subject
     */
    public Integer getThreadHash() throws PersistentException {
        return (Integer) getValue(THREADHASH_ATTRIBUTE_NAME);
    }

    /**
     * The threading signature that is used for quick search of the
     * interactions with the same subject
     */
    public void setThreadHash(Integer value) throws PersistentException {
        setValue(THREADHASH_ATTRIBUTE_NAME, value);
    }

    /**
     * Flag showing that current interaction can be a parent of some others
     */
    public Boolean getCanBeParent() throws PersistentException {
        return (Boolean) getValue(CANBEPARENT_ATTRIBUTE_NAME);
    }

    /**
     * Flag showing that current interaction can be a parent of some others
     */
    public void setCanBeParent(Boolean value) throws PersistentException {
        setValue(CANBEPARENT_ATTRIBUTE_NAME, value);
    }

    /**
     * Indicates that category assigned is approved to send out. Is used in
     * extended media ( e-mails with multiple categories assigned on message
     * sending moment ).
     */
    public Boolean getIsCategoryApproved() throws PersistentException {
        return (Boolean) getValue(ISCATEGORYAPPROVED_ATTRIBUTE_NAME);
    }

    /**
     * Indicates that category assigned is approved to send out. Is used in
     * extended media ( e-mails with multiple categories assigned on message
     * sending moment ).
     */
    public Boolean isCategoryApproved() throws PersistentException {
        return (Boolean) (getValue(ISCATEGORYAPPROVED_ATTRIBUTE_NAME));
    }

    /**
     * Indicates that category assigned is approved to send out. Is used in
     * extended media ( e-mails with multiple categories assigned on message
     * sending moment ).
     */
    public void setIsCategoryApproved(Boolean value) throws PersistentException {
        setValue(ISCATEGORYAPPROVED_ATTRIBUTE_NAME, value);
    }

    /**
     * Indicates that category assigned is approved to send out. Is used in
     * extended media ( e-mails with multiple categories assigned on message
     * sending moment ).
     */
    public void setCategoryApproved(Boolean value) throws PersistentException {
        setValue(ISCATEGORYAPPROVED_ATTRIBUTE_NAME, value);
    }

    /**
     * The text reason of the interaction stop
     */
    public String getStoppedReason() throws PersistentException {
        return (String) getValue(STOPPEDREASON_ATTRIBUTE_NAME);
    }

    /**
     * The text reason of the interaction stop
     */
    public void setStoppedReason(String value) throws PersistentException {
        setValue(STOPPEDREASON_ATTRIBUTE_NAME, value);
    }

    /**
     * Reference to the ICS Contact
     */
    public String getContactId() throws PersistentException {
        return (String) getValue(CONTACTID_ATTRIBUTE_NAME);
    }

    /**
     * Reference to the ICS Contact
     */
    public void setContactId(String value) throws PersistentException {
        setValue(CONTACTID_ATTRIBUTE_NAME, value);
    }

    /**
     * Reference to parent(if interaction creates as step related to some
     * previous one)
     */
    public String getParentId() throws PersistentException {
        return (String) getValue(PARENTID_ATTRIBUTE_NAME);
    }

    /**
     * Reference to parent(if interaction creates as step related to some
     * previous one)
     */
    public void setParentId(String value) throws PersistentException {
        setValue(PARENTID_ATTRIBUTE_NAME, value);
    }

    /**
     * Interaction Language
     */
    public String getLang() throws PersistentException {
        return (String) getValue(LANG_ATTRIBUTE_NAME);
    }

    /**
     * Interaction Language
     */
    public void setLang(String value) throws PersistentException {
        setValue(LANG_ATTRIBUTE_NAME, value);
    }

    /**
     * Routing queue name
     */
    public String getQueueName() throws PersistentException {
        return (String) getValue(QUEUENAME_ATTRIBUTE_NAME);
    }

    /**
     * Routing queue name
     */
    public void setQueueName(String value) throws PersistentException {
        setValue(QUEUENAME_ATTRIBUTE_NAME, value);
    }

    /**
     * Holds Id of Interaction Server having created this interaction
     */
    public Integer getCreatorAppId() throws PersistentException {
        return (Integer) getValue(CREATORAPPID_ATTRIBUTE_NAME);
    }

    /**
     * Holds Id of Interaction Server having created this interaction
     */
    public void setCreatorAppId(Integer value) throws PersistentException {
        setValue(CREATORAPPID_ATTRIBUTE_NAME, value);
    }

    /**
     * The stored Byte is passed to EntityType.getType even when it is null.
     */
    public EntityType getEntityType() throws PersistentException {
        return EntityType.getType((Byte) getValue(ENTITYTYPEID_ATTRIBUTE_NAME));
    }

    /**
     * The entity type can only be set from this class or its subclasses.
     */
    protected void setEntityType(EntityType value) throws PersistentException {
        setValue(ENTITYTYPEID_ATTRIBUTE_NAME,
                value != null ? new Byte(value.getValue()) : null);
    }

    public Boolean isSpam() throws PersistentException {
        return (Boolean) getValue(ISSPAM_ATTRIBUTE_NAME);
    }

    public void setIsSpam(Boolean value) throws PersistentException {
        setValue(ISSPAM_ATTRIBUTE_NAME, value);
    }

    public String getWebSafeEmailStatus() throws PersistentException {
        return (String) getValue(WEBSAFEEMAILSTATUS_ATTRIBUTE_NAME);
    }

    public void setWebSafeEmailStatus(String value) throws PersistentException {
        setValue(WEBSAFEEMAILSTATUS_ATTRIBUTE_NAME, value);
    }

    /* helper methods */

    protected static String convertMediaType(Integer value)
            throws PersistentException {
        if (value == null) {
            return null;
        }
        if (value.equals(EMAIL)) {
            return "email";
        } else if (value.equals(WEB)) {
            return "webform";
        } else if (value.equals(CHAT)) {
            return "chat";
        } else if (value.equals(COBROWSE)) {
            return "cobrowsing";
        } else if (value.equals(VOICE)) {
            return "voice";
        } else if (value.equals(VOICE_OVER_IP)) {
            return "voip";
        } else if (value.equals(CALLBACK)) {
            return "callback";
        } else {
            throw new PersistentException(
                    "Impossible to convert MediaType " + value);
        }
    }

    /**
     * Maps a media name to its code; this is the reverse of the method above. The match is exact
     * and case-sensitive. Null gives null, and an unknown name throws.
     */
    protected static Integer convertMediaType(String value)
            throws PersistentException {
        if (value == null) {
            return null;
        }
        if (value.equals("email")) {
            return EMAIL;
        } else if (value.equals("webform")) {
            return WEB;
        } else if (value.equals("chat")) {
            return CHAT;
        } else if (value.equals("cobrowsing")) {
            return COBROWSE;
        } else if (value.equals("voice")) {
            return VOICE;
        } else if (value.equals("voip")) {
            return VOICE_OVER_IP;
        } else if (value.equals("callback")) {
            return CALLBACK;
        } else {
            throw new PersistentException(
                    "Impossible to convert MediaType '" + value + "'");
        }
    }

    /**
     * Maps an IxnType byte code to its name. Null gives null, and any other code throws.
     */
    protected static String convertIxnType(Byte value)
            throws PersistentException {
        if (value == null) {
            return null;
        }
        if (value.byteValue() == IxnType.INBOUND.getValue()) {
            return "Inbound";
        } else if (value.byteValue() == IxnType.OUTBOUND.getValue()) {
            return "Outbound";
        } else if (value.byteValue() == IxnType.INTERNAL.getValue()) {
            return "Internal";
        } else {
            throw new PersistentException(
                    "Impossible to convert Type " + value);
        }
    }

    /**
     * Maps a type name to its IxnType code. The match is exact and case-sensitive.
     */
    protected static Byte convertIxnType(String value)
            throws PersistentException {
        if (value == null) {
            return null;
        }
        if (value.equals("Inbound")) {
            return new Byte(IxnType.INBOUND.getValue());
        } else if (value.equals("Outbound")) {
            return new Byte(IxnType.OUTBOUND.getValue());
        } else if (value.equals("Internal")) {
            return new Byte(IxnType.INTERNAL.getValue());
        } else {
            throw new PersistentException(
                    "Impossible to convert Type '" + value + "'");
        }
    }

    /**
     * Maps an IxnSubType byte code to its name. It must list the same subtypes as the String
     * overload below.
     */
    protected static String convertIxnSubType(Byte value)
            throws PersistentException {
        if (value == null) {
            return null;
        }
        if (value.byteValue() == IxnSubType.INBOUND_NEW.getValue()) {
            return "InboundNew";
        } else if (value.byteValue()
                == IxnSubType.INBOUND_CUSTOMER_REPLY.getValue()) {
            return "InboundCustomerReply";
        } else if (value.byteValue()
                == IxnSubType.INBOUND_COLLABORATION_REPLY.getValue()) {
            return "InboundCollaborationReply";
        } else if (value.byteValue() == IxnSubType.INBOUND_NDR.getValue()) {
            return "InboundNDR";
        } else if (value.byteValue() == IxnSubType.OUTBOUND_NEW.getValue()) {
            return "OutboundNew";
        } else if (value.byteValue() == IxnSubType.OUTBOUND_REPLY.getValue()) {
            return "OutboundReply";
        } else if (value.byteValue()
                == IxnSubType.OUTBOUND_ACKNOWLEDGEMENT.getValue()) {
            return "OutboundAcknowledgement";
        } else if (value.byteValue()
                == IxnSubType.OUTBOUND_AUTO_RESPONSE.getValue()) {
            return "OutboundAutoResponse";
        } else if (value.byteValue()
                == IxnSubType.OUTBOUND_REDIRECT.getValue()) {
            return "OutboundRedirect";
        } else if (value.byteValue()
                == IxnSubType.OUTBOUND_COLLABORATION_INVITE.getValue()) {
            return "OutboundCollaborationInvite";
        } else if (value.byteValue()
                == IxnSubType.INTERNAL_COLLABORATION_INVITE.getValue()) {
            return "InternalCollaborationInvite";
        } else if (value.byteValue()
                == IxnSubType.INTERNAL_COLLABORATION_REPLY.getValue()) {
            return "InternalCollaborationReply";
        } else if (value.byteValue()
                == IxnSubType.OUTBOUND_NOTIFICATION.getValue()) {
            return "OutboundNotification";
        } else if (value.byteValue()
                == IxnSubType.INBOUND_REPORT.getValue()) {
            return "InboundReport";
        } else if (value.byteValue()
                == IxnSubType.INBOUND_DISPOSITION.getValue()) {
            return "InboundDisposition";
        } else {
            throw new PersistentException(
                    "Impossible to convert SubType " + value);
        }
    }

    /**
     * Maps a subtype name to its IxnSubType code. The match is exact and case-sensitive, and an
     * unknown name throws.
     */
    protected static Byte convertIxnSubType(String value)
            throws PersistentException {
        if (value == null) {
            return null;
        }
        if (value.equals("InboundNew")) {
            return new Byte(IxnSubType.INBOUND_NEW.getValue());
        } else if (value.equals("InboundCustomerReply")) {
            return new Byte(IxnSubType.INBOUND_CUSTOMER_REPLY.getValue());
        } else if (value.equals("InboundCollaborationReply")) {
            return new Byte(IxnSubType.INBOUND_COLLABORATION_REPLY.getValue());
        } else if (value.equals("InboundNDR")) {
            return new Byte(IxnSubType.INBOUND_NDR.getValue());
        } else if (value.equals("OutboundNew")) {
            return new Byte(IxnSubType.OUTBOUND_NEW.getValue());
        } else if (value.equals("OutboundReply")) {
            return new Byte(IxnSubType.OUTBOUND_REPLY.getValue());
        } else if (value.equals("OutboundAcknowledgement")) {
            return new Byte(IxnSubType.OUTBOUND_ACKNOWLEDGEMENT.getValue());
        } else if (value.equals("OutboundAutoResponse")) {
            return new Byte(IxnSubType.OUTBOUND_AUTO_RESPONSE.getValue());
        } else if (value.equals("OutboundRedirect")) {
            return new Byte(IxnSubType.OUTBOUND_REDIRECT.getValue());
        } else if (value.equals("OutboundCollaborationInvite")) {
            return new Byte(IxnSubType.OUTBOUND_COLLABORATION_INVITE.getValue());
        } else if (value.equals("InternalCollaborationInvite")) {
            return new Byte(IxnSubType.INTERNAL_COLLABORATION_INVITE.getValue());
        } else if (value.equals("InternalCollaborationReply")) {
            return new Byte(IxnSubType.INTERNAL_COLLABORATION_REPLY.getValue());
        } else if (value.equals("OutboundNotification")) {
            return new Byte(IxnSubType.OUTBOUND_NOTIFICATION.getValue());
        } else if (value.equals("InboundReport")) {
            return new Byte(IxnSubType.INBOUND_REPORT.getValue());
        } else if (value.equals("InboundDisposition")) {
            return new Byte(IxnSubType.INBOUND_DISPOSITION.getValue());
        } else {
            throw new PersistentException(
                    "Impossible to convert SubType '" + value + "'");
        }
    }
}
