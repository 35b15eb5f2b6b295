/*
 * Declares an exception type extending the portal's NoSuchModelException, so callers can catch it
 * as that supertype; each of its four constructors only forwards its message and cause to the
 * superclass.
 */
package com.ixtavex.InternalJobRef.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchInternalReferenceException extends NoSuchModelException {

	/**
	 * Calls the superclass's no-argument constructor implicitly, so the message and cause come
	 * from that constructor.
	 */
	public NoSuchInternalReferenceException() {
	}

	public NoSuchInternalReferenceException(String msg) {
		super(msg);
	}

	public NoSuchInternalReferenceException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchInternalReferenceException(Throwable cause) {
		super(cause);
	}

}
