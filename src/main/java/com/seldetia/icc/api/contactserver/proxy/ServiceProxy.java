package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.service.Service;

import java.rmi.Remote;

/**
 * wrapper of stub able to manage reconnection to UCS : stub is mutable member, dedicated accessors protect it.
 */
public class ServiceProxy extends Proxy implements Service {

    protected String ucsversion_ = null;
    protected Service stub_ = null;
    protected String name_;
    private boolean debug_ = Boolean.getBoolean("proxy-debug");

    public ServiceProxy( UCSMonitor ucs_monitor
                       , String ucsversion
                       , String name   // Service name
                       , Remote stub   // RMI stub
                       )
    {
        super(ucs_monitor);
        if( debug_ ) monitor_.getInfoLogStream().println( monitor_.toString()+ " ServiceProxy creation - Service : " + name );
        name_ = name;
        // Subclasses cast stub_ to their own service interface on every call, so the stub given
        // here must implement that interface as well as Service.
        setStub(stub);
        setUCSVersion(ucsversion);
    }

    public void setUCSVersion(String ucsversion) {
        ucsversion_ = ucsversion;
    }

    public Remote getStub() { return stub_; }
    public void setStub(Remote stub) {
        if( debug_ ) monitor_.getInfoLogStream().println( monitor_.toString() +( (stub!=null)?" Stub initialized for ServiceProxy - Service : " + name_:" Stub cleared for ServiceProxy - Service : " + name_ ));
        // A stub that is not a Service fails here with ClassCastException. Null is how invalidate
        // marks the proxy disconnected.
        stub_ = (Service)stub;
    }
    public String getName() { return name_; }

    // Persistent conversion for not-OpenMedia UCS compatibility
    protected void convertPersistent(Persistent persistent) throws PersistentException {
        // Newer servers get no changes. For older ones only Interaction objects are touched, and
        // only attributes that exist and hold a String. A value already converted is left alone on
        // a second pass.
        if( !supportsMediaType() ) {
            if (persistent instanceof Interaction) {
                Object value;
                // convert MediaTypeId
                if (persistent.isAttributeExisting("MediaTypeId")) {
                    value = persistent.getValue("MediaTypeId");
                    if(value instanceof String) {
                        // InteractionManagerProxy does the mapping. The attribute keeps its key
                        // but its value changes from String to Integer.
                        Integer newValue = InteractionManagerProxy.convertMediaType((String) value);
                        persistent.setValue("MediaTypeId", newValue);
                        if (debug_) monitor_.getInfoLogStream().println(monitor_.toString() + " MediaType '" + value + "' converted to " + newValue + " for not-OpenMedia enabled UCS");
                    }
                }
                // convert TypeId
                if (persistent.isAttributeExisting("TypeId")) {
                    value = persistent.getValue("TypeId");
                    if(value instanceof String) {
                        // TypeId and SubtypeId become Byte values, not Integer.
                        Byte newValue = InteractionManagerProxy.convertIxnType((String) value);
                        persistent.setValue("TypeId", newValue);
                        if (debug_) monitor_.getInfoLogStream().println(monitor_.toString() + " Type '" + value + "' converted to " + newValue + " for not-OpenMedia enabled UCS");
                    }
                }
                // convert SubtypeId
                if (persistent.isAttributeExisting("SubtypeId")) {
                    value = persistent.getValue("SubtypeId");
                    if(value instanceof String) {
                        Byte newValue = InteractionManagerProxy.convertIxnSubType((String) value);
                        persistent.setValue("SubtypeId", newValue);
                        if (debug_) monitor_.getInfoLogStream().println(monitor_.toString() + " SubType '" + value + "' converted to " + newValue + " for not-OpenMedia enabled UCS");
                    }
                }
            }
        }
    }

    protected boolean supportsMediaType() {
        // Field MediaTypeId is available in revisions above 7.0.200.00
        if(isUCSVersionGreaterThan("7.0.200.00")) {
            return true;
        }
        return false;
    }

    protected boolean isUCSVersionEqualTo(String version) {
        if(ucsversion_.compareTo(version)==0) {
            return true;
        }
        return false;
    }

    protected boolean isUCSVersionGreaterThan(String version) {
        if(ucsversion_.compareTo(version)>0) {
            return true;
        }
        return false;
    }

    protected boolean isUCSVersionGreaterOrEqualTo(String version) {
        if(ucsversion_.compareTo(version)>=0) {
            return true;
        }
        return false;
    }
}
