package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;

import java.io.Serializable;

/**
 * Filter criteria for {@link StandardResponse}s. If some attribute of this
 * object is <code>null</code>, it is not considered as a criterion for filtering
 * the standard responses. Otherwise only the standard responses with a
 * matching value are selected.
 * @see StandardResponse
 */
public class StandardResponseFilter implements Serializable
{
    /**
     * Fixed serial version so serialized filters stay compatible.
     */
    static final long serialVersionUID = -1597920784824739641L;
    /** The &quot;as is&quot; object, empty to select every standard response. */
    public static final StandardResponseFilter ALL = new StandardResponseFilter();
    
    
    /** Whether to consider active or inactive standard responses. */
    private Boolean isActive_ = null;
    
    /* Current status of the standard response. */
    private String status_ = null;
    
    /** The values of auxiliary usage types of which at least one must match the provided value.  
    If a list is empty or null no such filtering will take place. */
    private StandardResponseUsageType[] ackUsageTypeList_ = null;

    /** The values of auxiliary usage types of which at least one must match the provided value.  
    If a list is empty or null no such filtering will take place. */
    private StandardResponseUsageType[] autoRespUsageTypeList_ = null;

    /** The values of auxiliary usage types of which at least one must match the provided value.  
    If a list is empty or null no such filtering will take place. */
    private StandardResponseUsageType[] agentDesktopUsageTypeList_ = null;

    /** The values of auxiliary usage types of which at least one must match the provided value.  
    If a list is empty or null no such filtering will take place. */
    private StandardResponseUsageType[] WSSUsageTypeList_ = null;

    /** The values of auxiliary usage types of which at least one must match the provided value.  
    If a list is empty or null no such filtering will take place. */
    private StandardResponseUsageType[] emailOutUsageTypeList_ = null;

    /** The values of auxiliary usage types of which at least one must match the provided value.  
    If a list is empty or null no such filtering will take place. */
    private StandardResponseUsageType[] voiceAutoRespUsageTypeList_ = null;

    /**
     * Sets the current status of the standard response.
     */
    public void setStatus(String status)
    {
        status_ = status;
    }

    /** 
     * Sets whether active or inactive standard responses are to be selected.
     */
    public void setActive(final Boolean arg)
    {
        isActive_ = arg; 
    }
    
    /** 
     * Sets the authorized value of ack usage type for the standard response. A null value
     * disables this criterion.
     */
    public void setAckUsageType(final StandardResponseUsageType arg)
    {
        // A single type is wrapped in a one-element array so match handles both setters the same
        // way.
        ackUsageTypeList_ = (null == arg)? null : new StandardResponseUsageType[] {arg};
    } 

    /** 
     * Sets the authorized values of ack usage type of standard response. A null or empty
     * array disables this criterion.
     */
    public void setAckUsageType(final StandardResponseUsageType[] arg) throws CloneNotSupportedException
    {
        // The array is cloned, so later changes to the caller's array do not change the filter;
        // its elements are not copied.
        ackUsageTypeList_ = (null == arg)? null : arg.clone();
    } 
    
    /** 
     * Sets the authorized value of auto response usage type for the standard response. A null value
     * disables this criterion.
     */
    public void setAutoRespUsageType(final StandardResponseUsageType arg)
    {
        autoRespUsageTypeList_ = (null == arg)? null : new StandardResponseUsageType[] {arg};
    } 

    /** 
     * Sets the authorized values of auto response usage type of standard response. A null or empty
     * array disables this criterion.
     */
    public void setAutoRespUsageType(final StandardResponseUsageType[] arg) throws CloneNotSupportedException
    {
        autoRespUsageTypeList_ = (null == arg)? null : arg.clone();
    } 

    /** 
     * Sets the authorized value of agent desktop usage type for the standard response. A null value
     * disables this criterion.
     */
    public void setAgentDesktopUsageType(final StandardResponseUsageType arg)
    {
        agentDesktopUsageTypeList_ = (null == arg)? null : new StandardResponseUsageType[] {arg};
    } 

