package com.ixtavex.InternalJobRef.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.service.InvokableService;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * Provides the remote service utility for InternalReference. This utility wraps
 * {@link InternalReferenceService} and is the
 * primary access point for service operations in application layer code running
 * on a remote server. Methods of this service are expected to have security
 * checks based on the propagated JAAS credentials because this service can be
 * accessed remotely.
 *
 * @see InternalReferenceService
 * @generated
 */
@ProviderType
public class InternalReferenceServiceUtil {

	public static Object invokeMethod(String name, String[] parameterTypes,
		Object[] arguments) throws Throwable {
		return getService().invokeMethod(name, parameterTypes, arguments);
	}

	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static void clearService() {
		_service = null;
	}

	public static InternalReferenceService getService() {
		if (_service == null) {
			InvokableService invokableService = (InvokableService)PortletBeanLocatorUtil.locate(ClpSerializer.getServletContextName(),
					InternalReferenceService.class.getName());

			if (invokableService instanceof InternalReferenceService) {
				_service = (InternalReferenceService)invokableService;
			}
			else {
				_service = new InternalReferenceServiceClp(invokableService);
			}

			ReferenceRegistry.registerReference(InternalReferenceServiceUtil.class,
				"_service");
		}

		return _service;
	}

	private static InternalReferenceService _service;
}
