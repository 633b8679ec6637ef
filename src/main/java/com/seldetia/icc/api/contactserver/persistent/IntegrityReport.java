package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Date;
import java.util.Map;

/**
 * IntegrityReport.
 * 
 */
public final class IntegrityReport extends Persistent implements Tenantable {

    /**
     * serial Id.
     */
	static final long serialVersionUID = -7551442594904515473L;

	/** The Id attribute definition name */
        public static final String ID_ATTRIBUTE_NAME
                                = "Id";

    /** The IssueId attribute definition name */        
    public static final String ISSUE_ID_ATTRIBUTE_NAME
                                   = "IssueId";

    /** The TenantId attribute definition name */        
    public static final String TENANT_ID_ATTRIBUTE_NAME
                                   = "TenantId";

    /** The DetectionDate attribute definition name */        
    public static final String DETECTIONDATE_ATTRIBUTE_NAME
                                   = "DetectionDate";

    /** The CorrectionDate attribute definition name */        
    public static final String CORRECTIONDATE_ATTRIBUTE_NAME
                                   = "CorrectionDate";

   /** The FirstId attribute definition name */        
    public static final String FIRST_ID_ATTRIBUTE_NAME
                                   = "FirstId";

   /** The SecondId attribute definition name */        
    public static final String SECOND_ID_ATTRIBUTE_NAME
                                   = "SecondId";

    /** The Status attribute definition name */        
    public static final String STATUS_ATTRIBUTE_NAME
                                   = "Status";

    /** The SessionId attribute definition name */      
    public static final String SESSION_ID_ATTRIBUTE_NAME
                                   = "SessionId";


    /**
     * This constructor is used by the application framework. 
     * Do not use it in your code.
     */
    public IntegrityReport() {
    }
    
    /**
     * This constructor is used by the application framework. 
     * Do not use it in your code.
     */
    public IntegrityReport(Map attributes) throws PersistentException {
        // The map keys must match the attribute definition names above, including "TenantId",
        // which is read through the Tenantable getter.
        super(attributes);
    }

    /**
     * See also {@link #setId}.
     */
    public String getId() throws PersistentException {
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }

    /**
     * Unique identifier of this report
     * 
     * @param integrityReportId
     *            value to set
     */
    public void setId(String integrityReportId) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, integrityReportId);
    }
    
    /**
     * See also {@link #setIssueId}.
     */
    public Integer getIssueId() throws PersistentException {
        // Issue, tenant and session ids are held as Integer, while the report's own id and the two
        // related ids are Strings; each cast expects the matching type.
        return (Integer) getValue(ISSUE_ID_ATTRIBUTE_NAME);
    }

    /**
     * Issue Id
     * 
     * @param issueId 
     *            value to set
     */
    public void setIssueId(Integer issueId) throws PersistentException {
        setValue(ISSUE_ID_ATTRIBUTE_NAME, issueId);
    }
    
    /**
     * See also {@link #setTenantId}.
     */
    public Integer getTenantId() throws PersistentException {
        // Returns null when no tenant is set; callers that unbox the result must allow for that.
        return (Integer) getValue(TENANT_ID_ATTRIBUTE_NAME);
    }

    /**
     * Id of Tenant
     * 
     * @param tenantId 
     *            value to set
     */
    public void setTenantId(Integer tenantId) throws PersistentException {
        setValue(TENANT_ID_ATTRIBUTE_NAME, tenantId);
    }
    
    /**
     * See also {@link #setDetectionDate}.
     */
    public Date getDetectionDate() throws PersistentException {
        return (Date) getValue(DETECTIONDATE_ATTRIBUTE_NAME);
    }

    /**
     * Date of detection
     * 
     * @param detectionDate
     *            value to set
     */
    public void setDetectionDate(Date detectionDate) throws PersistentException {
        setValue(DETECTIONDATE_ATTRIBUTE_NAME, detectionDate);
    }
    
    /**
     * See also {@link #setCorrectionDate}.
     */
    public Date getCorrectionDate() throws PersistentException {
        // The correction date can stay null while no correction has been recorded; it is set
        // separately from the detection date.
        return (Date) getValue(CORRECTIONDATE_ATTRIBUTE_NAME);
    }

    /**
     * Date of correction
     * 
     * @param correctionDate 
     *            value to set
     */
    public void setCorrectionDate(Date correctionDate) throws PersistentException {
        setValue(CORRECTIONDATE_ATTRIBUTE_NAME, correctionDate);
    }
    
        /**
     * See also {@link #setFirstId}.
     */
    public String getFirstId() throws PersistentException {
        // The first and second ids are free-form Strings, and nothing here checks them against
        // each other or against the issue id.
        return (String) getValue(FIRST_ID_ATTRIBUTE_NAME);
    }

    /**
     * First Id
     * 
     * @param firstId 
     *            value to set
     */
    public void setFirstId(String firstId) throws PersistentException {
        setValue(FIRST_ID_ATTRIBUTE_NAME, firstId);
    }
    
    /**
     * See also {@link #setSecondId}.
     */
    public String getSecondId() throws PersistentException {
        return (String) getValue(SECOND_ID_ATTRIBUTE_NAME);
    }

    /**
     * Second Id
     * 
     * @param secondId 
     *            value to set
     */
    public void setSecondId(String secondId) throws PersistentException {
        setValue(SECOND_ID_ATTRIBUTE_NAME, secondId);
    }
    
   /**
     * See also {@link #setStatus}.
     */
    public Boolean getStatus() throws PersistentException {
        // The status is stored as a three-valued Boolean: true, false, or null when unset.
        return (Boolean) getValue(STATUS_ATTRIBUTE_NAME);
    }

    /**
     * Status flag
     * 
     * @param status 
     *            value to set
     */
    public void setStatus(Boolean status) throws PersistentException {
        setValue(STATUS_ATTRIBUTE_NAME, status);
    }
    
    /**
     * See also {@link #setSessionId}.
     */
    public Integer getSessionId() throws PersistentException {
        return (Integer) getValue(SESSION_ID_ATTRIBUTE_NAME);
    }

    /**
     * Session Id
     * 
     * @param sessionId 
     *            value to set
     */
    public void setSessionId(Integer sessionId) throws PersistentException {
        // Stores the session id as given; null is allowed and writes an empty value.
        setValue(SESSION_ID_ATTRIBUTE_NAME, sessionId);
    }}
