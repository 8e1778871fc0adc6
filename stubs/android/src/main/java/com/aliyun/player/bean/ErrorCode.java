// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.ErrorCode): why a source could not be
// played. The names and numbers are this stand-in's own.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** No address, or one that is not a URL. */
    ERROR_SOURCE_INVALID(1),
    /** The address could not be read: no connection, timeout, or another I/O failure. */
    ERROR_NETWORK_IO(2),
    /** The server answered with a status outside 200-299. */
    ERROR_NETWORK_HTTP(3),
    /** The playlist was read but holds nothing to play. */
    ERROR_SOURCE_EMPTY(4);

    private final int value;

    ErrorCode(int value) { this.value = value; }

    public int getValue() { return value; }
}
