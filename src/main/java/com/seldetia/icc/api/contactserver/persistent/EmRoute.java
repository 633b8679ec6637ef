/*
 * Holds the settings of a match rule as keyed values in the Persistent base: addresses to match,
 * match text and where to look for it (header, body, subject), an enabled flag, an order, a
 * logical rule, a language and a tenant. Each getter casts the result of getValue under its
 * constant key, and each setter passes its argument to setValue. setDescription is the only setter
 * that alters its input. It satisfies Tenantable through getTenantId and setTenantId, which keep
 * the tenant id as an Integer.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Map;

public final class EmRoute extends Persistent implements Tenantable {
    
    static final long serialVersionUID = -2378507998527932862L;
    
    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String TENANT_ID_ATTRIBUTE_NAME = "TenantId";
    /**
     * The constant name is singular but the stored key is "AddressesToMatch"; getAddressesToMatch
     * returns it as one String, with no splitting.
     */
    public static final String ADDRESS_TO_MATCH_ATTRIBUTE_NAME = "AddressesToMatch";
    public static final String DESCRIPTION_ATTRIBUTE_NAME = "Description";
    /**
     * Boolean keys (this one and the three MatchTextIn keys) are read back as Boolean objects that
     * can be null, so callers that unbox to boolean must check for null first.
     */
    public static final String IS_ENABLED_ATTRIBUTE_NAME = "IsEnabled"; // NOI18N
    public static final String MATCH_TEXT_ATTRIBUTE_NAME = "MatchText";
    public static final String MATCH_TEXT_IN_HEADER_ATTRIBUTE_NAME = "MatchTextInHeader";
    public static final String MATCH_TEXT_IN_BODY_ATTRIBUTE_NAME = "MatchTextInBody";
    public static final String MATCH_TEXT_IN_SUBJECT_ATTRIBUTE_NAME = "MatchTextInSubject";
    /**
     * Stored under "TheOrder"; getOrder returns an Integer, which may be null.
     */
    public static final String ORDER_ATTRIBUTE_NAME = "TheOrder";
    public static final String LOGICAL_RULE_ATTRIBUTE_NAME = "LogicalRule"; // NOI18N
    public static final String LANG_ATTRIBUTE_NAME = "Lang"; // NOI18N
    
    public EmRoute() {
    }
    
    public EmRoute(Map entity) throws PersistentException {
        super(entity);
    }
    
    public String getId() throws PersistentException {
        return (String)getValue(ID_ATTRIBUTE_NAME);
    }
    
    public void setId(String id) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, id);
    }
    
    public String getAddressesToMatch() throws PersistentException {
        return (String)getValue(ADDRESS_TO_MATCH_ATTRIBUTE_NAME);
    }
    
    public void setAddressesToMatch(String addressesToMatch) throws PersistentException {
        setValue(ADDRESS_TO_MATCH_ATTRIBUTE_NAME, addressesToMatch);
    }
    
    public String getDescription() throws PersistentException {
        return (String)getValue(DESCRIPTION_ATTRIBUTE_NAME);
    }
    
    public void setDescription(String Description) throws PersistentException {
        // Trims surrounding whitespace before storing, so "  Sales route " is stored as "Sales
        // route"; null is stored as null instead of throwing.
        setValue(DESCRIPTION_ATTRIBUTE_NAME, Description == null ? null : Description.trim());
    }
    
    /**
     * IsEnabled and isEnabled read the same key, so they always return the same value; the same
     * pairing exists for each of the three MatchTextIn flags.
     */
    public Boolean IsEnabled() throws PersistentException {
        return (Boolean)getValue(IS_ENABLED_ATTRIBUTE_NAME);
    }

    public Boolean isEnabled() throws PersistentException {
        return (Boolean)getValue(IS_ENABLED_ATTRIBUTE_NAME);
    }
    
    public void setEnabled(Boolean isEnabled) throws PersistentException {
        setValue(IS_ENABLED_ATTRIBUTE_NAME, isEnabled);
    }
    
    public String getMatchText() throws PersistentException {
        return (String)getValue(MATCH_TEXT_ATTRIBUTE_NAME);
    }
    
    public void setMatchText(String matchText) throws PersistentException {
        setValue(MATCH_TEXT_ATTRIBUTE_NAME, matchText);
    }
    
    public Boolean IsMatchTextInHeader() throws PersistentException {
        return (Boolean)getValue(MATCH_TEXT_IN_HEADER_ATTRIBUTE_NAME);
    }

    public Boolean isMatchTextInHeader() throws PersistentException {
        return (Boolean)getValue(MATCH_TEXT_IN_HEADER_ATTRIBUTE_NAME);
    }
    
    public void setMatchTextInHeader(Boolean isMatchTextInHeader) throws PersistentException {
        setValue(MATCH_TEXT_IN_HEADER_ATTRIBUTE_NAME, isMatchTextInHeader);
    }
    
    public Boolean IsMatchTextInBody() throws PersistentException {
        return (Boolean)getValue(MATCH_TEXT_IN_BODY_ATTRIBUTE_NAME);
    }

    public Boolean isMatchTextInBody() throws PersistentException {
        return (Boolean)getValue(MATCH_TEXT_IN_BODY_ATTRIBUTE_NAME);
    }
    
    public void setMatchTextInBody(Boolean isMatchTextInBody) throws PersistentException {
        setValue(MATCH_TEXT_IN_BODY_ATTRIBUTE_NAME, isMatchTextInBody);
    }
    

    public Boolean IsMatchTextInSubject() throws PersistentException {
        return (Boolean)getValue(MATCH_TEXT_IN_SUBJECT_ATTRIBUTE_NAME);
    }
    
    public Boolean isMatchTextInSubject() throws PersistentException {
        return (Boolean)getValue(MATCH_TEXT_IN_SUBJECT_ATTRIBUTE_NAME);
    }
    
    public void setMatchTextInSubject(Boolean isMatchTextInSubject) throws PersistentException {
        setValue(MATCH_TEXT_IN_SUBJECT_ATTRIBUTE_NAME, isMatchTextInSubject);
    }
    
    public Integer getOrder() throws PersistentException {
        return (Integer)getValue(ORDER_ATTRIBUTE_NAME);
    }
    
    public void setOrder(Integer order) throws PersistentException {
        setValue(ORDER_ATTRIBUTE_NAME, order);
    }
    
    public String getLogicalRule() throws PersistentException {
        return (String)getValue(LOGICAL_RULE_ATTRIBUTE_NAME);
    }
    
    public void setLogicalRule(String logicalRule) throws PersistentException {
        setValue(LOGICAL_RULE_ATTRIBUTE_NAME, logicalRule);
    }
    
    public Integer getTenantId() throws PersistentException {
        return (Integer)getValue(TENANT_ID_ATTRIBUTE_NAME);
    }
    
    /**
     * Required by Tenantable; stores the Integer as given, including null.
     */
    public void setTenantId(final Integer tenantId) throws PersistentException {
        setValue(TENANT_ID_ATTRIBUTE_NAME, tenantId);
    }

    public String getLang() throws PersistentException {
    	return (String)getValue(LANG_ATTRIBUTE_NAME);
    }
    
    public void setLang(String lang) throws PersistentException {
    	setValue(LANG_ATTRIBUTE_NAME, lang);
    }
}
