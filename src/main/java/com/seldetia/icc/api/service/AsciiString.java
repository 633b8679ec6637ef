package com.seldetia.icc.api.service;

import java.io.Serializable;

/**
 * <code>AsciiString</code> is a proxy for {@link java.lang.String} objects
 * representing US-ASCII characters.
 */
public class AsciiString
    implements
    Serializable
{
    /**
     * Changing this breaks deserialization of previously serialized instances.
     */
    static final long serialVersionUID = -2676925910255135587L;

    /**
     * Internal storage.
     * 
     */
    private String mString;

    // ====================================================================
    // === Construction ==================================================
    // ====================================================================

    /**
     * Default constructor.
     * 
     */
    public AsciiString() {
        // The default is an empty string, so getString never returns null after default
        // construction.
        setString( "" );
    }

    /**
     * Constructor.
     * 
     * @param theString
     *            the <code>java.lang.String</code> object to be associated
     *            with the new <code>AsciiString</code> object.
     */
    public AsciiString(
                        final String theString ) {
        // No ASCII check is made; any string, including null, is stored as given.
        setString( theString );
    }

    // ====================================================================
    // === Accessors =====================================================
    // ====================================================================

    /**
     * Set the internal string value.
     * 
     * @param theString
     *            the <code>java.lang.String</code> object to be associated
     *            with this <code>AsciiString</code> object.
     */
    public void setString(
                           final String theString ) {
        mString = theString;
    }

    /**
     * Get the internal {@link java.lang.String} value.
     * 
     * @return the <code>java.lang.String</code> object associated with
     *         this <code>AsciiString</code> object.
     */
    public String getString() {
        return mString;
    }

    /**
     * Return the ASCII string representation.
     * 
     */
    public String toString() {
        // May return null if null was stored.
        return mString;
    }

}
