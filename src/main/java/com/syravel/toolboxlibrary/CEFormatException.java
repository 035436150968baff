/*
 * Reports a format error as an IOException, so I/O handlers can catch it.
 */
package com.syravel.toolboxlibrary;

import java.io.IOException;

public class CEFormatException extends IOException {
	public CEFormatException(String msg) {
		super(msg);
	}
}
