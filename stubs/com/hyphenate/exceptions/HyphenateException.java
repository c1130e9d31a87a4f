// A plain stand-in of the Hyphenate IM service's HyphenateException.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(String message) {
        super(message);
    }
}
