package com.seldetia.icc.api.contactserver.persistent;

import java.io.Serializable;

/**
 * <p>The type of a callback request: unknown, ASAP or scheduled.</p>
 */
public final class CallbackType implements Serializable {

    static final long serialVersionUID = 6640272115688141774L;

    /**
     * <p>Creates a new <code>CallbackType</code> instance.</p>
     */
    private CallbackType(byte type) {
        type_ = type;
    }

    /**
     * <p>Compares two <code>CallbackType</code> instances.</p>
     * @param o is an instance of <code>CallbackType</code>.
     * @return <code>true</code> if both represent the same callback type.
     */
    public boolean equals(Object o) {
        // Make sure the object is correct type
        if ((o == null) || (!o.getClass().equals(this.getClass())))
            return false;

        // Compares only the byte code, so deserialized copies equal the constants.
        if (type_ == ((CallbackType)o).type_)
            return true;
        else
            return false;
    }

    /**
     * <p>Implemented as a mandatory requirement by the
     * <code>equals</code> method.</p>
     */
    public int hashCode() {
        return((int)type_);
    }

    /**
     * <p>Returns the instance of <code>CallbackType</code> from
     * a given type code.</p>
     * @param type a type code.
     * @throws IllegalArgumentException if the code doesn't represent
     * any callback type.
     */
    public static CallbackType getType(byte type) {
        // Any byte other than 0, 1 or 2, including negatives, throws IllegalArgumentException.
        try {
            // Valid only while each constant's code matches its index in types_.
            return types_[type];
        }
        catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Invalid type code " + type);
        }
    }

    /**
     * <p>Returns the byte value that represents this type.</p>
     */
    public byte getValue() {
        return type_;
    }

    /**
     * <p>Returns the byte value that represents
     * a specified callback type.</p>
     * @param type a type for which you want the code.
     * @return the type code that represents the specified callback
     * type.
     */
    public static byte getValue(CallbackType type)
    {
        return type.type_;
    }

    /**
     * <p>Unknown type.</p>
     */
    public static final CallbackType UNKNOWN  = new CallbackType((byte) 0);
    /**
     * <p>ASAP callback.</p>
     */
    public static final CallbackType ASAP     = new CallbackType((byte) 1);
    /**
     * <p>Scheduled callback.</p>
     */
    public static final CallbackType SCHEDULED = new CallbackType((byte) 2);

    /**
     * <p>The list of defined callback types, indexed by type code.</p>
     */
    private static final CallbackType types_[] =
            { UNKNOWN, ASAP, SCHEDULED };

    /**
     * <p>A mnemonic representation of this <code>CallbackType</code>.</p>
     */
    public String toString()
    {
        // The mnemonics are mixed case, unlike the constant names.
        if (type_ == UNKNOWN.type_)
            return "Unknown";
        if (type_ == ASAP.type_)
            return "ASAP";
        if (type_ == SCHEDULED.type_)
            return "Scheduled";

        throw new RuntimeException("Invalid type value : " + type_);
    }

    /**
     * <p>The type code for this <code>CallbackType</code>.</p>
     */
    private byte type_;
}
