/*
 * Numeric result codes for success, failure, login, database, coin and permission outcomes.
 */
package com.gartenix.consts;

public interface ErrorCode {

    short FAILED = -1;
    short SUCCESS = 1;
    short LOGIN_NAME_ISEMPTY = 2;
    short LOGIN_PASSWORD_ISEMPTY = 3;
    short LOGIN_PASSWORD_ERROR = 4;
    short LOGIN_NAME_ERROR = 5;
    short LOGIN_NAME_INVALID = 6;

    short LOGIN_PASSWORD_INVALID=7;
    short DB_OP_ERROR = 8;
    short LOGIN_UN_LOGIN = 9;
    short NEED_RELOGIN = 10;
    short COIN_NOT_ENOUGH = 10001;
    /**
     * Declared int rather than short because 90001 exceeds the short maximum of 32767.
     */
    int PERMISSION_NOT_GRANTED = 90001;
}
