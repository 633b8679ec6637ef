/*
 * Defines a closed set of eight interaction kinds, each a constant carrying a byte code from 0 to
 * 7. getType turns a code into its constant through a lookup array, getValue gives the code back
 * and toString gives a fixed display name. The static getClass loads the matching persistent class
 * by name on first request and caches it in a static field. The private constructor means the
 * class itself creates only the eight constants, but deserialization produces further, equal
 * copies.
 */
package com.seldetia.icc.api.contactserver.persistent;

import java.io.Serializable;

public final class EntityType
    implements Serializable
{
    static final long serialVersionUID = 2435992769608321411L;
    /**
     * The byte code identifies the kind and also serves as the hash code.
     */
    private byte type_;
    public static final EntityType EMAIL_IN = new EntityType((byte)0);
    public static final EntityType EMAIL_OUT = new EntityType((byte)1);
    public static final EntityType CHAT = new EntityType((byte)2);
    public static final EntityType PHONE_CALL = new EntityType((byte)3);
    public static final EntityType STD_RESPONSE = new EntityType((byte)4);
    public static final EntityType CALLBACK = new EntityType((byte)5);
    public static final EntityType COBROWSE = new EntityType((byte)6);
    public static final EntityType INTERACTION = new EntityType((byte)7);

    private EntityType(byte type)
    {
        type_ = type;
    }

    /**
     * Compares the exact class and the code rather than identity, because a deserialized
     * EntityType is a different object from the constant. Callers should compare with equals, not
     * ==.
     */
    public boolean equals(Object other)
    {
        if  ((other == null) || (! other.getClass().equals(this.getClass())))
        {
            return false;
        }
        return type_ == ((EntityType)other).type_;
    }

    public int hashCode()
    {
        // Returns the code itself, so equal instances have equal hashes and the eight constants
        // hash to 0 through 7.
        return type_;
    }

    /**
     * Index i must hold the constant whose code is i, because getType indexes this array directly.
     * It is declared after the constants so that static initialization sees them already set;
     * placed above them, it would be filled with nulls.
     */
    private static final EntityType[] types_ = 
    {
        EMAIL_IN, // 0
        EMAIL_OUT, // 1
        CHAT, // 2
        PHONE_CALL, // 3
        STD_RESPONSE, // 4
        CALLBACK, // 5
        COBROWSE, // 6
        INTERACTION // 7
    };

    public static EntityType getType(byte type)
    {
        try
        {
            // For example, getType((byte)3) returns types_[3], which is PHONE_CALL. A negative
            // code or one above 7 raises ArrayIndexOutOfBoundsException, which is rethrown as
            // IllegalArgumentException naming the code.
            return types_[type];
        }
        catch (IndexOutOfBoundsException e)
        {
            throw new IllegalArgumentException("Invalid type code " + type);
        }
    }

    public byte getValue()
    {
        return type_;
    }

    /**
     * Static form of getValue that returns the same code as the instance method.
     */
    public static byte getValue(final EntityType type)
    {
        return type.type_;
    }

    /**
     * Each constant matches exactly one branch; code 4, for example, gives "StandardResponse". A
     * new constant needs its own branch here, or this method throws RuntimeException for it.
     */
    public String toString()
    {
        if (type_ == EMAIL_IN.getValue())
        {
            return "EmailIn";
        }
        if (type_ == EMAIL_OUT.getValue())
        {
            return "EmailOut";
        }
        if (type_ == CHAT.getValue())
        {
            return "Chat";
        }
        if (type_ == PHONE_CALL.getValue())
        {
            return "PhoneCall";
        }
        if (type_ == STD_RESPONSE.getValue())
        {
            return "StandardResponse";
        }
        if (type_ == CALLBACK.getValue())
        {
            return "Callback";
        }
        if (type_ == COBROWSE.getValue())
        {
            return "Cobrowse";
        }               
        if (type_ == INTERACTION.getValue())
        {
            return "Interaction";
        }               
        throw new RuntimeException("Invalid type value : " + type_);
    }

    /**
     * A static overload that does not override Object.getClass, because it takes a parameter. On
     * first request for a kind it loads the class by name and stores it in that kind's static
     * field, and later calls return the cached Class. It returns null if the code matches no
     * branch.
     */
    public static Class getClass(EntityType type)
    {
        Class result = null;
        byte value = type.getValue();
        // Classes are loaded lazily on first request and cached
        if (value == CALLBACK.getValue())
        {
            result = callbackClass == null ? callbackClass = classForName(
                    "com.seldetia.icc.api.contactserver.persistent.Callback") : callbackClass;
        }
        else
        if (value == CHAT.getValue())
        {
            result = chatClass == null ? chatClass = classForName(
                    "com.seldetia.icc.api.contactserver.persistent.Chat") : chatClass;
        }
        else
        if (value == COBROWSE.getValue())
        {
            result = coBrowseClass == null ? coBrowseClass = classForName(
                    "com.seldetia.icc.api.contactserver.persistent.CoBrowse") : coBrowseClass;
        }
        else
        if (value == EMAIL_IN.getValue())
        {
            result = emailInClass == null ? emailInClass = classForName(
                    "com.seldetia.icc.api.contactserver.persistent.EmailIn") : emailInClass;
        }
        else
        if (value == EMAIL_OUT.getValue())
        {
            result = emailOutClass == null ? emailOutClass = classForName(
                    "com.seldetia.icc.api.contactserver.persistent.EmailOut") : emailOutClass;
        }
        else
        if (value == PHONE_CALL.getValue())
        {
            result = phoneCallClass == null ? phoneCallClass = classForName(
                    "com.seldetia.icc.api.contactserver.persistent.PhoneCall") : phoneCallClass;
        }
        else
        if (value == INTERACTION.getValue())
        {
            result = interactionClass == null ? interactionClass = classForName(
                "com.seldetia.icc.api.contactserver.persistent.Interaction") : interactionClass;
        }
        else
        if (value == STD_RESPONSE.getValue())
        {
            result = standardResponseClass == null ? standardResponseClass = classForName(
                    "com.seldetia.icc.api.contactserver.persistent.StandardResponse") : standardResponseClass;
        }
        return result;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * callers of getClass need no catch clause.
     */
    static Class classForName(String fqnClassName)
    {
        Class result = null;
        try
        {
            result = Class.forName(fqnClassName);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return result;
    }

    /**
     * Per-kind class cache: each field is null until getClass first loads that kind.
     */
    static Class callbackClass;
    static Class chatClass;
    static Class coBrowseClass;
    static Class emailInClass;
    static Class emailOutClass;
    static Class phoneCallClass;
    static Class interactionClass;
    static Class standardResponseClass;
}
