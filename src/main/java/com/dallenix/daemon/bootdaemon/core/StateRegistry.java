/*
 * Keeps a stack of state descriptor strings for each name in a Hashtable, with each pushed
 * descriptor holding the previous one inside as Nested={...}. pushNested and popNested form the
 * stack, and enterMaintenance and removeIfMaintenance apply them to maintenance. putValue and
 * removeValue replace or drop a whole stack at once. Every method locks the table, and Java
 * monitors are reentrant, so methods that call each other while holding the lock do not block.
 */
package com.dallenix.daemon.bootdaemon.core;

import com.dallenix.util.string.PropertyStrings;

import java.util.Hashtable;

public class StateRegistry {

    private final Hashtable entries = new Hashtable() ;

    // Flush all entries

    public void clear() {

        synchronized (entries) {

            entries.clear() ;
        }
    }


    // Tells whether an entry specified by that name is there.

    public boolean hasEntry(String name) {

        synchronized (entries) {

            return (entries.containsKey(name)) ;
        }
    }


    // Returns the state definition for that name

    public String getValue(String name) {

        synchronized (entries) {

            return ((String) entries.get(name)) ;
        }
    }


    // Returns private table definition.  Do not modify
    // that object other than through the methods present in this object.

    public Hashtable getTable() {

        // Returns the live table, not a copy. Single Hashtable calls lock this same monitor, but a
        // caller that combines calls or iterates must hold synchronized on the table itself.
        return entries ;
    }


    // Pops the top descriptor from the state definition, restoring the
    // one nested in it as "Nested={...}".

    public String popNested(String name) {

        synchronized (entries) {

            // Obtain the current state

            String ent = ((String) entries.get(name)) ;
            // The whole descriptor is returned, nested chain included. Whatever findValue extracts
            // for Nested becomes the new top; when it finds nothing, the name is removed entirely.
            String next = PropertyStrings.findValue(ent, "Nested") ;
            String result = ent ;

            if (next != null) {

                // Restore the nested state.

                entries.put(name, next) ;

            } else {

                // Remove descriptor associated to that managed Name

                entries.remove(name) ;
            }

            return result ;
        }
    }


    // Pops the top descriptor if the entry is a maintenance one.

    public void removeIfMaintenance(String name) {

        synchronized (entries) {

            String ent = (String) entries.get(name) ;

            // If there is no entry, do nothing.

            if (ent != null) {

                String type = PropertyStrings.findValue(ent, "Subtype") ;

                // Pops a single level, so a maintenance descriptor pushed twice needs two calls.
                if ("Maintenance".equals(type)) {

                    popNested(name) ;
                }
            }
        }
    }


    // Pushes a new state descriptor, nesting the current one as
    // "Nested={...}". Returns the previous state.

    public String pushNested(String name, String newdef) {

        synchronized (entries) {

            // Obtain the current state

            String entry = ((String) entries.get(name)) ;

            // Example: with no entry, pushNested("m", "Type=A") stores "Type=A". A second push of
            // "Type=B" then stores "Type=B;Nested={Type=A}" and returns "Type=A".
            String next = newdef + (entry == null ? "" : ";Nested={" + entry + "}") ;

            entries.put(name, next) ;

            return entry ;
        }
    }


    // Enters maintenance on a managed name.
    // Pushes a standard maintenance descriptor.

    public void enterMaintenance(String name) {

        synchronized (entries) {

            pushNested(name, "Type=BootAdmin;Subtype=Maintenance") ;
        }
    }


    // Sets a table entry explicitly.

    public String putValue(String name, String value) {

        String old = null ;

        synchronized (entries) {

            old = (String) entries.put(name, value) ;
        }

        return old ;

    }
    

    // Removes a managed name including its nested definitions.

    public String removeValue(String name) {

        String old = null ;

        synchronized (entries) {

            old = (String) entries.remove(name) ;
        }

        return old ;
    }


    // Returns the size

    public int size() {

        synchronized (entries) {

            return entries.size() ;
        }
    }
}