    /** 
     * Sets the authorized values of agent desktop usage type of standard response. A null or empty
     * array disables this criterion.
     */
    public void setAgentDesktopUsageType(final StandardResponseUsageType[] arg) throws CloneNotSupportedException
    {
        agentDesktopUsageTypeList_ = (null == arg)? null : arg.clone();
    } 

    /** 
     * Sets the authorized value of WSS usage type for the standard response. A null value
     * disables this criterion.
     */
    public void setWSSUsageType(final StandardResponseUsageType arg)
    {
        WSSUsageTypeList_ = (null == arg)? null : new StandardResponseUsageType[] {arg};
    } 

    /** 
     * Sets the authorized values of WSS usage type of standard response. A null or empty
     * array disables this criterion.
     */
    public void setWSSUsageType(final StandardResponseUsageType[] arg) throws CloneNotSupportedException
    {
        WSSUsageTypeList_ = (null == arg)? null : arg.clone();
    } 

    /** 
     * Sets the authorized value of EmailOut usage type for the standard response. A null value
     * disables this criterion.
     */
    public void setEmailOutUsageType(final StandardResponseUsageType arg)
    {
        emailOutUsageTypeList_ = (null == arg)? null : new StandardResponseUsageType[] {arg};
    } 

    /** 
     * Sets the authorized values of EmailOut usage type of standard response. A null or empty
     * array disables this criterion.
     */
    public void setEmailOutUsageType(final StandardResponseUsageType[] arg) throws CloneNotSupportedException
    {
        emailOutUsageTypeList_ = (null == arg)? null : arg.clone();
    } 

    /** 
     * Sets the authorized value of Voice AutoResp usage type for the standard response. A null value
     * disables this criterion.
     */
    public void setVoiceAutoRespUsageType(final StandardResponseUsageType arg)
    {
        voiceAutoRespUsageTypeList_ = (null == arg)? null : new StandardResponseUsageType[] {arg};
    } 

    /** 
     * Sets the authorized values of Voice AutoResp usage type of standard response. A null or empty
     * array disables this criterion.
     */
    public void setVoiceAutoRespUsageType(final StandardResponseUsageType[] arg) throws CloneNotSupportedException
    {
        voiceAutoRespUsageTypeList_ = (null == arg)? null : arg.clone();
    } 

