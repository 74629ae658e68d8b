package com.dallenix.util.io;

/**
 * Callback for a class which wants to be informed about log commands.
 */
public interface CommandListener {
    /**
     * Receives one log command together with its index.
     */
    public void onCommand(long index, String command);
}
