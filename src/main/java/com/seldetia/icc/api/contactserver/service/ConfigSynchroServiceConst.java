/*
 * Pairs numeric error codes 100 to 108 with message templates for configuration synchronization.
 * It builds on ServiceConst, so implementers see both sets of constants. Each template marks its
 * arguments with {0}-style placeholders, which are filled in when the message is built.
 */
package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.service.ServiceConst;

public abstract interface ConfigSynchroServiceConst extends ServiceConst {
    // ---------- Error Codes ---------------

    public final static int MISSING_CATEGORY_ROOT_ENUMERATOR_ERROR_CODE = 100;
    /**
     * The single placeholder takes the tenant.
     */
    public final static String MISSING_CATEGORY_ROOT_ENUMERATOR_ERROR_MSG = "Missing Category Root Enumerator for tenant ({0})";

    public final static int INVALID_CATEGORY_STRUCTURE_ERROR_CODE = 101;
    public final static String INVALID_CATEGORY_STRUCTURE_ENUMERATOR_ERROR_MSG = "Invalid Category Structure ({0})";

    public final static int CATEGORY_CREATION_FAILED_ERROR_CODE = 102;
    public final static String CATEGORY_CREATION_FAILED_ERROR_MSG = "Category Creation Failed ({0})";

    public final static int STD_RESPONSE_CREATION_FAILED_ERROR_CODE = 103;
    public final static String STD_RESPONSE_CREATION_FAILED_ERROR_MSG = "StdResponse Creation Failed ({0})";

    public final static int MISSING_SCREENING_RULE_ENUMERATOR_ERROR_CODE = 104;
    public final static String MISSING_SCREENING_RULE_ENUMERATOR_ERROR_MSG = "Missing Screening Rule Enumerator for tenant ({0})";

    public final static int MISSING_ENUMERATOR_VALUES_FOLDER_ERROR_CODE = 105;
    /**
     * This is the only template with two placeholders: {0} is the enumerator's name, quoted, and
     * {1} follows in parentheses.
     */
    public final static String MISSING_ENUMERATOR_VALUES_FOLDER_ERROR_MSG = "Missing Folder 'Enumerator Values' in Enumerator '{0}' ({1})";

    public final static int EMAIL_ROUTE_CREATION_FAILED_ERROR_CODE = 106;
    /**
     * Codes 106 and 107 carry messages that report screening rule creation and update.
     */
    public final static String EMAIL_ROUTE_CREATION_FAILED_ERROR_MSG = "Screening Rule Creation Failed ({0})";

    public final static int EMAIL_ROUTE_UPDATE_FAILED_ERROR_CODE = 107;
    public final static String EMAIL_ROUTE_UPDATE_FAILED_ERROR_MSG = "Screening Rule Update Failed ({0})";

    public final static int CONTACT_ATTRIBUTE_UPDATE_FAILED_ERROR_CODE = 108;
    public final static String CONTACT_ATTRIBUTE_UPDATE_FAILED_ERROR_MSG = "Contact Attribute Update Failed ({0})";

}
