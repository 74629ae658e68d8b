/*
 * Constants for negative integer error codes, each the negation of the number in its name, with
 * gaps after 32 where only 44 and 47 follow. ServiceException.getError treats any negative code as
 * internal and replaces the message with a generic one.
 */
package com.dallenix.services.util;

public interface ErrorCodes
{

    int ERROR_CODE_1 = -1;

    int ERROR_CODE_2 = -2;

    int ERROR_CODE_3 = -3;

    int ERROR_CODE_4 = -4;

    int ERROR_CODE_5 = -5;

    int ERROR_CODE_6 = -6;

    int ERROR_CODE_7 = -7;

    int ERROR_CODE_8 = -8;

    int ERROR_CODE_9 = -9;

    int ERROR_CODE_10 = -10;

    int ERROR_CODE_11 = -11;

    int ERROR_CODE_12 = -12;

    int ERROR_CODE_13 = -13;

    int ERROR_CODE_14 = -14;

    int ERROR_CODE_15 = -15;

    int ERROR_CODE_16 = -16;

    int ERROR_CODE_17 = -17;

    int ERROR_CODE_18 = -18;

    int ERROR_CODE_19 = -19;

    int ERROR_CODE_20 = -20;

    int ERROR_CODE_21 = -21;

    int ERROR_CODE_22 = -22;

    int ERROR_CODE_23 = -23;

    int ERROR_CODE_24 = -24;

    int ERROR_CODE_25 = -25;

    int ERROR_CODE_26 = -26;

    int ERROR_CODE_27 = -27;

    int ERROR_CODE_28 = -28;

    int ERROR_CODE_29 = -29;

    int ERROR_CODE_30 = -30;

    int ERROR_CODE_31 = -31;

    int ERROR_CODE_32 = -32;

    int ERROR_CODE_44 = -44;

    int ERROR_CODE_47 = -47;
}