    /*
    * Check whether the standard response matches the specified filter or not.
    * @return <tt>true</tt> whether the standard response matches the conditions of
    * filtering, i.e. if it must be selected.
    */
    public boolean match(StandardResponse response)
    { 
        // Each criterion is checked in its own try block; a failure reading any attribute rejects
        // the response instead of ignoring that criterion.
        try
        { 
            // A null isActive_ means no criterion; a response with no active flag never matches
            // TRUE or FALSE.
            if (isActive_ != null && !isActive_.equals(response.isActive()))    
                return false; 
        }
        catch (PersistentException e)
        {
                return false;            
        }

        try
        { 
            if (status_ != null && !status_.equals(response.getStatus()))    
                return false; 
        }
        catch (PersistentException e)
        {
                return false;            
        }

        try
        {
            // An empty array, like null, disables this criterion.
            if ((ackUsageTypeList_ != null) && (ackUsageTypeList_.length > 0))
            {
                StandardResponseUsageType usageType = response.getAckUsageType();
                boolean found = false;
                // Starts true and is cleared by the first non-null entry, so an array holding only
                // nulls selects every response, just like an empty array.
                boolean hasNullElement = true;
                for (int i = 0; i < ackUsageTypeList_.length && !found; i++)
                {
                    StandardResponseUsageType l_usageType = ackUsageTypeList_[i];
                    if (l_usageType != null)
                    {
                        hasNullElement = false;
                        // Null entries are skipped, so a response with no ack usage type never
                        // matches a non-null entry.
                        if (l_usageType.equals(usageType))
                            found = true;
                    }
                }
                // Rejects only when real entries were present and none of them matched.
                if (!hasNullElement && !found)
                {
                    return false;
                }
            }
        }
        catch (PersistentException e)
        {
                return false;            
        }

        try
        {
            // Same any-of rule as the ack usage type: empty or all-null arrays disable it.
            if ((autoRespUsageTypeList_ != null) && (autoRespUsageTypeList_.length > 0))
            {
                StandardResponseUsageType usageType = response.getAutoRespUsageType();
                boolean found = false;
                boolean hasNullElement = true;
                for (int i = 0; i < autoRespUsageTypeList_.length && !found; i++)
                {
                    StandardResponseUsageType l_usageType = autoRespUsageTypeList_[i];
                    if (l_usageType != null)
                    {
                        hasNullElement = false;
                        if (l_usageType.equals(usageType))
                            found = true;
                    }
                }
                if (!hasNullElement && !found)
                {
                    return false;
                }
            }
        }
        catch (PersistentException e)
        {
                return false;            
        }

        try
        {
            // Same any-of rule as the ack usage type, for the agent desktop usage type.
            if ((agentDesktopUsageTypeList_ != null) && (agentDesktopUsageTypeList_.length > 0))
            {
                StandardResponseUsageType usageType = response.getAgentDesktopUsageType();
                boolean found = false;
                boolean hasNullElement = true;
                for (int i = 0; i < agentDesktopUsageTypeList_.length && !found; i++)
                {
                    StandardResponseUsageType l_usageType = agentDesktopUsageTypeList_[i];
                    if (l_usageType != null)                    
                    {
                        hasNullElement = false;
                        if (l_usageType.equals(usageType))
                            found = true;
                    }
                }
                if (!hasNullElement && !found)
                {
                    return false;
                }
            }
        }
        catch (PersistentException e)
        {
                return false;            
        }

        try
        {
            // Same any-of rule as the ack usage type, for the WSS usage type.
            if ((WSSUsageTypeList_ != null) && (WSSUsageTypeList_.length > 0))
            {
                StandardResponseUsageType usageType = response.getWSSUsageType();
                boolean found = false;
                boolean hasNullElement = true;
                for (int i = 0; i < WSSUsageTypeList_.length && !found; i++)
                {
                    StandardResponseUsageType l_usageType = WSSUsageTypeList_[i];
                    if (l_usageType != null)
                    {
                        hasNullElement = false;
                        if (l_usageType.equals(usageType))
                            found = true;
                    }
                }
                if (!hasNullElement && !found)
                {
                    return false;
                }
            }
        }
        catch (PersistentException e)
        {
                return false;            
        }

        try
        {
            // Same any-of rule as the ack usage type, for the EmailOut usage type.
            if ((emailOutUsageTypeList_ != null) && (emailOutUsageTypeList_.length > 0))
            {
                StandardResponseUsageType usageType = response.getEmailOutUsageType();
                boolean found = false;
                boolean hasNullElement = true;
                for (int i = 0; i < emailOutUsageTypeList_.length && !found; i++)
                {
                    StandardResponseUsageType l_usageType = emailOutUsageTypeList_[i];
                    if (l_usageType != null)
                    {
                        hasNullElement = false;
                        if (l_usageType.equals(usageType))
                            found = true;
                    }
                }
                if (!hasNullElement && !found)
                {
                    return false;
                }
            }
        }
        catch (PersistentException e)
        {
                return false;            
        }

        try
        {
            // Same any-of rule as the ack usage type, for the voice auto response usage type.
            if ((voiceAutoRespUsageTypeList_ != null) && (voiceAutoRespUsageTypeList_.length > 0))
            {
                StandardResponseUsageType usageType = response.getVoiceAutoRespUsageType();
                boolean found = false;
                boolean hasNullElement = true;
                for (int i = 0; i < voiceAutoRespUsageTypeList_.length && !found; i++)
                {
                    StandardResponseUsageType l_usageType = voiceAutoRespUsageTypeList_[i];
                    if (l_usageType != null)
                    {
                        hasNullElement = false;                    
                        if (l_usageType.equals(usageType))
                            found = true;
                    }
                }
                if (!hasNullElement && !found)
                {
                    return false;
                }
            }
        }
        catch (PersistentException e)
        {
                return false;            
        }

        // Reached only when every set criterion matched; all criteria are combined with AND.
        return true;
    }
}
