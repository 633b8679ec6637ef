/*
 * Converts between TKV lists and ParameterMap in both directions and recurses into nested lists.
 * Reading walks the TKV list once in its scan order and folds repeated keys into a LinkedList.
 * Writing turns such a List back into repeated pairs under the same key. The system property
 * tkv.multibytes is read once when the class loads and picks how top-level String values are
 * written.
 */
package com.seldetia.icc.api.service;

import Genesys.ComLib.TKV.TKVList;
import Genesys.ComLib.TKV.TKVPair;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <code>ParameterMapUtilities</code> is a helper class that defines
 * utilities methods for the processing of {@link com.seldetia.icc.api.service.ParameterMap} descriptors.
 */
public class ParameterMapUtilities
{
    /**
     * Boolean.valueOf is true only for the text true in any letter case, so a missing or different
     * value keeps the UTF-16BE branch in use.
     */
    private static boolean multiBytes_ = Boolean.valueOf( System.getProperty( "tkv.multibytes", "false" ) );

    /**
     * Turn the given TKV to a <code>ParameterMap</code>.
     * 
     * @param tkvList
     *        the TKV list.
     * @return the <code>ParameterMap</code> representing the TKV.
     */
    public static ParameterMap toParameterMap(
                                               final TKVList tkvList ) {
        ParameterMap parameterMap = new ParameterMap();

        if ( tkvList != null ) {
            TKVPair tkvPair;
            int type;
            String key;
            Object value;
            Object current;
            int length;
            // Resets the scan cursor so TKVListNextPair starts at the first pair; the loop then
            // reads exactly length() pairs.
            tkvList.TKVListInitScanLoop();

            for ( length = tkvList.length(); length > 0; length-- ) {
                tkvPair = tkvList.TKVListNextPair();
                type = tkvPair.TKVListType();
                key = tkvPair.TKVListKey();
                // Looked up before the value is decoded, so a repeated key can be detected.
                current = parameterMap.get( key );

                // A type not handled by the switch leaves value null, and the pair is then
                // dropped.
                value = null;

                // 0: string, 4: UTF-16BE string, 1: int, 2: binary, 3: list
                switch ( type ) {
                case 0:
                case 4:
                    value = tkvPair.TKVListStringValue();
                    break;

                case 1:
                    value = new Integer( tkvPair.TKVListIntValue() );
                    break;

                case 2:
                    value = tkvPair.TKVListBinaryValue();
                    break;

                case 3:
                    // A nested list becomes a nested ParameterMap by recursion, so the depth is
                    // bounded only by the stack.
                    value = ParameterMapUtilities.toParameterMap( tkvPair.TKVListListValue() );
                    break;
                }

                // A repeated key turns the stored value into a list, so pairs a=1, a=2, a=3 give a
                // -> [1, 2, 3]. The first repeat replaces the single value with a new LinkedList
                // holding the old and new values, and later repeats append to that list in place.
                if ( current != null ) {
                    if ( value != null ) {
                        if ( current instanceof List ) {
                            ( (List) current ).add( value );
                        }
                        else {
                            current = new LinkedList();
                            ( (List) current ).add( parameterMap.get( key ) );
                            ( (List) current ).add( value );
                            parameterMap.put( key, (List) current );
                        }
                    }
                }
                else if ( value instanceof String ) {
                    // On the first occurrence of a key, the decoded value is stored through the
                    // typed overload that matches its type.
                    parameterMap.put( key, (String) value );
                }
                else if ( value instanceof Integer ) {
                    parameterMap.put( key, (Integer) value );
                }
                else if ( value instanceof byte[] ) {
                    parameterMap.put( key, (byte[]) value );
                }
                else if ( value instanceof ParameterMap ) {
                    parameterMap.put( key, (ParameterMap) value );
                }
            }
        }

        return parameterMap;
    }

    /**
     * Turn the given <code>ParameterMap</code> to a TKV.
     * 
     * @param parameterMap
     *        the ParameterMap.
     * @return the <code>TKVList</code> representing the ParameterMap.
     */
    public static TKVList toTKVList(
                                     final ParameterMap parameterMap ) {
        TKVList tkvList = new TKVList();

        if ( parameterMap != null ) {
            Map.Entry entry;
            String key;
            Object value;

            Set entrySet = parameterMap.entrySet();

            for ( Iterator iter = entrySet.iterator(); iter.hasNext(); ) {
                entry = (Map.Entry) iter.next();

                key = (String) entry.getKey();
                value = entry.getValue();

                // Null values are skipped, and so is any value of a type not tested below.
                if ( value != null ) {
                    if ( value instanceof String ) {
                        // With tkv.multibytes true, the plain string form is used. Otherwise the
                        // value is written as UTF-16BE, and a string that raises
                        // UnsupportedEncodingException is left out.
                        if (multiBytes_) {
                            tkvList.TKVListAddString( key, (String) value );
                        } else {
                            try {
								tkvList.TKVListAddUTF16BEString(key,
										(String) value);
							} catch (UnsupportedEncodingException e) {
								// the entry is skipped
							}
                        }
                    }
                    else if ( value instanceof AsciiString ) {
                        // AsciiString values always go out as plain string pairs.
                        tkvList.TKVListAddString( key, value.toString() );
                    }
                    else if ( value instanceof Integer ) {
                        tkvList.TKVListAddInt( key, ( (Integer) value ).intValue() );
                    }
                    else if ( value instanceof byte[] ) {
                        tkvList.TKVListAddBinary( key, (byte[]) value );
                    }
                    else if ( value instanceof ParameterMap ) {
                        tkvList.TKVListAddList( key, ParameterMapUtilities.toTKVList( (ParameterMap) value ) );
                    }
                    else if ( value instanceof List ) {
                        // A List becomes one pair per element under the same key, which
                        // toParameterMap folds back into a list. Strings inside a list always use
                        // the plain string form whatever tkv.multibytes says, and elements of
                        // other types, AsciiString included, add nothing.
                        for ( Object elem : (List) value ) {
                            if ( elem instanceof String ) {
                            	tkvList.TKVListAddString( key, (String) elem );
                            }
                            else if ( elem instanceof Integer ) {
                                tkvList.TKVListAddInt( key, ( (Integer) elem ).intValue() );
                            }
                            else if ( elem instanceof byte[] ) {
                                tkvList.TKVListAddBinary( key, (byte[]) elem );
                            }
                            else if ( elem instanceof ParameterMap ) {
                                tkvList.TKVListAddList( key, ParameterMapUtilities.toTKVList( (ParameterMap) elem ) );
                            }
                        }
                    }
                }
            }
        }

        return tkvList;
    }

    /**
     * Prevent the instanciation of this class.
     * 
     */
    private ParameterMapUtilities() {
    }
}
