/*
 * Forwards remote-service calls by method name and parameter type names to an InvokableService.
 * Only the result and any throwable are translated into this class loader's types through
 * ClpSerializer; the arguments are passed as given.
 */
package com.ixtavex.InternalJobRef.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.service.InvokableService;
import com.liferay.portal.kernel.util.ReflectionUtil;

/**
 * The remote service of a plugin in another class loader, reached through
 * its invokeMethod.
 *
 * @see InternalReferenceServiceUtil
 */
@ProviderType
public class InternalReferenceServiceClp implements InternalReferenceService {

	public InternalReferenceServiceClp(InvokableService invokableService) {
		_invokableService = invokableService;
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return (String)invokeMethod("getOSGiServiceIdentifier", new String[0]);
	}

	@Override
	public Object invokeMethod(String name, String[] parameterTypes,
		Object... arguments) {
		try {
			return ClpSerializer.translateOutput(
				_invokableService.invokeMethod(name, parameterTypes,
					arguments));
		}
		catch (Throwable t) {
			return ReflectionUtil.throwException(
				ClpSerializer.translateThrowable(t));
		}
	}

	private final InvokableService _invokableService;

}
