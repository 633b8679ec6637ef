/*
 * Wraps a java.util.Map behind String keys and typed put overloads, so put only accepts String,
 * AsciiString, Integer, byte array, nested ParameterMap or List values. Reads, removal and the
 * entrySet, keySet and values views pass straight to the inner map, and those views write through
 * to it. The constructor flag picks a TreeMap, which iterates keys in sorted order, or a HashMap,
 * which has no defined order. That order is what toString and any caller walking entrySet see.
 */
package com.seldetia.icc.api.service;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * <code>ParameterMap</code> is a {@link java.util.Map}-like implementation
 * which allows only {@link String} key identifiers and restricts the value
 * type to {@link String}, {@link AsciiString}, {@link Integer}, byte array,
 * {@link ParameterMap} or {@link List} type.
 */
public class ParameterMap
    implements
    Serializable
{
    static final long serialVersionUID = 2992433505463867020L;

    /**
     * Internal map data structure.
     * 
     */
    private Map map_;

    // ====================================================================
    // === Construction ==================================================
    // ====================================================================

    /**
     * Default constructor.
     * 
     */
    public ParameterMap() {
        this( false );
    }

    public ParameterMap(
                         boolean sorted ) {
        // A TreeMap throws NullPointerException for a null key on put, get or containsKey, while a
        // HashMap accepts one null key.
        map_ = ( ( sorted ) ? ( new TreeMap() ) : ( new HashMap() ) );
    }

    // ====================================================================
    // === Map Interface =================================================
    // ====================================================================

    public void clear() {
        map_.clear();
    }

    public boolean containsKey(
                                final String key ) {
        return map_.containsKey( key );
    }

    public boolean containsValue(
                                  final Object value ) {
        return map_.containsValue( value );
    }

    /**
     * The returned set is a live view, so setting an entry's value through it skips the typed put
     * overloads.
     */
    public Set entrySet() {
        return map_.entrySet();
    }

    /**
     * Compares the inner maps with Map.equals, so a sorted map and an unsorted map with the same
     * entries are equal; byte[] values compare by identity, so equal contents held in different
     * arrays do not match.
     */
    public boolean equals(
                           final Object other ) {
        // Two ParameterMap objects are equal when their entries are.
        return ( other instanceof ParameterMap ) && map_.equals( ( (ParameterMap) other ).map_ );
    }

    public Object get(
                       final String key ) {
        return map_.get( key );
    }

    public int hashCode() {
        return map_.hashCode();
    }

    public boolean isEmpty() {
        return map_.isEmpty();
    }

    public Set keySet() {
        return map_.keySet();
    }

    /**
     * Each overload returns the value stored before under the key, or null if there was none; a
     * literal null value needs a cast to select an overload.
     */
    public Object put(
                       final String key,
                       final String value ) {
        return map_.put( key, value );
    }

    public Object put(
                       final String key,
                       final AsciiString value ) {
        return map_.put( key, value );
    }

    public Object put(
                       final String key,
                       final Integer value ) {
        return map_.put( key, value );
    }

    public Object put(
                       final String key,
                       final byte[] value ) {
        return map_.put( key, value );
    }
    
    public Object put(
                       final String key,
                       final ParameterMap value ) {
        return map_.put( key, value );
    }
    
    /**
     * The element types of the list are not checked here.
     */
    public Object put(
                       final String key,
                       final List value ) {
        return map_.put( key, value );
    }

    /**
     * Copies every entry of the other map and replaces values under shared keys; a null argument
     * throws NullPointerException.
     */
    public void putAll(
                        final ParameterMap parameterMap ) {
        map_.putAll( parameterMap.map_ );
    }

    public Object remove(
                          final String key ) {
        return map_.remove( key );
    }

    public int size() {
        return map_.size();
    }

    public Collection values() {
        return map_.values();
    }

    // ====================================================================
    // === Miscellaneous =================================================
    // ====================================================================

    /**
     * Return a string representation of the entries.
     * 
     * Binary data is shown as &lt;binary&gt; to prevent big display.
     * 
     */
    public String toString() {
        // Renders entries in iteration order, so Name="Ann", Count=3 and a byte array under Data
        // give {Name="Ann"|Count=3|Data=<binary>}; nested maps and lists go through
        // String.valueOf, which for a ParameterMap comes back into this method.
        StringBuffer buffer = new StringBuffer();

        buffer.append( "{" );

        Map.Entry entry;
        Set entrySet = map_.entrySet();
        String key;
        Object value;
        for ( Iterator iter = entrySet.iterator(); iter.hasNext(); ) {
            entry = (Map.Entry) iter.next();
            key = (String) entry.getKey();
            value = entry.getValue();
            buffer.append( key ).append( "=" );
            if ( value instanceof String ) {
                buffer.append( "\"" ).append( (String) value ).append( "\"" );
            }
            else if ( value instanceof AsciiString ) {
                // Single quotes mark AsciiString values apart from String values, which get double
                // quotes.
                buffer.append( "'" ).append( value.toString() ).append( "'" );
            }
            else if ( value instanceof Integer ) {
                buffer.append( String.valueOf( value ) );
            }
            else if ( value instanceof byte[] ) {
                buffer.append( "<binary>" );
            }
            else {
                buffer.append( String.valueOf( value ) );
            }
            // The bar is added only when another entry follows, so no separator trails the last
            // entry.
            if ( iter.hasNext() ) buffer.append( "|" );
        }

        buffer.append( "}" );

        return buffer.toString();
    }
}
