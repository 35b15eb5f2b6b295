/*
 * Implements the local service by turning every call into a method name, the Class.getName of each
 * parameter type and the arguments, and passing them to an InvokableLocalService in the plugin's
 * class loader. Every method funnels into invokeMethod, which moves models, lists and throwables
 * across the loaders through ClpSerializer in both directions. The type-name arrays must match the
 * target method's declared parameter types exactly, because ServiceClpInvoker picks the method by
 * comparing those names. A mismatch ends in NoSuchMethodException.
 */
package com.ixtavex.InternalJobRef.service;

import aQute.bnd.annotation.ProviderType;

import com.ixtavex.InternalJobRef.model.InternalReference;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.service.InvokableLocalService;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReflectionUtil;

import java.io.Serializable;
import java.util.List;

/**
 * The local service of a plugin in another class loader, reached through its
 * invokeMethod. Models, lists and exceptions cross the class loaders through
 * {@link ClpSerializer}.
 *
 * @see InternalReferenceLocalServiceUtil
 */
@ProviderType
public class InternalReferenceLocalServiceClp
	implements InternalReferenceLocalService {

	public InternalReferenceLocalServiceClp(
		InvokableLocalService invokableLocalService) {
		_invokableLocalService = invokableLocalService;
	}

	@Override
	public InternalReference addInternalReference(
		InternalReference internalReference) {
		// The model is serialized into the plugin loader's classes before the call, and the stored
		// model returned is serialized back into this loader's InternalReference.
		return (InternalReference)invokeMethod("addInternalReference",
			_MODEL, internalReference);
	}

	@Override
	public InternalReference createInternalReference(long refId) {
		// The refId travels as a boxed Long, which translateInput passes through unchanged; the
		// new, unsaved model comes back translated.
		return (InternalReference)invokeMethod("createInternalReference",
			_LONG, refId);
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel) {
		// Named by the PersistedModel interface, so the plugin's
		// deletePersistedModel(PersistedModel) overload is the one selected.
		return (PersistedModel)invokeMethod("deletePersistedModel",
			new String[] {PersistedModel.class.getName()}, persistedModel);
	}

	@Override
	public InternalReference deleteInternalReference(long refId) {
		return (InternalReference)invokeMethod("deleteInternalReference",
			_LONG, refId);
	}

	@Override
	public InternalReference deleteInternalReference(
		InternalReference internalReference) {
		return (InternalReference)invokeMethod("deleteInternalReference",
			_MODEL, internalReference);
	}

	@Override
	public DynamicQuery dynamicQuery() {
		// An empty type array selects the no-argument dynamicQuery overload; the query built by
		// the plugin is returned as is, since translateOutput only copies models, lists and
		// throwables.
		return (DynamicQuery)invokeMethod("dynamicQuery", new String[0]);
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		// The DynamicQuery is not a model, list or throwable, so it reaches the plugin unchanged;
		// the whole result list is serialized back into this loader's types.
		return (List<T>)invokeMethod("dynamicQuery", _DYNAMIC_QUERY,
			dynamicQuery);
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end) {
		return (List<T>)invokeMethod("dynamicQuery",
			new String[] {_DYNAMIC_QUERY[0], "int", "int"}, dynamicQuery,
			start, end);
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator) {
		return (List<T>)invokeMethod("dynamicQuery",
			new String[] {
				_DYNAMIC_QUERY[0], "int", "int",
				OrderByComparator.class.getName()
			},
			dynamicQuery, start, end, orderByComparator);
	}

	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		// The plugin returns a boxed Long, which is unboxed here to long.
		return (Long)invokeMethod("dynamicQueryCount", _DYNAMIC_QUERY,
			dynamicQuery);
	}

	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection) {
		return (Long)invokeMethod("dynamicQueryCount",
			new String[] {_DYNAMIC_QUERY[0], Projection.class.getName()},
			dynamicQuery, projection);
	}

	@Override
	public InternalReference fetchInternalReference(long refId) {
		return (InternalReference)invokeMethod("fetchInternalReference",
			_LONG, refId);
	}

	@Override
	public InternalReference getInternalReference(long refId) {
		return (InternalReference)invokeMethod("getInternalReference", _LONG,
			refId);
	}

	@Override
	public List<InternalReference> getInternalReferences(int start, int end) {
		return (List<InternalReference>)invokeMethod("getInternalReferences",
			new String[] {"int", "int"}, start, end);
	}

	@Override
	public int getInternalReferencesCount() {
		// The count arrives boxed as Integer, unlike the Long that dynamicQueryCount returns.
		return (Integer)invokeMethod("getInternalReferencesCount",
			new String[0]);
	}

	@Override
	public InternalReference updateInternalReference(
		InternalReference internalReference) {
		return (InternalReference)invokeMethod("updateInternalReference",
			_MODEL, internalReference);
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return (String)invokeMethod("getOSGiServiceIdentifier", new String[0]);
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj) {
		return (PersistedModel)invokeMethod("getPersistedModel",
			new String[] {Serializable.class.getName()}, primaryKeyObj);
	}

	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		return (ActionableDynamicQuery)invokeMethod(
			"getActionableDynamicQuery", new String[0]);
	}

	@Override
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return (IndexableActionableDynamicQuery)invokeMethod(
			"getIndexableActionableDynamicQuery", new String[0]);
	}

	/**
	 * Calls the method on the plugin's service with the arguments in the
	 * plugin's types, and returns its result, or throws its exception, in
	 * this class loader's types.
	 */
	@Override
	public Object invokeMethod(String name, String[] parameterTypes,
		Object... arguments) {
		// Each argument is translated on its own; values that are not models, lists or throwables,
		// such as primitives boxed by the varargs call, pass through as they are.
		Object[] translatedArguments = new Object[arguments.length];

		for (int i = 0; i < arguments.length; i++) {
			translatedArguments[i] = ClpSerializer.translateInput(arguments[i]);
		}

		try {
			return ClpSerializer.translateOutput(
				_invokableLocalService.invokeMethod(name, parameterTypes,
					translatedArguments));
		}
		catch (Throwable t) {
			// Any throwable from the plugin is copied into this loader's classes so callers can
			// catch it by their own exception types. This includes
			// NoSuchInternalReferenceException and a NoSuchMethodException from a type-name
			// mismatch. throwException rethrows it, so this return never completes normally.
			return ReflectionUtil.throwException(
				ClpSerializer.translateThrowable(t));
		}
	}

	/**
	 * Type-name arrays shared by the overloads; they hold the same strings Class.getName gives for
	 * the plugin's parameter types, e.g. "long" for long.class.
	 */
	private static final String[] _DYNAMIC_QUERY = {
		DynamicQuery.class.getName()
	};
	private static final String[] _LONG = {"long"};
	private static final String[] _MODEL = {InternalReference.class.getName()};

	private final InvokableLocalService _invokableLocalService;

}
