/*
 * Implements the local service operations by delegating each one to internalReferencePersistence,
 * which setInternalReferencePersistence must set before the first call. createInternalReference
 * builds a model without storing it; addInternalReference or updateInternalReference stores it.
 * invokeMethod exposes the same methods by name and parameter type names through
 * ServiceClpInvoker, and that is how InternalReferenceLocalServiceClp reaches this class from
 * another loader.
 */
package com.ixtavex.InternalJobRef.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.ixtavex.InternalJobRef.model.InternalReference;
import com.ixtavex.InternalJobRef.service.InternalReferenceLocalService;
import com.ixtavex.InternalJobRef.service.persistence.InternalReferencePersistence;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DefaultActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;

/**
 * The implementation of the internal reference local service. Every call is
 * made on the internal reference persistence.
 *
 * @see com.ixtavex.InternalJobRef.service.InternalReferenceLocalServiceUtil
 */
@ProviderType
public class InternalReferenceLocalServiceImpl
	implements InternalReferenceLocalService {

	@Override
	public InternalReference addInternalReference(
		InternalReference internalReference) {
		// Forcing the new flag makes the persistence's updateImpl save the row rather than merge
		// it, even for a model loaded earlier; updateImpl then clears the flag.
		internalReference.setNew(true);

		return internalReferencePersistence.update(internalReference);
	}

	@Override
	public InternalReference createInternalReference(long refId) {
		// Only builds an unsaved model with this refId, flagged new; nothing is written until it
		// is added.
		return internalReferencePersistence.create(refId);
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {
		// The cast throws ClassCastException for any PersistedModel that is not an
		// InternalReference.
		return deleteInternalReference((InternalReference)persistedModel);
	}

	@Override
	public InternalReference deleteInternalReference(long refId)
		throws PortalException {
		// Removal goes through findByPrimaryKey, so an unknown refId throws
		// NoSuchInternalReferenceException and nothing is deleted; on success the removed model is
		// returned.
		return internalReferencePersistence.remove(refId);
	}

	@Override
	public InternalReference deleteInternalReference(
		InternalReference internalReference) {
		return internalReferencePersistence.remove(internalReference);
	}

	@Override
	public DynamicQuery dynamicQuery() {
		// Built against this class's loader, so the query resolves InternalReference in the
		// plugin's classes even when the call arrives through the Clp proxy.
		return DynamicQueryFactoryUtil.forClass(InternalReference.class,
			getClass().getClassLoader());
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return internalReferencePersistence.findWithDynamicQuery(dynamicQuery);
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end) {
		return internalReferencePersistence.findWithDynamicQuery(dynamicQuery,
			start, end);
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator) {
		return internalReferencePersistence.findWithDynamicQuery(dynamicQuery,
			start, end, orderByComparator);
	}

	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return internalReferencePersistence.countWithDynamicQuery(dynamicQuery);
	}

	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection) {
		return internalReferencePersistence.countWithDynamicQuery(dynamicQuery,
			projection);
	}

	@Override
	public InternalReference fetchInternalReference(long refId) {
		// Returns null for an unknown refId, where getInternalReference throws
		// NoSuchInternalReferenceException instead.
		return internalReferencePersistence.fetchByPrimaryKey(refId);
	}

	@Override
	public InternalReference getInternalReference(long refId)
		throws PortalException {
		return internalReferencePersistence.findByPrimaryKey(refId);
	}

	@Override
	public List<InternalReference> getInternalReferences(int start, int end) {
		// Rows come back in ascending refId order, because findAll appends the default ORDER BY
		// when no comparator is given.
		return internalReferencePersistence.findAll(start, end);
	}

	@Override
	public int getInternalReferencesCount() {
		return internalReferencePersistence.countAll();
	}

	@Override
	public InternalReference updateInternalReference(
		InternalReference internalReference) {
		// Unlike add, this leaves the new flag as it is, so a model still flagged new is saved and
		// any other is merged.
		return internalReferencePersistence.update(internalReference);
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return InternalReferenceLocalService.class.getName();
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {
		return internalReferencePersistence.findByPrimaryKey(primaryKeyObj);
	}

	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		return initActionableDynamicQuery(new DefaultActionableDynamicQuery());
	}

	@Override
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return initActionableDynamicQuery(new IndexableActionableDynamicQuery());
	}

	@Override
	public Object invokeMethod(String name, String[] parameterTypes,
		Object[] arguments) throws Throwable {
		// Calls, by reflection, the public method of this class whose name and parameter type
		// names match; an exception it throws is rethrown as itself rather than wrapped.
		return ServiceClpInvoker.invokeMethod(this, name, parameterTypes,
			arguments);
	}

	public void setInternalReferencePersistence(
		InternalReferencePersistence internalReferencePersistence) {
		this.internalReferencePersistence = internalReferencePersistence;
	}

	protected <T extends DefaultActionableDynamicQuery> T initActionableDynamicQuery(
		T actionableDynamicQuery) {
		actionableDynamicQuery.setBaseLocalService(this);
		actionableDynamicQuery.setClassLoader(getClass().getClassLoader());
		actionableDynamicQuery.setModelClass(InternalReference.class);
		// Names refId as the primary key property, matching the only column the persistence maps.
		actionableDynamicQuery.setPrimaryKeyPropertyName("refId");

		return actionableDynamicQuery;
	}

	protected InternalReferencePersistence internalReferencePersistence;
}
