/*
 * Represents an outbound email interaction as named attributes held in the inherited Interaction
 * storage. Each accessor reads or writes one attribute key through getValue and setValue. Both
 * constructors record the EMAIL_OUT entity type code, and the no-argument constructor also fixes
 * the media type to "email" and the type to "Outbound". The To, Cc and Bcc recipient lists are
 * each kept as one address string. Setters re-encode every address with a UTF-8 personal name and
 * join the array into that string, and getters parse it back into InternetAddress objects. The
 * quote-original and reason accessors throw UnsupportedOperationException on every call and touch
 * no attribute.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.util.mail.AddressUtils;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Map;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public final class EmailOut
    extends Interaction
{
    /**
     * Fixed value so serialized EmailOut objects stay readable; changing it makes previously
     * serialized instances fail to deserialize.
     */
    static final long serialVersionUID = -8111762896269464199L;
    /**
     * These strings are the keys passed to getValue and setValue, so changing one changes which
     * stored attribute its accessors read and write.
     */
    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String FROMADDRESS_ATTRIBUTE_NAME = "FromAddress";
    public static final String FROMPERSONAL_ATTRIBUTE_NAME = "FromPersonal";
    public static final String REPLYTOADDRESS_ATTRIBUTE_NAME = "ReplyToAddress";
    public static final String TOADDRESSES_ATTRIBUTE_NAME = "ToAddresses";
    public static final String CCADDRESSES_ATTRIBUTE_NAME = "CcAddresses";
    public static final String BCCADDRESSES_ATTRIBUTE_NAME = "BccAddresses";
    public static final String SENTDATE_ATTRIBUTE_NAME = "SentDate";
    public static final String FORWARD_ATTRIBUTE_NAME = "Forward";
    public static final String REFERENCE_ID_ATTRIBUTE_NAME = "ReferenceId";
    public static final String REVIEWER_ID_ATTRIBUTE_NAME = "ReviewerId";
    public static final String STANDARD_RESPONSE_ID_ATTRIBUTE_NAME = "StandardResponseId";
    public static final int MAX_FROMADDRESS_LENGTH = 256;
    public static final int MAX_FROMPERSONAL_LENGTH = 256;
    public static final int MAX_REPLYTOADDRESS_LENGTH = 256;

    public EmailOut()
        throws PersistentException
    {
        // Only this constructor sets MediaTypeId and TypeId; the Map constructor does not, so
        // those values come from the supplied attributes if they are present at all.
        setValue("MediaTypeId", "email", false);
        setValue("TypeId", "Outbound", false);
        // The entity type is stored as a boxed Byte of the EMAIL_OUT code, which is 1. This is the
        // same form EmailQueue.getEntityType unboxes and passes to EntityType.getType.
        setValue("EntityTypeId", new Byte(EntityType.EMAIL_OUT.getValue()), false);
    }

    public EmailOut(Map anAttributes)
        throws PersistentException
    {
        super(anAttributes);
        // Runs after super(anAttributes), so the EMAIL_OUT code is written after the map's
        // attributes have been taken in.
        setValue("EntityTypeId", new Byte(EntityType.EMAIL_OUT.getValue()), false);
    }

    //-----------------------------------------------------------------
    //  Attribute access methods
    //-----------------------------------------------------------------
    public String getId()
        throws PersistentException
    {
        return (String)getValue(ID_ATTRIBUTE_NAME);
    }

    public void setId(String anId)
        throws PersistentException
    {
        setValue(ID_ATTRIBUTE_NAME, anId);
    }

    public String getFromAddress()
        throws PersistentException
    {
        return (String)getValue(FROMADDRESS_ATTRIBUTE_NAME);
    }

    public void setFromAddress(String fromaddress)
        throws PersistentException
    {
        setValue(FROMADDRESS_ATTRIBUTE_NAME, fromaddress);
    }

    public String getFromPersonal()
        throws PersistentException
    {
        return (String)getValue(FROMPERSONAL_ATTRIBUTE_NAME);
    }

    public void setFromPersonal(String fromPersonal)
        throws PersistentException
    {
        setValue(FROMPERSONAL_ATTRIBUTE_NAME, fromPersonal);
    }

    public String getReplyToAddress()
        throws PersistentException
    {
        return (String)getValue(REPLYTOADDRESS_ATTRIBUTE_NAME);
    }

    public void setReplyToAddress(String replyToAddress)
        throws PersistentException
    {
        setValue(REPLYTOADDRESS_ATTRIBUTE_NAME, replyToAddress);
    }

    /**
     * Never returns null. It returns an empty array when the attribute is absent or when parsing
     * throws AddressException, and in that case it prints the error to standard output and the
     * stack trace.
     */
    public InternetAddress[] getToAddresses()
        throws PersistentException
    {
        InternetAddress[] addresses = new InternetAddress[0];
        String addressesStr = (String)getValue(TOADDRESSES_ATTRIBUTE_NAME);
        if (addressesStr != null)
		    	try	{	
		    		addresses = AddressUtils.getInternetAddresses(addressesStr);
		    	}
		    
		    catch (AddressException e) {
		    	System.out.println(e.toString());
		    	e.printStackTrace();
		    }
        return addresses;
    }

    public void setToAddresses(InternetAddress[] theToAddresses)
        throws PersistentException
    {
    	if (theToAddresses != null && theToAddresses.length > 0) {
     	    setValue(TOADDRESSES_ATTRIBUTE_NAME, InternetAddress.toString(toUtf8Encoded(theToAddresses)));
     	} else {
     	    setValue(TOADDRESSES_ATTRIBUTE_NAME, null);
     	}
    }

    /**
     * Works like getToAddresses, except that an AddressException is dropped silently and the empty
     * array is returned.
     */
    public InternetAddress[] getCcAddresses()
        throws PersistentException
    {
    	InternetAddress[] addresses = new InternetAddress[0];
        String addressesStr = (String)getValue(CCADDRESSES_ATTRIBUTE_NAME);
        if (addressesStr != null)
		    	try	{	
		    		addresses = AddressUtils.getInternetAddresses(addressesStr);
		    	}
		    
		    catch (AddressException e)	{ }
        return addresses;
    }

    /**
     * Same storage rule as setToAddresses: a null or empty array clears the attribute, and
     * anything else is stored as one comma-separated string.
     */
    public void setCcAddresses(InternetAddress[] theCcAddresses)
        throws PersistentException
    {
    	if (theCcAddresses != null && theCcAddresses.length > 0) {
     	    setValue(CCADDRESSES_ATTRIBUTE_NAME, InternetAddress.toString(toUtf8Encoded(theCcAddresses)));
     	} else {
     	    setValue(CCADDRESSES_ATTRIBUTE_NAME, null);
     	}
    }

    /**
     * Parses the stored Bcc string in the same way, returning an empty array when the attribute is
     * absent or unparsable.
     */
    public InternetAddress[] getBccAddresses()
        throws PersistentException
    {
    	InternetAddress[] addresses = new InternetAddress[0];
        String addressesStr = (String)getValue(BCCADDRESSES_ATTRIBUTE_NAME);
        if (addressesStr != null)
		    	try	{	
		    		addresses = AddressUtils.getInternetAddresses(addressesStr);
		    	}
		    
		    catch (AddressException e)	{ }
        return addresses;
    }

    public void setBccAddresses(InternetAddress[] theBccAddresses)
        throws PersistentException
    {
    	if (theBccAddresses != null && theBccAddresses.length > 0) {
     	    setValue(BCCADDRESSES_ATTRIBUTE_NAME, InternetAddress.toString(toUtf8Encoded(theBccAddresses)));
     	} else {
     	    setValue(BCCADDRESSES_ATTRIBUTE_NAME, null);
     	}
    }

    public Date getSentDate()
        throws PersistentException
    {
        return (Date)getValue(SENTDATE_ATTRIBUTE_NAME);
    }

    public void setSentDate(Date sentdate)
        throws PersistentException
    {
        setValue(SENTDATE_ATTRIBUTE_NAME, sentdate);
    }

    /**
     * This method, isQuoteOriginalMsg and setQuoteOriginalMsg always throw
     * UnsupportedOperationException, and no attribute key backs them.
     */
    public Boolean IsQuoteOriginalMsg()
            throws PersistentException
    {
        throw new UnsupportedOperationException(
                "Removed method from UCS API since 7.0.000.08");
    }

    public Boolean isQuoteOriginalMsg()
            throws PersistentException
    {
        throw new UnsupportedOperationException(
                "Removed method from UCS API since 7.0.000.08");
    }
    
    public void setQuoteOriginalMsg(Boolean quoteOriginalMsg)
            throws PersistentException
    {
        throw new UnsupportedOperationException(
                "Removed method from UCS API since 7.0.000.08");
    }

    /**
     * Forward is stored as an Integer, and the cast throws ClassCastException if another type is
     * held under that key.
     */
    public Integer getForward()
        throws PersistentException
    {
        return (Integer)getValue(FORWARD_ATTRIBUTE_NAME);
    }

    public void setForward(Integer forward)
        throws PersistentException
    {
        setValue(FORWARD_ATTRIBUTE_NAME, forward);
    }
    
    /**
     * getReason and setReason throw UnsupportedOperationException on every call and have no
     * attribute key.
     */
    public String getReason()
            throws PersistentException
    {
        throw new UnsupportedOperationException(
                "Removed method from UCS API since 7.0.000.08");
    }
    
    public void setReason(String reason)
            throws PersistentException
    {
        throw new UnsupportedOperationException(
                "Removed method from UCS API since 7.0.000.08");
    }
    
    public String getReferenceId()
        throws PersistentException
    {
        return (String)getValue(REFERENCE_ID_ATTRIBUTE_NAME);
    }

    public void setReferenceId(String referenceId)
        throws PersistentException
    {
        setValue(REFERENCE_ID_ATTRIBUTE_NAME, referenceId);
    }

    public Integer getReviewerId()
        throws PersistentException
    {
        return (Integer)getValue(REVIEWER_ID_ATTRIBUTE_NAME);
    }

    public void setReviewerId(Integer reviewerId)
        throws PersistentException
    {
        setValue(REVIEWER_ID_ATTRIBUTE_NAME, reviewerId);
    }

    public String getStandardResponseId()
        throws PersistentException
    {
        return (String)getValue(STANDARD_RESPONSE_ID_ATTRIBUTE_NAME);
    }

    public void setStandardResponseId(String stdId)
        throws PersistentException
    {
        setValue(STANDARD_RESPONSE_ID_ATTRIBUTE_NAME, stdId);
    }

	/**
	 * Builds a new array of the same length and leaves the source untouched. Each entry is rebuilt
	 * from its address and personal name with the "utf-8" charset, which makes InternetAddress
	 * MIME-encode a personal name containing non-ASCII characters before the setters join the
	 * list.
	 */
	private static InternetAddress[] toUtf8Encoded(InternetAddress[] source) {
		InternetAddress[] target = new InternetAddress[source.length];

		for (int i = 0; i < source.length; i++) {
			String name = source[i].getPersonal();
			String address = source[i].getAddress();
			try {
				target[i] = new InternetAddress(address, name, "utf-8");
			} catch (UnsupportedEncodingException e) {
				// ignore
			}
		}
		return target;
	}	
}
