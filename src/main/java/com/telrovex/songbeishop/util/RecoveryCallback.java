/*
 * Callback that receives a caught error as its trace text, cause, throw location and throwable.
 */
package com.telrovex.songbeishop.util;

public interface RecoveryCallback {

    void stackTrace(String exceptionMessage);

    void cause(String causeMessage);

    void exception(String exceptionType, String throwClassName, String throwMethodName, int throwLineNumber);

    void throwable(Throwable throwable);

}
