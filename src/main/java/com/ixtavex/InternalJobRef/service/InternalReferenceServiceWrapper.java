package com.ixtavex.InternalJobRef.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link InternalReferenceService}.
 *
 * @see InternalReferenceService
 * @generated
 */
@ProviderType
public class InternalReferenceServiceWrapper
	implements InternalReferenceService,
		ServiceWrapper<InternalReferenceService> {
	public InternalReferenceServiceWrapper(
		InternalReferenceService internalReferenceService) {
		_internalReferenceService = internalReferenceService;
	}

	@Override
	public Object invokeMethod(String name, String[] parameterTypes,
		Object[] arguments) throws Throwable {
		return _internalReferenceService.invokeMethod(name, parameterTypes,
			arguments);
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	*/
	@Override
	public String getOSGiServiceIdentifier() {
		return _internalReferenceService.getOSGiServiceIdentifier();
	}

	@Override
	public InternalReferenceService getWrappedService() {
		return _internalReferenceService;
	}

	@Override
	public void setWrappedService(
		InternalReferenceService internalReferenceService) {
		_internalReferenceService = internalReferenceService;
	}

	private InternalReferenceService _internalReferenceService;
}
