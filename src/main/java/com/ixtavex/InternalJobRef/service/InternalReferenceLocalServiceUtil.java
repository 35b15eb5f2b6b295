package com.ixtavex.InternalJobRef.service;

import aQute.bnd.annotation.ProviderType;

import com.ixtavex.InternalJobRef.model.InternalReference;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.service.InvokableLocalService;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.io.Serializable;
import java.util.List;

/**
 * Provides the local service utility for InternalReference. This utility wraps
 * {@link InternalReferenceLocalService} and is the
 * primary access point for service operations in application layer code running
 * on the local server. Methods of this service will not have security checks
 * based on the propagated JAAS credentials because this service can only be
 * accessed from within the same VM.
 *
 * @see InternalReferenceLocalService
 * @generated
 */
@ProviderType
public class InternalReferenceLocalServiceUtil {

	/**
	 * Adds the internal reference to the database. Also notifies the appropriate model listeners.
	 *
	 * @param internalReference the internal reference
	 * @return the internal reference that was added
	 */
	public static InternalReference addInternalReference(
		InternalReference internalReference) {
		return getService().addInternalReference(internalReference);
	}

	public static InternalReference createInternalReference(long refId) {
		return getService().createInternalReference(refId);
	}

	/**
	 * @throws PortalException
	 */
	public static PersistedModel deletePersistedModel(
		PersistedModel persistedModel) throws PortalException {
		return getService().deletePersistedModel(persistedModel);
	}

	public static InternalReference deleteInternalReference(long refId)
		throws PortalException {
		return getService().deleteInternalReference(refId);
	}

	/**
	 * Deletes the internal reference from the database. Also notifies the appropriate model listeners.
	 *
	 * @param internalReference the internal reference
	 * @return the internal reference that was removed
	 */
	public static InternalReference deleteInternalReference(
		InternalReference internalReference) {
		return getService().deleteInternalReference(internalReference);
	}

	public static DynamicQuery dynamicQuery() {
		return getService().dynamicQuery();
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return getService().dynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link com.ixtavex.InternalJobRef.model.impl.InternalReferenceModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery,
		int start, int end) {
		return getService().dynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link com.ixtavex.InternalJobRef.model.impl.InternalReferenceModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery,
		int start, int end, OrderByComparator<T> orderByComparator) {
		return getService()
				   .dynamicQuery(dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	public static long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return getService().dynamicQueryCount(dynamicQuery);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	public static long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection) {
		return getService().dynamicQueryCount(dynamicQuery, projection);
	}

	public static InternalReference fetchInternalReference(long refId) {
		return getService().fetchInternalReference(refId);
	}

	/**
	 * Returns the internal reference with the primary key.
	 *
	 * @param refId the primary key of the internal reference
	 * @return the internal reference
	 * @throws PortalException if a internal reference with the primary key could not be found
	 */
	public static InternalReference getInternalReference(long refId)
		throws PortalException {
		return getService().getInternalReference(refId);
	}

	/**
	 * Returns a range of all the internal references.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of internal references
	 * @param end the upper bound of the range of internal references (not inclusive)
	 * @return the range of internal references
	 */
	public static List<InternalReference> getInternalReferences(int start,
		int end) {
		return getService().getInternalReferences(start, end);
	}

	/**
	 * Returns the number of internal references.
	 *
	 * @return the number of internal references
	 */
	public static int getInternalReferencesCount() {
		return getService().getInternalReferencesCount();
	}

	/**
	 * Updates the internal reference in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param internalReference the internal reference
	 * @return the internal reference that was updated
	 */
	public static InternalReference updateInternalReference(
		InternalReference internalReference) {
		return getService().updateInternalReference(internalReference);
	}

	public static ActionableDynamicQuery getActionableDynamicQuery() {
		return getService().getActionableDynamicQuery();
	}

	public static IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return getService().getIndexableActionableDynamicQuery();
	}

	public static PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {
		return getService().getPersistedModel(primaryKeyObj);
	}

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

	public static InternalReferenceLocalService getService() {
		if (_service == null) {
			InvokableLocalService invokableLocalService = (InvokableLocalService)PortletBeanLocatorUtil.locate(ClpSerializer.getServletContextName(),
					InternalReferenceLocalService.class.getName());

			if (invokableLocalService instanceof InternalReferenceLocalService) {
				_service = (InternalReferenceLocalService)invokableLocalService;
			}
			else {
				_service = new InternalReferenceLocalServiceClp(invokableLocalService);
			}

			ReferenceRegistry.registerReference(InternalReferenceLocalServiceUtil.class,
				"_service");
		}

		return _service;
	}

	private static InternalReferenceLocalService _service;
}
