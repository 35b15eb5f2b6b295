package com.ixtavex.InternalJobRef.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.ixtavex.InternalJobRef.service.InternalReferenceService;

/**
 * The implementation of the internal reference remote service.
 *
 * @see com.ixtavex.InternalJobRef.service.InternalReferenceServiceUtil
 */
@ProviderType
public class InternalReferenceServiceImpl implements InternalReferenceService {

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return InternalReferenceService.class.getName();
	}

	@Override
	public Object invokeMethod(String name, String[] parameterTypes,
		Object[] arguments) throws Throwable {
		return ServiceClpInvoker.invokeMethod(this, name, parameterTypes,
			arguments);
	}

}
