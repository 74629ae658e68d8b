/*
 * Integer codes 0 through 5 naming the save, load, exec, modify, enter-maintenance and
 * exit-maintenance stage kinds.
 */
package com.dallenix.daemon.bootdaemon.core;

public class StageKind {

    public final static int SAVE = 0 ;
    public final static int LOAD = 1 ;
    public final static int EXEC = 2 ;
    public final static int MODIFY = 3 ;
    public final static int ENTER_MAINT = 4 ;
    public final static int EXIT_MAINT = 5 ;
}
