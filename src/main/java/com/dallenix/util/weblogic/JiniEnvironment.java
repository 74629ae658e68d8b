/*
 * A ServiceLookup whose lookupProperty answers every property name from ZCProperties; the
 * constructor and finalize add nothing beyond the superclass.
 */
package com.dallenix.util.weblogic;

import com.dallenix.util.config.ZCProperties;
import com.dallenix.util.lookup.ServiceLookup;

import java.io.IOException;

/**
<pre>
File: JiniEnvironment.java

Source: com.dallenix.util.weblogic

Description: Class that uses ZCProperties to provide
             properties that are needed by ServiceLookup.
</pre>
 */
public class JiniEnvironment
    extends ServiceLookup {

    public JiniEnvironment() throws IOException {
    }

    protected void finalize() throws Throwable {
        super.finalize();
    }

    protected String lookupProperty(String name) {
        return ZCProperties.getProperty(name);
    }
}
