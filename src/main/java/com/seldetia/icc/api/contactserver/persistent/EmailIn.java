/*
 * Represents an inbound email as an Interaction whose values live in the keyed store: sender and
 * reply-to, the To, Cc and Bcc lists, sent date, mailbox, matched rule, a linked outbound email id
 * and raw header bytes. Each recipient list is kept as a single address string. The setters
 * re-encode each address's personal name as UTF-8 and join the addresses with
 * InternetAddress.toString, and the getters parse the string back with AddressUtils.
 * getDecodedHeader parses the stored header bytes and rebuilds them as readable text with
 * MIME-encoded words decoded. Both constructors set the EMAIL_IN entity type.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.util.mail.AddressUtils;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;

import javax.mail.Header;
import javax.mail.MessagingException;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeUtility;

public final class EmailIn extends Interaction {
    static final long serialVersionUID = -985708573237974576L;

    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String FROMADDRESS_ATTRIBUTE_NAME = "FromAddress";
    public static final String FROMPERSONAL_ATTRIBUTE_NAME = "FromPersonal";
    public static final String REPLYTOADDRESS_ATTRIBUTE_NAME = "ReplyToAddress";
    public static final String TOADDRESSES_ATTRIBUTE_NAME = "ToAddresses";
    public static final String CCADDRESSES_ATTRIBUTE_NAME = "CcAddresses";
    public static final String BCCADDRESSES_ATTRIBUTE_NAME = "BccAddresses";
    public static final String SENTDATE_ATTRIBUTE_NAME = "SentDate";
    public static final String MAILBOX_ATTRIBUTE_NAME = "Mailbox";
    public static final String WHICHRULEMATCHED_ATTRIBUTE_NAME = "WhichRuleMatched";
    public static final String EMAILOUTID_ATTRIBUTE_NAME = "EmailOutId";
    public static final String HEADER_ATTRIBUTE_NAME = "Header";

    public static final int MAX_FROMADDRESS_LENGTH = 256;
    public static final int MAX_FROMPERSONAL_LENGTH = 256;
    public static final int MAX_REPLYTOADDRESS_LENGTH = 256;

    /**
     * Marks a new object as media "email", type "Inbound" and entity type EMAIL_IN; the third
     * setValue argument is false for all three.
     */
    public EmailIn() throws PersistentException {
        setValue("MediaTypeId", "email", false);
        setValue("TypeId", "Inbound", false);
        setValue("EntityTypeId", new Byte(EntityType.EMAIL_IN.getValue()), false);
    }
    
    public EmailIn(Map entity) throws PersistentException {
        super(entity);
        // Only the entity type is set here, after super(entity) has taken the map, so MediaTypeId
        // and TypeId come from the map itself.
        setValue("EntityTypeId", new Byte(EntityType.EMAIL_IN.getValue()), false);
    }

    public String getId() throws PersistentException {
        return (String)getValue(ID_ATTRIBUTE_NAME);
    }

    public void setId(String id) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, id);
    }

    public String getFromAddress() throws PersistentException {
        return (String)getValue(FROMADDRESS_ATTRIBUTE_NAME);
    }

    public void setFromAddress(String fromAddress) throws PersistentException {
        setValue(FROMADDRESS_ATTRIBUTE_NAME, fromAddress);
    }

    public String getFromPersonal() throws PersistentException {
        return (String)getValue(FROMPERSONAL_ATTRIBUTE_NAME);
    }

    public void setFromPersonal(String fromPersonal) throws PersistentException {
        setValue(FROMPERSONAL_ATTRIBUTE_NAME, fromPersonal);
    }

    public String getReplyToAddress() throws PersistentException {
        return (String)getValue(REPLYTOADDRESS_ATTRIBUTE_NAME);
    }

    public void setReplyToAddress(String replyToAddress)
            throws PersistentException {
        setValue(REPLYTOADDRESS_ATTRIBUTE_NAME, replyToAddress);
    }

    /**
     * Returns an empty array when no string is stored or when it fails to parse, so callers cannot
     * tell a missing list from an unreadable one.
     */
    public InternetAddress[] getToAddresses() throws PersistentException {
        String addressString = (String)getValue(TOADDRESSES_ATTRIBUTE_NAME);
        InternetAddress[] result = new InternetAddress[0];
        if (addressString != null) {
            try {
                result = AddressUtils.getInternetAddresses(addressString);
            } catch (AddressException e) {
                // unparsable addresses yield an empty array
            }
        }
        return result;
    }
    public void setToAddresses(InternetAddress[] toAddresses)
            throws PersistentException {
        // A null or empty array stores null, which getToAddresses turns back into an empty array.
        // Otherwise the addresses are joined into one comma-separated string: a@x and B <b@y> are
        // stored as "a@x, B <b@y>".
        if (toAddresses != null && toAddresses.length > 0) {
            setValue(TOADDRESSES_ATTRIBUTE_NAME, InternetAddress.toString(toUtf8Encoded(toAddresses)));
        } else {
            setValue(TOADDRESSES_ATTRIBUTE_NAME, null);
        }
    }

    public InternetAddress[] getCcAddresses() throws PersistentException {
        String addressString = (String)getValue(CCADDRESSES_ATTRIBUTE_NAME);
        InternetAddress[] result = new InternetAddress[0];
        if (addressString != null) {
            try {
                result = AddressUtils.getInternetAddresses(addressString);
            } catch (AddressException e) {
                // unparsable addresses yield an empty array
            }
        }
        return result;
    }

    public void setCcAddresses(InternetAddress[] ccAddresses)
            throws PersistentException {
        // Same rule as setToAddresses: null or zero-length input clears the stored list.
        if (ccAddresses != null && ccAddresses.length > 0) {
            setValue(CCADDRESSES_ATTRIBUTE_NAME, InternetAddress.toString(toUtf8Encoded(ccAddresses)));
        } else {
            setValue(CCADDRESSES_ATTRIBUTE_NAME, null);
        }
    }

    public InternetAddress[] getBccAddresses() throws PersistentException {
        String addressString = (String)getValue(BCCADDRESSES_ATTRIBUTE_NAME);
        InternetAddress[] result = new InternetAddress[0];
        if (addressString != null) {
            try {
                result = AddressUtils.getInternetAddresses(addressString);
            } catch (AddressException e) {
                // unparsable addresses yield an empty array
            }
        }
        return result;
    }

    public void setBccAddresses(InternetAddress[] bccAddresses)
            throws PersistentException {
        if (bccAddresses != null && bccAddresses.length > 0) {
            setValue(BCCADDRESSES_ATTRIBUTE_NAME, InternetAddress.toString(toUtf8Encoded(bccAddresses)));
        } else {
            setValue(BCCADDRESSES_ATTRIBUTE_NAME, null);
        }
    }

    public Date getSentDate() throws PersistentException {
        return (Date)getValue(SENTDATE_ATTRIBUTE_NAME);
    }

    public void setSentDate(Date sentDate) throws PersistentException {
        setValue(SENTDATE_ATTRIBUTE_NAME, sentDate);
    }

    public String getMailbox() throws PersistentException {
        return (String)getValue(MAILBOX_ATTRIBUTE_NAME);
    }

    public void setMailbox(String mailbox) throws PersistentException {
        setValue(MAILBOX_ATTRIBUTE_NAME, mailbox);
    }

    public String getWhichRuleMatched() throws PersistentException {
        return (String)getValue(WHICHRULEMATCHED_ATTRIBUTE_NAME);
    }

    public void setWhichRuleMatched(String whichRuleMatched)
            throws PersistentException {
        setValue(WHICHRULEMATCHED_ATTRIBUTE_NAME, whichRuleMatched);
    }

    public String getEmailOutId() throws PersistentException {
        return (String)getValue(EMAILOUTID_ATTRIBUTE_NAME);
    }

    public void setEmailOutId(String emailOutId) throws PersistentException {
        setValue(EMAILOUTID_ATTRIBUTE_NAME, emailOutId);
    }
    
    public byte[] getHeader() throws PersistentException {
        return (byte[])getValue(HEADER_ATTRIBUTE_NAME);
    }

    /**
     * Returns null when no header bytes are stored; a parse failure is raised as
     * IllegalStateException rather than PersistentException.
     */
    public String getDecodedHeader() throws PersistentException {
        String result = null;
        byte[] encodedHeaders = getHeader();
        if (encodedHeaders != null) {
            InternetHeaders headers = null;
            try {
                headers = new InternetHeaders(new ByteArrayInputStream(encodedHeaders));
            } catch (MessagingException e) {
                throw new IllegalStateException("IOException while reading header");
            }
            StringBuffer byteStream = new StringBuffer();
            int i = 0;
            // Each header becomes Name:value with no space after the colon, and CRLF goes only
            // between headers, so To and Subject give "To:…" CRLF "Subject:…" with no trailing
            // line break.
            for (final Enumeration it = headers.getAllHeaders(); it.hasMoreElements();) {
                Header header = (Header) it.nextElement();
                String headerValue = header.getValue();
                if (i++ > 0) {
                    byteStream.append("\r\n");
                }
                byteStream.append(header.getName());
                // A header with no value contributes only its name, without a colon.
                if (headerValue != null) {
                    try {
                        // Unfolding first joins continuation lines, so encoded words split across
                        // lines decode as one value; if a charset is unknown, the raw value is
                        // kept.
                        String decoded = MimeUtility.decodeText(MimeUtility.unfold(headerValue));
                        byteStream.append(":").append(decoded);
                    } catch (UnsupportedEncodingException e) {
                        byteStream.append(":").append(headerValue);
                    }
                }
            }
            result = byteStream.toString();
        }
        return result;
    }
    
    /**
     * Builds a new address from each input's address and personal name with the three-argument
     * InternetAddress constructor. That constructor encodes a non-ASCII personal name for the
     * header using UTF-8, and an address without a personal name stays plain. The input array is
     * left unchanged.
     */
    private static InternetAddress[] toUtf8Encoded(final InternetAddress[] addrs) {
        final InternetAddress[] res = new InternetAddress[addrs.length];
        for (int i = 0; i < addrs.length; i++) {
            final String personal = addrs[i].getPersonal();
            final String encodedAddress = addrs[i].getAddress();
            try {
                res[i] = new InternetAddress(encodedAddress, personal, "utf-8");
            } catch (final UnsupportedEncodingException e) {
                // utf-8 is always supported
            }
        }
        return res;
    }
}
